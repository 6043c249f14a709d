package com.solnoren.aiocr.ui.fragment

/**
 * 快速转换进度
 */
internal val CropMoreFragment.quickTransformProgress: (m: Int) -> Unit
    get() = { m ->
        quickTransformPop.value.setProgress(m)
    }
