package com.solnoren.aiocr.ui.fragment.area

/**
 * Adding a value breaks both exhaustive whens in ArGuideUtils.showGuide until mapped.
 */
enum class ArType {
    //高度
    Height,

    //宽高
    Width,

    //面积
    Area
}
