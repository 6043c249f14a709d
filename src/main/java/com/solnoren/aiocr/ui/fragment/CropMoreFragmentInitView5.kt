package com.solnoren.aiocr.ui.fragment

/**
 * 更新进度弹窗
 */
internal val CropMoreFragment.pdfCreate: (m: Int) -> Unit
    get() = {
        mExportProgressPop.updateProgress(it)
    }
