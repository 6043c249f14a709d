package com.solnoren.aiocr.utils

import android.app.Application
import app.core.ocr.ui.viewmodel.AppContextHolder

/**
 * Start-up set-up that MainActivity runs once the user has agreed to the terms. The outside SDKs the
 * maker set up here are not part of this build; what the app's own code needs from it is the
 * application context for the helpers (set again here in case the process started elsewhere).
 */
object InitUtil {
    fun init(application: Application) {
        AppContextHolder.context = application
    }
}
