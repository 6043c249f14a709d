package com.solnoren.aiocr.ui.fragment.area

import com.solnoren.frame.base.BaseViewModel
import app.common.core.support.CallResult

/** Runs [block] through the view model's [BaseViewModel.call]: no loading dialog, a failure is toasted. */
suspend fun <T> BaseViewModel.executeTask(block: suspend () -> T): CallResult<T> = call(block = block)
