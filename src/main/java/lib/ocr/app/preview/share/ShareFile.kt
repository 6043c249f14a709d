package lib.ocr.app.preview.share

import android.app.Activity
import app.core.ocr.ui.viewmodel.AppContextHolder

/** Opens the system share sheet for the file at [path]. */
fun shareFile(activity: Activity, path: String?) = AppContextHolder.shareFile(activity, path)
