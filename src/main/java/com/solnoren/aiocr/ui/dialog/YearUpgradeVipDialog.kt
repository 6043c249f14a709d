/*
 * Shows an upgrade offer to members whose VIP type is neither Forever nor NoVip and sends the
 * chosen package to a CashierViewModel for payment. The constructor stores the entrance label in
 * shared CommonStrings fields, may track it, and preselects the year package. onViewCreated then
 * picks the package from the user's preference and connects the ViewModel's LiveData to observers
 * and the pay buttons. Any other user gets a runnable posted after 100 ms instead. The close
 * button plays a move-and-shrink animation toward a target view, or shows a loading dialog when
 * animateEntrance is false.
 */
package com.solnoren.aiocr.ui.dialog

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
import com.solnoren.aiocr.global.PackageThreeYearUpGrade
import com.solnoren.aiocr.global.PackageYearUpGrade
import com.solnoren.aiocr.global.VipPackage
import com.solnoren.aiocr.model.bean.RCPayWay
import com.solnoren.aiocr.model.bean.VipType
import com.solnoren.aiocr.ui.fragment.cashier.CashierViewModel
import com.solnoren.aiocr.utils.Tracker
import app.ocr.data.source.local.AppSettings
import lib.base.app.databinding.DialogYearUpgradeVipBinding
import app.common.base.helper.CommonStrings
import ocr.app.ui.widget.listener.BaseViewBindingDialog
import ocr.app.ui.widget.listener.DialogFadeOutListener
import lib.base.app.ui.dialog.PayFinishedObserver
import ocr.app.ui.widget.listener.PayWaySelectionObserver
import ocr.app.ui.widget.listener.ToastObserver
import ocr.app.ui.widget.listener.VipStateObserver
import ocr.app.ui.widget.listener.YearUpgradeObserver
import ocr.app.ui.widget.listener.YearUpgradeRunnable
import ocr.app.ui.widget.listener.YearVipAliPayClickListener
import ocr.app.ui.widget.listener.YearVipWechatClickListener
import core.common.android.view.ext.onClick
import lib.common.ui.dialog.LoadingDialog

/**
 * When animateEntrance is false, playEntranceAnimation shows the loading dialog instead of
 * animating.
 */
class YearUpgradeVipDialog(
    entrance: String = "升级终身限时低价",
    val animateEntrance: Boolean = true,
    val payCallback: (() -> Unit)? = null

) : BaseViewBindingDialog<DialogYearUpgradeVipBinding>(R.layout.dialog_year_upgrade_vip) {

    private val cashierViewModel: CashierViewModel by viewModels()
    /**
     * Lazy, so requireContext() runs only on first use, after the dialog is attached.
     */
    private val loadingDialog: Lazy<LoadingDialog> = lazy {
        LoadingDialog(
            requireContext()
        )
    }
    private val entranceAnimId: Int = -1
    private val exitAnimId: Int = -1
    /**
     * Using the object name sets selectYouHui on the PackageYearUpGrade object itself on first
     * access, so the flag stays set for every other reader of that object.
     */
    private val yearPackage: Lazy<PackageYearUpGrade> = lazy {
        PackageYearUpGrade.apply {
            selectYouHui = true
        }
    }
    private val threeYearPackage: Lazy<PackageThreeYearUpGrade> = lazy {
        PackageThreeYearUpGrade.apply {
            selectYouHui = true
        }
    }


    /**
     * Has no initializer; init assigns the year package, onViewCreated may replace it, and the pay
     * button reads it at click time.
     */
    private var selectedPackage: VipPackage
    /**
     * Wired to the close button; returns false on both paths.
     */
    override fun playEntranceAnimation(): Boolean {
        if (animateEntrance) {
            val childView = dataBinding.constraintlayout
            val anchorView = dataBinding.constraintlayout
            val targetView = dataBinding.view
            childView.alpha = 1f

            // Calculate center points
            val targetCenter = targetView.centerOnScreen()
            val anchorCenter = anchorView.centerOnScreen()
            val translationX = targetCenter.x - anchorCenter.x
            // Offset between the two centers, e.g. target (300, 800) minus anchor (540, 960) gives
            // (-240, -160).
            val translationY = targetCenter.y - anchorCenter.y

            // Prepare animation
            val tx = PropertyValuesHolder.ofFloat(
                ("translationX"),
                0f,
                translationX
            )
            val ty = PropertyValuesHolder.ofFloat(
                ("translationY"),
                0f,
                translationY
            )

            // Ratio of the two sizes, e.g. a 200 px wide target and an 800 px wide anchor give
            // xScale 0.25.
            val xScale = targetView.measuredWidth.toFloat() / anchorView.measuredWidth
            val yScale = targetView.measuredHeight.toFloat() / anchorView.measuredHeight
            val scaleX = PropertyValuesHolder.ofFloat(
                ("scaleX"),
                1f,
                xScale
            )
            val scaleY = PropertyValuesHolder.ofFloat(("scaleY"), 1f, yScale)
            val fadeAnim = ObjectAnimator.ofPropertyValuesHolder(
                childView,
                tx,
                ty,
                scaleX,
                scaleY
            )
            fadeAnim.addListener(DialogFadeOutListener(childView, this))
            fadeAnim.duration = 500
            fadeAnim.interpolator = AccelerateDecelerateInterpolator()
            fadeAnim.start()
        } else {
            showLoading()
        }
        return false
    }

    override fun getEntranceAnimId(): Int {
        return entranceAnimId
    }

    override fun getExitAnimId(): Int {
        return exitAnimId
    }

    fun getLoadingDialog(): LoadingDialog {
        return loadingDialog.value
    }

    fun showLoading() = getLoadingDialog().show()

    /**
     * Uses window coordinates, e.g. location (100, 200) with size 400 x 300 gives center (300,
     * 350).
     */
    fun View.centerOnScreen(): PointF {
        val array = IntArray(2)
        this.getLocationInWindow(array)
        return PointF(array[0] + measuredWidth / 2f, array[1] + measuredHeight / 2f)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reading value creates the loading dialog here if it was never shown.
        getLoadingDialog().dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val user = AppSettings.instance.getUserPref()
        // Only users with some VIP type other than Forever or NoVip get the offer UI.
        if (user.vipType != VipType.Forever && user.vipType != VipType.NoVip) {
            dataBinding.background.setBackgroundResource(R.drawable.year_upgrade_vip_dialog_bg)
            // isThreeMonth users get the three-year package and its own background, all others the
            // year package.
            if(user.isThreeMonth){
                selectedPackage = threeYearPackage.value
                dataBinding.background.setBackgroundResource(R.drawable.three_month_upgrade_vip_dialog_bg)
            }else{
                selectedPackage = yearPackage.value
                dataBinding.background.setBackgroundResource(R.drawable.year_upgrade_vip_dialog_bg)
            }

            // Every observer uses viewLifecycleOwner, so each one is removed when the view is
            // destroyed.
            cashierViewModel.setOnPayResult(viewLifecycleOwner)
            cashierViewModel.loading.observe(viewLifecycleOwner, VipStateObserver(this))
            cashierViewModel.toast.observe(viewLifecycleOwner, ToastObserver.INSTANCE)
            cashierViewModel.mutableCode.observe(
                viewLifecycleOwner,
                YearUpgradeObserver.INSTANCE
            )
            cashierViewModel.payFinishedData.observe(
                viewLifecycleOwner,
                PayFinishedObserver(this)
            )
            cashierViewModel.payWayData.observe(
                viewLifecycleOwner,
                PayWaySelectionObserver(this)
            )
            // Makes WeChat the default pay way before the user taps either pay button.
            cashierViewModel.setPayWay(RCPayWay.WECHAT)
            dataBinding.aliPay.setOnClickListener(YearVipAliPayClickListener(this))
            dataBinding.wechatPay.setOnClickListener(
                YearVipWechatClickListener(this)
            )


            dataBinding.btnPay.let {
                // Pulses the pay button between full and 80% size around its own center.
                val aa: Animation = ScaleAnimation(
                    1f,
                    0.8f,
                    1f,
                    0.8f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f,
                    Animation.RELATIVE_TO_SELF,
                    0.5f
                ) //参数1；x轴初始值，参数2，x轴缩放后的值，参数3，y轴初始值；参数4，y轴缩放后的值；参数5，6确定x轴中点；参数7，8确定y轴中点

                aa.duration = 1000

                // With 1000 ms per pass and REVERSE, one shrink-and-grow cycle takes 2 s and
                // repeats until the view is gone.
                aa.repeatCount = Animation.INFINITE
                aa.repeatMode = Animation.REVERSE

                it.startAnimation(aa)
            }
            dataBinding.btnPay.onClick {
                // Passes whichever package onViewCreated chose, so the preference check above
                // decides what gets charged.
                cashierViewModel.startPay(selectedPackage, "升级收银台", true)
            }
            dataBinding.btnClose.onClick {
                // Closing plays the animation rather than dismissing directly.
                playEntranceAnimation()
            }

        } else {
            // Forever and NoVip users skip all wiring above; the runnable runs 100 ms after the
            // view is created.
            view.postDelayed(
                YearUpgradeRunnable(this),
                100
            )
        }

    }

    fun getCashierModel(): CashierViewModel {
        return cashierViewModel
    }

    override fun getDimAmount(): Float {
        // Full dimming behind the dialog.
        return 1.0f
    }


    init {
                    // Overwrites the shared secondValue and clears firstValue, and leaves
                    // thirdValue as it was, so tracking below sends the previous thirdValue.
                    CommonStrings.secondValue = entrance
                    CommonStrings.firstValue = ""
                    // An empty entrance skips tracking.
                    if (!TextUtils.isEmpty(CommonStrings.secondValue)) {
                        Tracker.trackTask(
                            "升级收银台",
                            CommonStrings.secondValue,
                            CommonStrings.thirdValue
                        )
                    }
        // Forces the lazy year package, which also sets its selectYouHui flag, and gives
        // selectedPackage its required initial value.
        this.selectedPackage = yearPackage.value

    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }
}
