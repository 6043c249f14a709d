package com.solnoren.aiocr.ui.view

/**
 * @Description 裁剪模式
 */
enum class CropMode {
    /**
     * This is separate from CropMaskView.CropMode, which holds aspect ratios.
     */
    SMART,// 智能
    FULL// 全图
}
