/*
 * Shows the membership purchase screen: a three-item package grid, a pay-method toggle, an
 * agreement and price note, and a discount countdown. Choosing a package in packageVm updates
 * selectedPackage, the discount label, the header icon and the title through updateTagView.
 * Payment goes through the activity-scoped CashierViewModel, either from the page
 * (selectedPackage) or from RetainDialog (currentPackage). Which one resumes after a login depends
 * on payFromRetain. Back presses and the isWend argument open the retain dialog, whose close path
 * decides whether the activity finishes.
 */
package com.solnoren.aiocr.ui.fragment.cashier

import common.adapter.base.GenericItemAdapter
import app.ocr.data.source.local.AppSettings
import app.main.ui.databinding.GoodsPriceBinding
import app.main.ui.databinding.ToolbarPageBinding
import ocr.app.ui.widget.listener.PayListener
import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.cashier.AgreementSpan
import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.cashier.CashierAppBarOffsetListener
import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.cashier.CashierClickListener
import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.cashier.VipActionListener
import app.common.base.helper.CommonStrings
import app.common.base.helper.DiscountTimer
import app.common.base.helper.SpacingDecoration
import common.app.adapter.base.BaseBindingAdapter
import app.ocr.base.fragment.BaseBindingFragment
import base.event.bus.ext.live.observeEvent
import core.common.android.view.ext.setVisible

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.solnoren.aiocr.R
import com.solnoren.aiocr.global.Config
import com.solnoren.aiocr.global.PackageForeverNormal
import com.solnoren.aiocr.global.PackageMonthNormal
import com.solnoren.aiocr.global.PackageYearNormal
import com.solnoren.aiocr.global.VipPackage
import com.solnoren.aiocr.model.bean.ForeverPkgProvider
import com.solnoren.aiocr.model.bean.RCEvent
import com.solnoren.aiocr.model.bean.RCPayWay
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.ui.dialog.MonthUpgradeVipDialog
import com.solnoren.aiocr.ui.dialog.RetainDialog
import com.solnoren.aiocr.ui.dialog.YearUpgradeVipDialog
import com.solnoren.aiocr.ui.fragment.home.HomeProfileFragment
import com.jeremyliao.liveeventbus.LiveEventBus

@Route(path = "/app/vip")
@SuppressLint("SetTextI18n")
class CashierFragment : BaseBindingFragment<ToolbarPageBinding>(), VipActionListener {

    /**
     * Scoped to the activity, so pay method, pay result and pay calls are shared with anything
     * else on the same activity.
     */
    private val mVm by activityViewModels<CashierViewModel>()

    /**
     * Read once from the "isWend" argument. While true, the retain dialog's close only dismisses
     * itself instead of finishing the activity.
     */
    private var isWend = false;

    // Written by CashierAppBarOffsetListener: true while the app bar is fully collapsed.
    @JvmField
    var pendingFlag = false

    //套餐数据
    @JvmField
    var selectedPackage: VipPackage = ForeverPkgProvider.get()
    // 挽留弹窗中选择的套餐，登录成功后以它继续支付
    private var currentPackage = selectedPackage

    /**
     * Lazy, so the adapter and its selection callback are built on first use in initView, after
     * the binding exists.
     */
    val packageVm by lazy {
        val vm = PackageAdapter()
        vm.setOnItemSelected { p, index, oldSelectedIndex ->
            val old = vm.selectedIndex
            vm.selectedIndex = index
            selectedPackage = p
            vm.refresh()

            // Example: originAmount 298 and amount 198 give "-100元". toInt truncates any
            // fractional difference.
            mDataBinding.textView11.text = "-${(p.originAmount - p.amount).toInt()}元"
            mDataBinding.menuBtn.setImageResource(getVipIcon()) // 会员图标会动态变化

            updateTagView(p.packId)
        }

        vm
    }

    /**
     * 是否从弹框支付
     */
    private var payFromRetain = false

    override fun initView(dataBinding: ToolbarPageBinding) {
        if (arguments != null) {
            isWend = requireArguments().getBoolean("isWend", false)
        }

        // Replaces the provider default with the adapter's item at selectedIndex, which is 0 (the
        // first item) on a fresh adapter.
        selectedPackage = packageVm.getItem(packageVm.selectedIndex)!!

        // With isWend the retain dialog opens at once. Otherwise an upgrade dialog appears only
        // for vipType ordinal 0 (month) or 1 (year), and any other ordinal shows nothing.
        if (isWend) {
            showRetainDialog()
        } else {
            // 按当前会员类型提示升级
            when (AppSettings.getUserPref().vipType.ordinal) {
                0 -> {
                    val monthUpgradeVipDialog =
                        MonthUpgradeVipDialog(animateEntry = false) {
                            // Posts 0 so listeners on this key can tell the month dialog from the
                            // year one, which posts 1.
                            LiveEventBus.get<RCEvent.UpgradeVipDialog>("KEY_SHOW_UPGRADE_DOALIG").post(RCEvent.UpgradeVipDialog(0))
                        };
                    monthUpgradeVipDialog.show(baseActivity)
                }
                1 -> {
                    val yearUpgradeVipDialog =
                        YearUpgradeVipDialog(animateEntrance = false) {
                            LiveEventBus.get<RCEvent.UpgradeVipDialog>("KEY_SHOW_UPGRADE_DOALIG").post(RCEvent.UpgradeVipDialog(1))
                        };
                    yearUpgradeVipDialog.show(baseActivity)
                }
            }

        }

        // Binds this fragment as the layout's variable, so layout click bindings reach the
        // listener methods below.
        dataBinding.setViewModel(this)

        // 支付按钮循环缩放
        val scaleAnimation = ScaleAnimation(
            1.0f, 0.8f,
            1.0f, 0.8f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )

        // From 1.0 to 0.8 around the centre over 1000 ms, reversing forever, so one full pulse
        // takes 2 s.
        scaleAnimation.duration = 1000
        scaleAnimation.repeatCount = Animation.INFINITE
        scaleAnimation.repeatMode = Animation.REVERSE

        dataBinding.noDataLayout.startAnimation(scaleAnimation)


        // The daily-cost wording changes with the abCashierSku bucket. Only "A" gets the 98 text,
        // and every other value gets 198.
        val string = SpannableString(
            if (AppSettings.abCashierSku == "A")
                "购买前请先阅读《用户协议》。附：终身会员98元，按用户使用20年计算98/20/365=0.01元，用户每天实际成本约等于0.01元"
            else
                "购买前请先阅读《用户协议》。附：终身会员198元，按用户使用20年计算198/20/365=0.01元，用户每天实际成本约等于0.01元"
        )
        // Indices 7 to 13 cover "《用户协议》" (the brackets included) in both variants, because the
        // prefix is the same. Both spans depend on that prefix staying unchanged.
        string.setSpan(ForegroundColorSpan(Color.parseColor("#1675FE")), 7, 13, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        string.setSpan(AgreementSpan(), 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod is required for the AgreementSpan click to be delivered.
        dataBinding.textView6.movementMethod = LinkMovementMethod.getInstance()
        dataBinding.textView6.text = string

        // Fixed to 1118 at start, independent of which package index is selected.
        updateTagView(1118)

        mDataBinding.textView11.text = "-${(selectedPackage.originAmount - selectedPackage.amount).toInt()}元"
        mDataBinding.menuBtn.setImageResource(getVipIcon())

        mDataBinding.headerLayout.setOnClickListener(CashierClickListener(this))

        // Span count is 3 and the adapter holds three packages, so they fit in one row.
        mDataBinding.list.layoutManager = GridLayoutManager(baseActivity, packageVm.getSpanCount())
        mDataBinding.list.adapter = GenericItemAdapter(packageVm)
        val decoration = SpacingDecoration(
            packageVm,
            resources.getDimensionPixelSize(com.hd.rectificationlib.R.dimen.q35),
            0
        )
        decoration.setColor(0)
        mDataBinding.list.addItemDecoration(decoration)


        // The two buttons mirror the current pay way: exactly one is selected for WECHAT or ALI,
        // and neither for any other value.
        observeLiveData(mVm.payWay) {
            dataBinding.searchBtn.isSelected = it == RCPayWay.WECHAT
            dataBinding.backBtn.isSelected = it == RCPayWay.ALI
        }

        observeViewModel(mVm)

        // Only a true value acts. Users who need a virtual-account bind are sent to login,
        // user-info listeners are notified, and then the activity finishes.
        observeLiveData(mVm.payFinishedData) {
            if (it == true) {
                if (AppSettings.getUserPref().needBindVirtual()) {
                    RouterUtils.toLogin(baseActivity)
                }
                LiveEventBus.get<Any>("KEY_USER_INFO_CHANGED").post(Any())

                Log.i("TAG", "UPGRADE_RED: 111")
                baseActivity.finish()
            }
        }

        // 登录成功后，非终身会员继续支付
        LiveEventBus.get("KEY_LOGIN_SUCCESS", RCEvent.LoginSuccess::class.java).observeEvent(this) {
            // Forever members skip this. Otherwise a retain-dialog payment is repeated with the
            // dialog's package and the flag is cleared, and any other case pays with
            // selectedPackage.
            if (!AppSettings.getUserPref().isForEver) {
                if (payFromRetain) {
                    payFromRetain = false
                    mVm.startPay(currentPackage, "弹窗收银台")
                } else {
                    onPayWechat()
                }
            }
        }

        LiveEventBus.get("KEY_DISCOUNT_COUNT_DOWN", RCEvent.DiscountCountDown::class.java).observeEvent(this,{
            if(!TextUtils.isEmpty(it.date)){
                // Expects exactly four colon-separated parts, for example "1:02:03:04" fills the
                // four views in order. Any other count leaves the views unchanged.
                val split = it.date.split(":")
                if(split.size == 4){
                    dataBinding.markView.text = split[0]
                    dataBinding.textView14.text = split[1]
                    dataBinding.textView16.text = split[2]
                    dataBinding.textView13.text = split[3]
                }

            }
        })
        dataBinding.appbar.addOnOffsetChangedListener(CashierAppBarOffsetListener(this, dataBinding))

        // Registers the pay-result handling against the activity. Completion is then observed
        // through payFinishedData above.
        mVm.setOnPayResult(baseActivity)
    }

    override fun getLayoutId(): Int {
        return R.layout.toolbar_page
    }

    override fun isSwipeEnabled(): Boolean {
        return false
    }

    override fun onPayWechat() {
        // Clears the flag so a later login-triggered retry uses selectedPackage, not the dialog's
        // package.
        payFromRetain = false
        mVm.startPay(selectedPackage, "页面收银台")
    }

    /**
     * The icon follows selectYouHui of the current selection, so initView and the item callback
     * must set selectedPackage before calling this.
     */
    fun getVipIcon() = if (selectedPackage.selectYouHui) R.mipmap.vip_second  else  R.mipmap.vip_first


    /**
     * Sets the badge image and the button title per pack id. Unknown ids leave the badge and the
     * title as they were, unless the user is a VIP.
     */
    fun updateTagView(packId: Int) {
        val open = "立即开通"
        when (packId) {
            1118 -> {
                mDataBinding.imageOrder.setVisible(true)
                mDataBinding.imageOrder.setImageResource(R.mipmap.messr)
                mDataBinding.tvTitle.text = "终身使用"
            }
            1119 -> {
                mDataBinding.imageOrder.setVisible(true)
                mDataBinding.imageOrder.setImageResource(R.mipmap.messr_year)
                mDataBinding.tvTitle.text = if (AppSettings.getUserPref().isVip()) "续费" else open
            }
            1120 -> {
                mDataBinding.imageOrder.setVisible(false)
                mDataBinding.tvTitle.text = if (AppSettings.getUserPref().isVip()) "续费" else open
            }
        }

        // 会员统一显示续费
        val isVip =  AppSettings.getUserPref().isVip()
        // Runs after the when, so VIPs always see "续费", even for 1118, whose branch set "终身使用".
        if (isVip) {
            mDataBinding.tvTitle.text = "续费"
        } else if (packId == 1118) {
            mDataBinding.tvTitle.text = "终身使用"
        }
    }

    override fun onPayAli() {
        mVm.setPayWay(RCPayWay.WECHAT)
    }

    override fun onAgreementClick() {
        mVm.setPayWay(RCPayWay.ALI)
    }

    override fun exit() {
        baseActivity.onBackPressed()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Notifies "KEY_FARST_CLOSECASHIER" only when the cashier was reached with secondValue
        // "启动APP".
        if(CommonStrings.secondValue == "启动APP"){
            LiveEventBus.get<Any>("KEY_FARST_CLOSECASHIER").post(Any())
        }
    }

    override fun onPause() {
        super.onPause()

        DiscountTimer.stopCountDown()
    }

    /**
     * The countdown runs only while the fragment is resumed, and is stopped again in onPause.
     */
    override fun onResume() {
        super.onResume()
        DiscountTimer.startCountDown()
    }


    /**
     * 退出页面
     */
    override fun interceptBackPressed(): Boolean {
        // 华为直接退出
        if (Config.isHuaweiChannel()) {
            // Returning false lets the normal back handling close the page on the Huawei channel.
            return false
        } else {
            showRetainDialog()

            // 拦截返回，由挽留弹窗决定是否关闭
            return true
        }
    }

    private fun showRetainDialog() {
        // Assumes payWay already holds a value; the !! throws if it is still null, including on
        // the isWend path in initView.
        val retainDialog = RetainDialog(mVm.payWay.value!!)
        retainDialog.listener = object : PayListener {
            /**
             * 一键支付按钮
             */
            override fun onPay(payWay: RCPayWay, p: VipPackage) {
                // Remembers the dialog's package, so a login during payment resumes with it rather
                // than with selectedPackage.
                payFromRetain = true
                currentPackage = p

                mVm.setPayWay(payWay)
                mVm.startPay(p, "弹窗收银台")

                if(isWend){
                    isWend = false
                }
            }

            override fun close() {
                if(isWend){
                    retainDialog.dismissDialog()
                    isWend = false
                }else{
                    // On the non-isWend path the activity always finishes. When AppSettings.flag
                    // is set, the order cashier route is opened first and both flags are reset, so
                    // it opens only once.
                    val bFlag = AppSettings.flag
                    if(bFlag){
                        ARouter.getInstance().build("/app/ORDER_CASHIER").navigation(baseActivity)
                        AppSettings.flag = false
                        HomeProfileFragment.orderClosed = false
                    }
                    baseActivity.finish()
                }
            }
        }

        retainDialog.show(childFragmentManager, "retain")
    }

    /**
     * Holds the three fixed packages. selectedIndex is the single source of the highlighted item
     * and is changed by the fragment's selection callback.
     */
    class PackageAdapter :
        BaseBindingAdapter<VipPackage, GoodsPriceBinding>(R.layout.goods_price) {

        // 选中项的位置
        var selectedIndex = 0

        init {
            val forever = PackageForeverNormal
            // Writes 0.01 into the shared PackageForeverNormal object itself, so every holder of
            // that object sees the changed value.
            forever.priceOfMonth = 0.01f;
            val all = arrayOf(
                forever,
                PackageYearNormal,
                PackageMonthNormal
            )

            setItems(listOf(*all))
        }

        override fun bindItem(
            binding: GoodsPriceBinding,
            item: VipPackage,
            position: Int,
            oldSelectedIndex: Int
        ) {
            // The highlight comes only from selectedIndex, so the callback refreshes all items
            // after moving it.
            binding.priceContainer.isSelected = position == selectedIndex
            binding.valueText.text = item.title

            // With the discount flag, the price is priceOfMonth (as an integer for 1120, as a
            // float string otherwise, e.g. 0.01f gives "0.01"). Without it, originAmount is shown
            // as an integer.
            var it = item.priceOfMonth.toString()

            if(item.selectYouHui){
                if(item.packId == 1120)
                    it = item.priceOfMonth.toInt().toString()
            } else
                it = item.originAmount.toInt().toString()

            binding.subtitleText.text = it

            var unit = ""
            // A unit appears only with the discount flag: "/天" for 1118 and "/月" for the other
            // ids.
            if(item.selectYouHui){
                 unit = if(item.packId == 1118)  "/天" else "/月"
            }
            binding.unitText.text = unit

            val oldPrice = "${item.originAmount.toInt()}"

            binding.titleText.text = oldPrice
            binding.titleText.paint.isAntiAlias = true //抗锯齿
            // Assigning flags replaces any existing paint flags, leaving just anti-alias and
            // strike-through on the original price.
            binding.titleText.paint.flags = Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG //中划线

            val imageView = binding.iconImage
            // The badge shows for positions 0 and 1 only. Glide still loads the image on hidden
            // rows.
            imageView.setVisible(position < 2)
            Glide.with(imageView)
                .load(if (item.isForever())  R.mipmap.forever else R.mipmap.year)
                .into(imageView)


            // INVISIBLE rather than GONE keeps the item height the same whether or not the
            // discount container shows.
            if(item.selectYouHui){
                binding.container.visibility = View.VISIBLE
            }else{
                binding.container.visibility = View.INVISIBLE
            }

        }

        override fun getSpanCount(): Int {
            return 3
        }
    }

    companion object {
        const val initialFlag = 0

    }
}
