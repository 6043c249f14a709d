/*
 * Shows the month-member upgrade offer full screen and starts a payment for the upgrade package
 * through CashierViewModel. Construction writes the entrance into the shared CommonStrings and may
 * log a tracking event. onViewCreated either hands off to MonthUpgradeRunnable for Forever and
 * NoVip users or wires the view model's LiveData to observers that receive this dialog. It also
 * sets WeChat as the default pay way and binds the pay-way panels and the pulsing pay button. Back
 * and close share onBackPressed, which either animates toolbarLayout onto bottomSpacer or
 * dismisses at once.
 */
package com.solnoren.aiocr.ui.dialog

import app.ocr.data.source.local.AppSettings
import app.main.ui.databinding.ControlPanelBinding
import app.common.base.helper.CommonStrings
import app.core.ocr.ui.viewmodel.AppContextHolder
import ocr.app.ui.widget.listener.AliPayClickListener
import ocr.app.ui.widget.listener.AnimatorEndListener
import ocr.app.ui.widget.listener.BaseInjectedDialogFragment
import ocr.app.ui.widget.listener.IntegerObserver
import ocr.app.ui.widget.listener.MessageObserver
import ocr.app.ui.widget.listener.MonthPayWayObserver
import ocr.app.ui.widget.listener.MonthUpgradeRunnable
import ocr.app.ui.widget.listener.MonthVipLoadingObserver
import ocr.app.ui.widget.listener.MonthVipWechatClickListener
import ocr.app.ui.widget.listener.UpgradeSuccessObserver
import lib.common.ui.dialog.LoadingDialog
import app.util.base.anim.AnimExt

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.graphics.PointF
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

import androidx.fragment.app.viewModels

import com.solnoren.aiocr.R
import com.solnoren.aiocr.global.PackageMonthUpGrade
import com.solnoren.aiocr.global.VipPackage
import com.solnoren.aiocr.model.bean.RCPayWay
import com.solnoren.aiocr.model.bean.VipType
import com.solnoren.aiocr.ui.fragment.cashier.CashierViewModel
import com.solnoren.aiocr.utils.Tracker

/**
 *@des 月会员升级弹窗
 */
class MonthUpgradeVipDialog(
    entrance: String = "升级年天降福利",
    val animateEntry: Boolean = true,
    val upgradeCallback: (() -> Unit)? = null
) : BaseInjectedDialogFragment<ControlPanelBinding>(R.layout.control_panel) {

    /**
     * This runs at construction, before any view exists, and overwrites the process-wide
     * CommonStrings values. Passing an empty entrance skips the tracking call, while the default
     * entrance is always tracked.
     */
    init {
        CommonStrings.entrance = entrance
        CommonStrings.firstValue = ""
        if (!TextUtils.isEmpty(CommonStrings.entrance)) {
            Tracker.track(
                "升级收银台",
                CommonStrings.entrance,
                CommonStrings.thirdValue
            )
        }
    }

    // 请求Dialog获取VM对象
    private val mCashierViewModel by viewModels<CashierViewModel>()

    /**
     * This is lazy because requireContext needs an attached fragment, so the dialog is only built
     * on the first getLoadingDialog call.
     */
    private val mLoadingDialog by lazy { LoadingDialog(requireContext()) }

    /**
     * apply mutates the shared PackageMonthUpGrade value itself and returns it, so selectYouHui
     * stays true for every other reader of it.
     */
    private val mUpgradeMonthPackage by lazy {
        PackageMonthUpGrade.apply {
            selectYouHui = true
        }
    }

    /**
     * Reading the lazy package here forces it at construction. This var is what the pay button
     * passes to startPay.
     */
    private var mVipPackage: VipPackage = mUpgradeMonthPackage

    /**
     * Both paths return false. With animateEntry set, dismissal is left to the animator's end
     * listener instead of happening here.
     */
    override fun onBackPressed(): Boolean {
        if (animateEntry) {
            val animView = dataBinding.toolbarLayout
            val toView: View = dataBinding.toolbarLayout
            val targetView: View = dataBinding.bottomSpacer
            animView.alpha = 1f
            val dest = getCenterInWindow(targetView)
            val source = getCenterInWindow(toView)
            // This is the offset between the two centres. For example, a source at (540, 300) and
            // a destination at (540, 1800) give a translation of (0, 1500).
            val destX = dest.x - source.x
            val destY = dest.y - source.y
            val scalePropertyX = PropertyValuesHolder.ofFloat("translationX", 0f, destX)
            val scalePropertyY = PropertyValuesHolder.ofFloat("translationY", 0f, destY)
            // The scale is the size ratio. A 1080-wide target over a 540-wide source gives scaleX
            // 2, so the view grows to cover bottomSpacer.
            val scaleX = targetView.measuredWidth * 1f / toView.measuredWidth
            val scaleY = targetView.measuredHeight * 1f / toView.measuredHeight
            val animator = ObjectAnimator.ofPropertyValuesHolder(
                animView,
                scalePropertyX,
                scalePropertyY,
                PropertyValuesHolder.ofFloat("scaleX", 1f, scaleX),
                PropertyValuesHolder.ofFloat("scaleY", 1f, scaleY)
            )
            animator.addListener(AnimatorEndListener(animView, this))
            animator.duration = 500
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.start()
            return false
        }
        // Without the entry animation the dialog closes immediately.
        dismissDialog()
        return false
    }

    override fun widthRatio(): Float {
        return 1.0f
    }

    /**
     * -1 equals ViewGroup.LayoutParams.MATCH_PARENT, so both dimensions fill the window.
     */
    override fun dialogWidth(): Int {
        return -1
    }

    override fun dialogHeight(): Int {
        return -1
    }

    fun getLoadingDialog(): LoadingDialog {
        return mLoadingDialog
    }

    /**
     * getLocationInWindow gives the top-left corner, and half the measured size is added. A view
     * at (100, 200) sized 300x100 yields (250, 250).
     */
    private fun getCenterInWindow(view: View): PointF {
        val location = IntArray(2)
        view.getLocationInWindow(location)
        return PointF(location[0] + view.measuredWidth / 2f, location[1] + view.measuredHeight / 2f)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The call goes through the getter, so the lazy LoadingDialog is created here if it was
        // never used before being dismissed.
        getLoadingDialog().dismissSafely()
    }

    fun getCashierViewModel(): CashierViewModel {
        return mCashierViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val vipType = AppSettings.getUserPref().vipType
        // For these two types the runnable is posted after 100 ms and the method returns early, so
        // no observers, pay-way default or click listeners are set up.
        if (vipType == VipType.Forever || vipType == VipType.NoVip) {
            view.postDelayed(MonthUpgradeRunnable(this), 100)
            return
        }

        // VM观察
        getCashierViewModel().setOnPayResult(viewLifecycleOwner)
        getCashierViewModel().loading.observe(
            viewLifecycleOwner,
            MonthVipLoadingObserver(this)
        )
        getCashierViewModel().toast.observe(viewLifecycleOwner, MessageObserver.INSTANCE)
        getCashierViewModel().mutableCode.observe(viewLifecycleOwner, IntegerObserver.INSTANCE)
        getCashierViewModel().payFinishedData.observe(viewLifecycleOwner, UpgradeSuccessObserver(this))
        getCashierViewModel().payWayData.observe(viewLifecycleOwner, MonthPayWayObserver(this))
        // WeChat is the pay way before either panel is tapped. It is set after the payWayData
        // observer is registered.
        getCashierViewModel().setPayWay(RCPayWay.WECHAT)

        dataBinding.leftPanel.setOnClickListener(AliPayClickListener(this))
        dataBinding.rightPanel.setOnClickListener(MonthVipWechatClickListener(this))
        // This shrinks from full size to 80% around the button's centre.
        val scaleAnimation = ScaleAnimation(
            1F,
            0.8F,
            1F,
            0.8F,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        // The 1000 ms run repeats infinitely in reverse, so the button keeps pulsing between 100%
        // and 80%.
        AnimExt.configureScaleAnimation(
            scaleAnimation,
            1000,
            Animation.INFINITE,
            Animation.REVERSE
        )
        dataBinding.btnPay.startAnimation(scaleAnimation)
        AppContextHolder.setOnDebounceClick(dataBinding.btnPay) {
            // Whatever mVipPackage holds at click time is paid for, with the cashier label and
            // true.
            getCashierViewModel().startPay(mVipPackage, "升级收银台", true)
        }
        AppContextHolder.setOnDebounceClick(dataBinding.btnClose) {
            // Close reuses the back path, so it plays the same exit animation.
            onBackPressed()
        }
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
