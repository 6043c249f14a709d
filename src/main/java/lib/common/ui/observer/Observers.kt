package lib.common.ui.observer

import androidx.lifecycle.Observer
import app.core.ocr.ui.viewmodel.AppContextHolder
import com.solnoren.frame.base.BetterBaseFragment
import lib.common.ui.dialog.LoadingDialog

/** Hands each value to [call]. */
class ChangeObserver<T>(private val call: (item: T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) = call(value)
}

/** BaseViewModel.loading: shows or hides the fragment's loading dialog. */
class LoadingObserver(private val fragment: BetterBaseFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) fragment.showProgress2() else fragment.dismissProgress2()
    }
}

/** BaseViewModel.dismissDialog: true closes every loading dialog on screen. */
object DismissObserver : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) LoadingDialog.dismissAll()
    }
}

/** BaseViewModel.toast: shows the message. */
object ToastObserver : Observer<String> {
    override fun onChanged(value: String) = AppContextHolder.showToast(value)
}

/** BaseViewModel.code: the code is a string resource id, shown as a toast. */
object CodeObserver : Observer<Int> {
    override fun onChanged(value: Int) = AppContextHolder.showToast(value)
}
