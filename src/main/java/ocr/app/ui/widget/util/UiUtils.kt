package ocr.app.ui.widget.util

import android.view.View
import app.core.ocr.ui.viewmodel.AppContextHolder

/**
 * Keyboard and toast helpers of the dialogs and observers; they do the work of [AppContextHolder].
 */
object UiUtils {

    @JvmStatic
    fun showKeyboard(view: View) = AppContextHolder.showKeyboard(view)

    @JvmStatic
    fun hideKeyboard(view: View) = AppContextHolder.hideKeyboard(view)

    @JvmStatic
    fun showToast(message: String?) = AppContextHolder.showToast(message)

    @JvmStatic
    fun showToastRes(resId: Int) = AppContextHolder.showToastRes(resId)

    @JvmStatic
    fun getViewModelFactory(owner: Any) = AppContextHolder.getViewModelFactory(owner)

    @JvmStatic
    fun checkState(condition: Boolean, message: String) = AppContextHolder.checkState(condition, message)
}
