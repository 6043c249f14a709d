/*
 * Record view model built on a file size repository, adding nothing of its own.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.data.source.remote.FileSizeRepository

import com.solnoren.aiocr.ui.viewmodel.RecordViewModel

class TicketViewModel(private val localRepository: FileSizeRepository) :
    RecordViewModel(localRepository) {
}
