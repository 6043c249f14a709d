package com.solnoren.aiocr.ui.viewmodel

import app.ocr.data.source.remote.FileSizeRepository
import com.solnoren.frame.base.BaseViewModel

/**
 * View model of the earlier home page, registered in the app component's view-model factories
 * with the local records repository; the current home page reads [Home2ViewModel].
 */
class HomeViewModel(val fileSizeRepository: FileSizeRepository) : BaseViewModel()
