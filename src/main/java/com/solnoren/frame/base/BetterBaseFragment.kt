/*
 * Serves as the base for screens hosted in a BetterBaseActivity. It builds one shared root layout
 * and fills its title area with either a CstTopBar from createTitleConfig or a view from
 * createContentView. It then sizes a status-bar placeholder and hands the ViewStub to the subclass
 * through initViewStub. The host is captured in onAttach, and everything that reaches the
 * activity, including the lazily built loading dialog, depends on that having run. Clicks pass
 * through beforeViewClick, a global click check and onViewClick, and lifecycle and visibility
 * callbacks are reported to the Sensors Data auto-track helpers.
 */
package com.solnoren.frame.base

import app.core.ocr.ui.viewmodel.AppContextHolder
import lib.common.ui.dialog.LoadingDialog
import app.base.views.widget.title.TopBarActions
import app.base.views.widget.title.TopBarItem
import lib.common.ui.observer.ChangeObserver
import lib.common.ui.observer.CodeObserver
import lib.common.ui.observer.DismissObserver
import lib.common.ui.observer.LoadingObserver
import lib.common.ui.observer.ToastObserver
import app.ui.image.StatusBarUtils

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

import com.solnoren.frame.R
import com.solnoren.frame.views.title.CstTopBar
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

abstract class BetterBaseFragment : Fragment(), View.OnClickListener,
    TopBarActions {
    /**
     * Kept after the view is destroyed, so onCreateView can return the same tree instead of
     * inflating again.
     */
    var rootView: View? = null
    /**
     * Built on first use from mActivity, so a show or dismiss before onAttach fails on the
     * uninitialized lateinit; the dismiss in onDestroy also builds it if it was never shown.
     */
    private val loadingDialog by lazy { LoadingDialog(getBaseActivity()) }
    /**
     * Assigned in onAttach by a cast, so a host that is not a BetterBaseActivity throws
     * ClassCastException there.
     */
    lateinit var mActivity: BetterBaseActivity
    private lateinit var titleContainer: FrameLayout
    private lateinit var statusView: View

    companion object {
        private val TAG = BetterBaseFragment::class.java.simpleName
    }

    /**
     * 以viewLifecycleOwner监听LiveData
     * @param livedata LiveData<T>
     * @param call Function1<T, Unit>
     */
    fun <T> observeLiveData(livedata: LiveData<T>, call: (item: T) -> Unit) {
        // viewLifecycleOwner exists only while a view does, so call this from onCreateView
        // onwards; the observer is removed when the view is destroyed, not when the fragment is.
        livedata.observe(viewLifecycleOwner, ChangeObserver(call))
    }

    fun getBaseActivity(): BetterBaseActivity {
        return mActivity
    }

    /** The host activity, for Kotlin callers (Java calls getBaseActivity()). */
    val baseActivity: BetterBaseActivity
        /**
         * Renamed on the JVM because the default getter name would clash with getBaseActivity().
         */
        @JvmName("baseActivityValue") get() = mActivity

    open fun showProgress2() {
        Log.d(TAG, "showProgress() called")
        loadingDialog.show()
    }

    open fun dismissProgress2() {
        Log.d(TAG, "dismissProgress() called")
        loadingDialog.dismiss()
    }

    fun <VM : BaseViewModel> observeViewModel(viewmodel: VM) {
        // Here the fragment itself is the owner, so these observers stay until onDestroy and
        // survive view recreation.
        viewmodel.loading.observe(this, LoadingObserver(this))
        viewmodel.dismissDialog.observe(this, DismissObserver)
        viewmodel.toast.observe(this, ToastObserver)
        viewmodel.code.observe(this, CodeObserver)
    }

    override fun onHelpClick() {
        getBaseActivity().supportFinishAfterTransition()
    }

    /**
     * Results reach only children that are both visible and in front (a pager marks its shown
     * page by menu visibility); hidden children and the pages not shown receive nothing. A result
     * comes before the screen resumes, so no child is resumed yet.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val fragments = childFragmentManager.fragments
        if (fragments.size == 0) return
        fragments.forEach {
            if (it.isVisible && it.isMenuVisible) it.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as BetterBaseActivity
    }

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        beforeViewClick(v)
        // When the check refuses the click, onViewClick is skipped but the click is still tracked,
        // so each path tracks exactly once.
        if (AppContextHolder.isClickAllowed()) {
            onViewClick(v)
        }else{
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        if (arguments != null) {
            // Runs before any view exists, so subclasses can store values here and use them when
            // building views.
            readArguments(arguments)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A kept tree is detached from its old parent first, because a view can have only one
        // parent; initViewStub is not called again on this path.
        if (rootView != null) {
            (rootView!!.parent as ViewGroup?)?.removeView(rootView)
            return rootView
        }
        // This local shadows the field until the tree is complete, so a build that throws leaves
        // the field null.
        val rootView = inflater.inflate(R.layout.better_fragment_base, container, false)
        titleContainer = rootView.findViewById(R.id.titleContainer)

        // A null config, whether from the toolbar switch or from createTitleConfig, falls through
        // to the custom-content branch.
        val titConfig = if (isToolbarEnabled()) createTitleConfig() else null
        if (titConfig != null) {
            // Top bar clicks come back to this fragment's TopBarActions methods.
            titConfig.listener = this
            val cstTopBar = CstTopBar(context)
            titleContainer.addView(
                cstTopBar,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    resources.getDimensionPixelOffset(R.dimen.q135)
                )
            )
            cstTopBar.setTitlConfig(titConfig)
        } else {
            val view = createContentView(inflater)
            if (view != null) {
                if (view.parent == null) {
                    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                    titleContainer.addView(view, FrameLayout.LayoutParams(-1, -2))
                } else {
                    // A view already attached elsewhere is moved only into an empty container;
                    // otherwise it is left where it is.
                    if (titleContainer.childCount == 0) {
                        (view.parent as ViewGroup).removeView(view)
                        titleContainer.addView(view, FrameLayout.LayoutParams(-1, -2))
                    }
                }
            }
        }


        statusView = rootView.findViewById(R.id.view_status)

        // With the placeholder shown, its height equals the status bar and the root background
        // behind it takes getStatusBarColor(); otherwise the root is transparent.
        if (isStatusBarEnabled()) {
            statusView.visibility = View.VISIBLE
            val layoutParams = statusView.layoutParams
            layoutParams.height = StatusBarUtils.statusBarHeight
            statusView.layoutParams = layoutParams
            rootView.setBackgroundColor(getStatusBarColor())
        } else {
            statusView.visibility = View.GONE
            rootView.setBackgroundColor(Color.TRANSPARENT)
        }





        initViewStub(rootView.findViewById(R.id.view_stup), savedInstanceState)
        this.rootView = rootView
        return this.rootView
    }

    override fun onDestroy() {
        // Closes the loading dialog before the fragment is destroyed, so it is not left showing.
        dismissProgress2()
        super.onDestroy()
    }

    fun getColorRes(colorId: Int): Int {
        // Resources come from the host, so this works only while the fragment is attached.
        return getResources().getColor(colorId)
    }

    override fun onBackClick() {}

    /** Back key offered to the fragment first; true when it handled it (pages override [shouldLoadOnVisible]). */
    open fun onBackPressed(): Boolean = shouldLoadOnVisible()

    /**
     * 基类中该方法的返回值为null
     * 子类返回View时，该View直接添加到title下的布局中：
     * titleContainer.addView(view,FrameLayout.LayoutParams(-1,-2))
     */
    open fun createContentView(inflater: LayoutInflater): View? {
        return null
    }

    /**
     * Receives the stub that holds the page body; it is called once per inflation, after the title
     * and status views are set up.
     */
    public abstract fun initViewStub(viewStub: ViewStub?, savedInstanceState: Bundle?)

    override fun onRightClick() {}


    open fun getStatusBarColor(): Int {
        // Applies only when isStatusBarEnabled() returns true.
        return Color.WHITE
    }

    /** The top bar's right item (CstTopBar); screens that handle it as onRightClick get it here. */
    override fun onMenuClick() = onRightClick()

    open fun beforeViewClick(v: View) {

    }

    override fun onSearchClick() {}

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Each tracked override calls super first, then reports the event to the Sensors Data
        // helpers.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    open fun onViewClick(view: View){
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    open fun shouldLoadOnVisible(): Boolean {
        // The base returns false, which also makes onBackPressed report the back key as unhandled.
        return false
    }

    /** Whether the page shows its title bar ([createTitleConfig]); true by default. */
    open fun isToolbarEnabled(): Boolean = true

    /**
     * 是否显示状态栏占位View
     *
     * @return true
     */
    open fun isStatusBarEnabled(): Boolean {
        return true
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    /**
     * 创建title
     * @return TopBarItem?
     */
    open fun createTitleConfig(): TopBarItem? {
        // Returning null means no top bar, and onCreateView then uses createContentView instead.
        return null
    }

    /**
     * Called from onCreate only when arguments were set.
     */
    open fun readArguments(args: Bundle) {}

    /** Whether the page may be closed with a swipe; pages that hold a pager of their own turn it off. */
    open fun isSwipeEnabled(): Boolean = true

}
