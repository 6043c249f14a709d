package app.ocr.base.fragment

import android.content.Context
import android.os.Bundle
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import com.solnoren.frame.base.BaseViewModel
import com.solnoren.frame.base.BetterBaseActivity
import com.solnoren.frame.base.BetterBaseFragment

/**
 * A BetterBaseFragment whose body is the data-bound layout [getLayoutId], inflated into the base
 * layout's ViewStub; subclasses set their views up in [initView].
 */
abstract class BaseBindingFragment<T : ViewDataBinding> : BetterBaseFragment() {

    lateinit var mDataBinding: T

    /** The same binding, under the name most subclasses use. */
    val binding: T get() = mDataBinding

    val mBinding: T get() = mDataBinding

    val viewBinding: T get() = mDataBinding

    val dataBinding: T get() = mDataBinding

    abstract fun getLayoutId(): Int

    abstract fun initView(dataBinding: T)

    /** Background colour of the page body; null keeps the layout's own. */
    open fun getBackgroundColor(): Int? = null

    override fun initViewStub(viewStub: ViewStub?, savedInstanceState: Bundle?) {
        val stub = viewStub ?: return
        stub.layoutResource = getLayoutId()
        mDataBinding = DataBindingUtil.bind<T>(stub.inflate())!!
        getBackgroundColor()?.let { mDataBinding.root.setBackgroundColor(it) }
        mDataBinding.lifecycleOwner = this
        initView(mDataBinding)
    }

    fun requireBaseActivity(): BetterBaseActivity = getBaseActivity()

    fun requireBetterActivity(): BetterBaseActivity = getBaseActivity()

    fun getHostActivity(): BetterBaseActivity = getBaseActivity()

    fun getBetterActivity(): BetterBaseActivity = getBaseActivity()
    fun hostActivity(): BetterBaseActivity = getBaseActivity()

    fun requireHostActivity(): BetterBaseActivity = getBaseActivity()

    fun <VM : BaseViewModel> bindViewModel(viewModel: VM) = observeViewModel(viewModel)

    fun <D> observeData(liveData: LiveData<D>, call: (item: D) -> Unit) = observeLiveData(liveData, call)

    fun <D> observe(liveData: LiveData<D>, call: (item: D) -> Unit) = observeLiveData(liveData, call)

    /** False for pages that draw their whole screen themselves: then the page has no title bar. */
    open fun useDefaultSetting(): Boolean = true

    override fun isToolbarEnabled(): Boolean = useDefaultSetting()

    /** Back press for the page; true when the page used it. */
    open fun interceptBackPressed(): Boolean = false

    override fun onBackPressed(): Boolean = interceptBackPressed() || super.onBackPressed()

    fun hostContext(): Context = requireContext()

    /** The page's arguments, read once in onCreate; pages override it under this name. */
    open fun initArgs(args: Bundle) {}

    override fun readArguments(args: Bundle) = initArgs(args)

    /** Title text of the page; 0 for a page without one. */
    open fun getTitleId(): Int = 0

    /** Whether the page takes part in EventBus events; none does by default. */
    open fun enableEventBus(): Boolean = false
}
