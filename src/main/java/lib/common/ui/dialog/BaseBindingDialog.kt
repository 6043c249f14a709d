package lib.common.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import app.base.views.dialog.MonthDialogBase

/**
 * Dialog fragment on a data-binding layout whose subclasses set their views up in [initView].
 * [isFullScreen] makes the window fill the screen.
 */
abstract class BaseBindingDialog<DB : ViewDataBinding>(@LayoutRes layoutId: Int) : MonthDialogBase<DB>(layoutId) {

    abstract fun initView()

    open fun isFullScreen(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onStart() {
        super.onStart()
        if (isFullScreen()) {
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    /** Closes the dialog if it is still attached; nothing happens otherwise. */
    fun dismissSafely() {
        if (isAdded) dismissAllowingStateLoss()
    }
}
