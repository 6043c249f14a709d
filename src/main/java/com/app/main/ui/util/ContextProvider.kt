package com.app.main.ui.util

import android.content.Context
import app.core.ocr.ui.viewmodel.AppContextHolder

/** The application context, for code without a context of its own. */
object ContextProvider {
    fun get(): Context = AppContextHolder.context
}
