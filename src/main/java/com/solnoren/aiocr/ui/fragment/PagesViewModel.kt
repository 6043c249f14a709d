/*
 * View model that adds nothing and passes its repository straight to RecordViewModel.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.data.source.remote.FileSizeRepository

import com.solnoren.aiocr.ui.viewmodel.RecordViewModel

class PagesViewModel constructor(
    localRepository: FileSizeRepository
    ):RecordViewModel(localRepository) {
}
