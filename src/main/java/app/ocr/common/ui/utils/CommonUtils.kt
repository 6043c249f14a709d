package app.ocr.common.ui.utils

import android.app.Activity
import app.core.ocr.ui.viewmodel.AppContextHolder

/** Toasts and file sharing of the result pages, done by [AppContextHolder]. */
object CommonUtils {
    fun showToast(msg: String?) = AppContextHolder.showToast(msg)
    fun shareToWeChat(activity: Activity, path: String?) = AppContextHolder.shareToWeChat(activity, path)
    fun shareToQQ(activity: Activity, path: String?) = AppContextHolder.shareToQq(activity, path)
    fun shareFile(activity: Activity, path: String?) = AppContextHolder.shareFile(activity, path)
}
