package core.common.app.data

import app.core.ocr.ui.viewmodel.AppContextHolder

/** Facts about the running app that the trackers report. */
object AppInfo {
    /** The app's label as the launcher shows it. */
    @JvmStatic
    fun getAppName(): String {
        val context = AppContextHolder.context
        return context.applicationInfo.loadLabel(context.packageManager).toString()
    }
}
