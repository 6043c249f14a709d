package common.core.base.ui.widget

import app.core.ocr.ui.viewmodel.AppContextHolder

/** A short toast with the app's context, from any thread. */
object ToastUtils {
    @JvmStatic
    fun show(msg: String?) = AppContextHolder.showToast(msg)
}
