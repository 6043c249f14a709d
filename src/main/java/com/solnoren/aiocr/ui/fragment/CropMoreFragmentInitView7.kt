package com.solnoren.aiocr.ui.fragment

/**
 *加载进度
 */
internal val CropMoreFragment.loadingPdfProgress: (m: Int) -> Unit
    get() = {
        progressDialog.updateProgress(it)
    }
