package com.solnoren.aiocr.ui.dialog

/**
 * No-op callback for the "show not again" option.
 */
internal val ShowNotAgainCallback = { _: Boolean -> }
