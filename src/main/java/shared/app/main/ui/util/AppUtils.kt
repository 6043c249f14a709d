package shared.app.main.ui.util

import android.app.Activity
import app.core.ocr.ui.viewmodel.AppContextHolder

/** Activity helpers of the translation pages: hide the soft keyboard, share a saved file. */
object AppUtils {
    fun hideSoftInput(activity: Activity) = AppContextHolder.hideKeyboard(activity)

    fun shareFile(activity: Activity, path: String?) = AppContextHolder.shareFile(activity, path)
}
