package core.ocr.main.ui.fragment

import androidx.databinding.ViewDataBinding
import app.ocr.main.ui.fragment.HiltOcrResultBase

/**
 * Base of the small pages shown inside the OCR result screens: the subclass fills its views in
 * [bindData], either as soon as the view is made or, when [isLazyLoad], on the first resume.
 */
abstract class RCOcrResultBase<T : ViewDataBinding> : HiltOcrResultBase<T>() {

    /** True to bind the data on the first resume instead of at view creation. */
    open val isLazyLoad: Boolean
        get() = true

    private var dataBound = false

    abstract fun bindData(dataBinding: T)

    override fun initView(dataBinding: T) {
        dataBound = false
        if (!isLazyLoad) {
            dataBound = true
            bindData(dataBinding)
        }
    }

    override fun onResume() {
        super.onResume()
        if (!dataBound) {
            dataBound = true
            bindData(mDataBinding)
        }
    }
}
