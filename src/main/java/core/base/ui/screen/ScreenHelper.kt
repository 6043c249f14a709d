package core.base.ui.screen

import android.content.Context

/**
 * Screen facts of the running app, created once in RecognizeApp and kept in AppContextHolder.
 */
class ScreenHelper(context: Context) {
    val context: Context = context.applicationContext ?: context
}
