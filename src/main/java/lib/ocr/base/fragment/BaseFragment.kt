package lib.ocr.base.fragment

import androidx.databinding.ViewDataBinding
import app.ocr.base.fragment.BaseBindingFragment

/**
 * A data-bound screen that may leave out the status-bar spacer: [isTitleBarVisible] false gives
 * the page the whole height (it draws its own header).
 */
abstract class BaseFragment<T : ViewDataBinding> : BaseBindingFragment<T>() {

    open fun isTitleBarVisible(): Boolean = true

    override fun isStatusBarEnabled(): Boolean = isTitleBarVisible()
}
