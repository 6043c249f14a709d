package lib.ocr.core.ui.util

import android.app.Activity
import app.core.ocr.ui.viewmodel.AppContextHolder

/** Sharing of a file through the system share sheet. */
object ShareUtils {
    @JvmStatic
    fun shareFile(activity: Activity, path: String?) = AppContextHolder.shareFile(activity, path)
}
