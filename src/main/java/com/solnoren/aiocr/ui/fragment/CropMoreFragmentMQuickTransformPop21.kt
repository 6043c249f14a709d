package com.solnoren.aiocr.ui.fragment

/**
 * 快速转换取消并重置数据
 */
internal val CropMoreFragment.restQuickViewModelDataEvent: () -> Unit
    get() = {
        quickTransformViewModel.reset()
    }
