package common.core.frame.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewStub
import androidx.recyclerview.widget.RecyclerView
import com.solnoren.aiocr.R
import com.solnoren.frame.base.BetterBaseActivity
import com.solnoren.frame.base.BetterBaseFragment

/**
 * Base of the album's list pages: the layout [getLayoutId] is inflated into the base layout's
 * ViewStub and handed, with its RecyclerView (id `recyclerView`), to [initContentView].
 */
abstract class AppPreferences : BetterBaseFragment() {

    abstract fun getLayoutId(): Int

    abstract fun initContentView(recyclerView: RecyclerView, inflate: View, viewCreated: Bundle?)

    /** A full-screen page has no status-bar spacer. */
    open fun isFullScreen(): Boolean = false

    /** Back key; true when the page used it. */
    open fun handleBack(): Boolean = false

    open fun openCamera() {}

    override fun isStatusBarEnabled(): Boolean = !isFullScreen()

    override fun onBackPressed(): Boolean = handleBack()

    override fun initViewStub(viewStub: ViewStub?, savedInstanceState: Bundle?) {
        val stub = viewStub ?: return
        stub.layoutResource = getLayoutId()
        val inflate = stub.inflate()
        initContentView(inflate.findViewById(R.id.recyclerView), inflate, savedInstanceState)
    }

    fun getHostActivity(): BetterBaseActivity = getBaseActivity()

    /** Closes the page's activity. */
    open fun closePage() {
        activity?.finish()
    }
}
