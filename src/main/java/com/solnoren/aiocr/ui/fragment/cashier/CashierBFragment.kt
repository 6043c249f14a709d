/*
 * Runs a membership checkout page: it lists four packages in a horizontal list, starts payment
 * through the activity-scoped CashierViewModel, and keeps countdowns, a purchase ticker and
 * looping animations on screen. initView wires everything once the binding exists: it reads the
 * selected package, builds the ticker and agreement text, sets up the package list and its
 * divider, observes pay way, pay result, login and discount events, and may open an upgrade or
 * retain dialog straight away. State that outlives the page sits in AppSettings
 * (isTriggerThreeCashier, retryLimit, flag). It decides whether the red banner comes back, which
 * retain dialog a back press opens, and whether closing first routes to the order cashier.
 * onResume and onPause start and stop the discount timer and the ticker, and onDestroyView cancels
 * the 300-minute countdown.
 */
package com.solnoren.aiocr.ui.fragment.cashier

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.ScaleAnimation
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.solnoren.aiocr.R
import com.solnoren.aiocr.global.Config
import com.solnoren.aiocr.global.Package3MonthNormal
import com.solnoren.aiocr.global.PackageForeverNormal
import com.solnoren.aiocr.global.PackageMonthNormal
import com.solnoren.aiocr.global.PackageYearNormal
import com.solnoren.aiocr.global.VipPackage
import com.solnoren.aiocr.model.bean.ForeverPkgProvider
import com.solnoren.aiocr.model.bean.RCEvent
import com.solnoren.aiocr.model.bean.RCPayWay
import com.solnoren.aiocr.ui.dialog.MonthUpgradeVipDialog
import com.solnoren.aiocr.ui.dialog.RetainDialog
import com.solnoren.aiocr.ui.dialog.RetainThreeYearsDialog
import com.solnoren.aiocr.ui.dialog.YearUpgradeVipDialog
import com.solnoren.aiocr.ui.fragment.home.HomeProfileFragment
import com.solnoren.aiocr.utils.DateUtils
import com.solnoren.aiocr.utils.recyclerview.CenterLayoutManager
import com.hudun.sensors.utils.ChannelUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import app.feature.account.LoginManager as UserInfoManager
import common.app.base.adapter.BindingItem
import app.ocr.base.fragment.BaseBindingFragment
import app.ocr.data.source.local.AppSettings
import app.main.ui.databinding.GoodsPriceBinding
import app.main.ui.databinding.MainBaseBinding
import app.common.base.helper.CommonStrings
import app.common.base.helper.DiscountTimer
import app.feature.account.LoginManager
import ocr.app.ui.widget.listener.PayListener
import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.cashier.AgreementSpan
import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.cashier.CashierBAppBarOffsetListener as AppBarOffsetListener
import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.cashier.CashierBClickListener
import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.cashier.UserInfoSyncCallback
import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.cashier.VipActionListener
import app.core.ocr.ui.viewmodel.AppContextHolder
import common.divider.decoration.DividerDecoration
import common.divider.decoration.alpha.TintProvider
import common.divider.decoration.color.ColorProvider
import app.divider.core.drawable.DrawableStrategy
import common.divider.decoration.inset.InsetProvider
import common.divider.decoration.size.SizeProvider
import app.divider.core.number.ConstantIntStrategy
import common.divider.decoration.visibility.VisibilityProvider
import app.ui.image.ImageLoader
import base.event.bus.ext.live.observeEvent
import common.ui.view.ext.click.setClickListener
import core.common.android.view.ext.setVisible
import com.drakeet.multitype.MultiTypeAdapter
import common.multitype.recycler.adapter.PackageTypeBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Random
import kotlin.math.roundToInt
import com.solnoren.aiocr.R as DividerR

/******* 收银台样式B */
@SuppressLint("SetTextI18n")
@Route(path = "/app/vip_b")
class CashierBFragment : BaseBindingFragment<MainBaseBinding>(), VipActionListener {

    /**
     * Obtained with activityViewModels, so this fragment shares the instance held by its host
     * activity rather than owning one.
     */
    val viewModel by activityViewModels<CashierViewModel>()


    var pageIndex = 0

    /**
     * Holds a default only until initView replaces it with the item at packageVm.selectedIndex.
     * onPayWechat pays for whatever value it holds at that moment.
     */
    var vipPackage: VipPackage = ForeverPkgProvider.get()
    /**
     * Package chosen inside a retain dialog. It starts as a discounted copy of the default, and
     * either dialog's onPay overwrites it.
     */
    var payPackage =  vipPackage.discountedCopy()

    /**
     * Set to false when payment starts from the page and to true when it starts from either retain
     * dialog.
     */
    var paid = false

    /** Written by the app bar listener: true while the app bar is fully collapsed. */
    @JvmField
    var isLoaded = false

    /**
     * Set only by the three-years retain dialog's onPay.
     */
    var purchasedFromRetain = false

    //挽留弹窗是否已显示
    private var retainShown = false

    /**
     * Gate for trans(). Once onResume clears it, trans() no longer makes the red banner visible.
     */
    var showRedBanner = true

    /**
     * Read from the "isWend" argument. While true, initView opens the retain dialog at once, and
     * that dialog's close only dismisses it instead of finishing the activity. Either pay or close
     * clears the flag.
     */
    private var wendMode = false
    /**
     * Read from the "showDialog" argument, defaulting to true. When false, onBackPressed lets back
     * presses fall through for channels with the prefix tested there.
     */
    private var showDialog = true


     /**
      * Ticker lines, one per shuffled name, appended in initView.
      */
     var purchaseNotices = ArrayList<String>()


    var adapter: MultiTypeAdapter? = null

    override fun getLayoutId() = R.layout.activity_vip_base

    override fun onAgreementClick() {
        viewModel.setPayWay(RCPayWay.ALI)
    }

    companion object {
         const val zeroIndex = 0

    }



    /**
     * Order matters here: vipPackage must be read from packageVm before updateTagBadge, the
     * discount text and getVipBadgeRes use it.
     */
    override fun initView(binding: MainBaseBinding) {
       // A flag persisted from an earlier visit brings the red banner back. The countdown's
       // onFinish clears it again.
       if (AppSettings.isTriggerThreeCashier){
            trans()
       }

        val cartImage = mDataBinding.cameraImage
        cartImage?.let { cart ->
            // 创建图标缩放和旋转动画
            val scaleX = ObjectAnimator.ofPropertyValuesHolder(
                cart,
                // 图标 X 轴缩放动画 - 带停留效果
                PropertyValuesHolder.ofKeyframe(
                    View.SCALE_X,
                    Keyframe.ofFloat(0f, 1.0f),      // 初始大小
                    Keyframe.ofFloat(0.25f, 1.0f),   // 保持初始大小
                    Keyframe.ofFloat(0.5f, 1.2f),    // 放大
                    Keyframe.ofFloat(0.75f, 1.2f),   // 保持放大状态
                    Keyframe.ofFloat(1.0f, 1.0f)     // 恢复初始大小
                ),
                // 图标 Y 轴缩放动画 - 带停留效果
                PropertyValuesHolder.ofKeyframe(
                    View.SCALE_Y,
                    Keyframe.ofFloat(0f, 1.0f),      // 初始大小
                    Keyframe.ofFloat(0.25f, 1.0f),   // 保持初始大小
                    Keyframe.ofFloat(0.5f, 1.2f),    // 放大
                    Keyframe.ofFloat(0.75f, 1.2f),   // 保持放大状态
                    Keyframe.ofFloat(1.0f, 1.0f)     // 恢复初始大小
                ),
                // 图标晃动动画（旋转）
                PropertyValuesHolder.ofKeyframe(
                    View.ROTATION,
                    Keyframe.ofFloat(0f, 0f),        // 初始角度
                    Keyframe.ofFloat(0.2f, -10f),    // 左摆
                    Keyframe.ofFloat(0.4f, 10f),     // 右摆
                    Keyframe.ofFloat(0.6f, -10f),    // 左摆
                    Keyframe.ofFloat(0.8f, 10f),     // 右摆
                    Keyframe.ofFloat(1.0f, 0f)       // 回归初始角度
                )
            ).apply {
                // Each 1200 ms cycle keeps the icon at size 1.0 for the first quarter and grows it
                // to 1.2 by half way. It holds that size, then shrinks back, while the rotation
                // swings between -10° and 10° four times. The animation repeats forever after a
                // 100 ms start delay.
                duration = 1200
                repeatCount = ValueAnimator.INFINITE
                interpolator = DecelerateInterpolator()// 加快开始，渐慢结束
                startDelay = 100
            }

            // 启动动画
            scaleX.start()
        }



        // Starts the 300-minute countdown declared further down. onDestroyView cancels it.
        countDownTimer.start()

        wendMode = arguments?.getBoolean("isWend", false) ?: false
         showDialog = arguments?.getBoolean("showDialog", true) ?: true

        // The cast and !! require packageVm to hold a VipPackage at its selected index.
        // PackageItem's init fills it with four.
        vipPackage = packageVm.getItem(packageVm.selectedIndex)!! as VipPackage


        // Shuffling first randomises the name order. Each name then gets one weighted package
        // title, giving lines like "<name> 刚刚购买了终身会员".
        textdata.shuffle()
        repeat(textdata.size) { index ->
            purchaseNotices.add(textdata[index] + " 刚刚购买了" + selectRandomThing())

        }
        binding.textBanner.setTextStyle(12, 0)
        binding.textBanner.setDatasWithIcons(purchaseNotices, 25)


        // Wend mode opens the retain dialog immediately. Otherwise vipType ordinal 0 or 1 opens
        // the matching upgrade dialog, and any other ordinal opens nothing.
        if (wendMode){
            showRetainDialog()

        }else{
            when (AppSettings.getUserPref().vipType.ordinal) {
                0 -> // 显示升级年度会员弹窗
                    MonthUpgradeVipDialog(animateEntry = false, upgradeCallback = ShowUpgradeDialogZero)
                        .show(getBaseActivity())

                1 -> { // 显示升级终身会员弹窗
                    YearUpgradeVipDialog(animateEntrance = false, payCallback = ShowUpgradeDialogOne)
                        .show(getBaseActivity())
                }

                else -> {}
            }
        }


        // Exposes the fragment itself to the layout's data binding under the viewModel variable.
        binding.viewModel = this

        //设置背景缩放动画
        val bgView = binding.rlPay
        // Shrinks rlPay to 80% around its centre over 1000 ms. REVERSE mode then plays each repeat
        // backwards, so it pulses forever.
        val scaleAnimation = ScaleAnimation( /*缩放动画*/
                1F, 0.8F,
                1F, 0.8F,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        )
        scaleAnimation.duration = 1000
        scaleAnimation.repeatCount = Animation.INFINITE
        scaleAnimation.repeatMode = Animation.REVERSE
        bgView.startAnimation(scaleAnimation)

        val statusText = binding.tvAgree
        // The text depends on abCashierSku being "A". Both variants share the same opening, so the
        // span indices below fit either one.
        val fullText = if (AppSettings.abCashierSku == "A")  "购买前请先阅读《用户协议》。附：终身会员98元，按用户使用20年计算98/20/365=0.01元，用户每天实际成本约等于0.01元" else "购买前请先阅读《用户协议》。附：终身会员198元，按用户使用20年计算198/20/365=0.01元，用户每天实际成本约等于0.01元"
        val spannableString = SpannableString(fullText)
        // 设置《用户协议》的蓝色
        val blueColor = Color.parseColor("#1675FE")
        // Indices 7 to 13 cover 《用户协议》 including both brackets: 购 is 0, 读 is 6, 《 is 7, 》 is 12,
        // and the end index 13 is exclusive.
        spannableString.setSpan(ForegroundColorSpan(blueColor), 7, 13, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // 设置高亮和点击
        spannableString.setSpan(AgreementSpan(), 7, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // Without LinkMovementMethod, the TextView would not pass taps to the clickable
        // AgreementSpan.
        statusText.movementMethod = LinkMovementMethod.getInstance()
        statusText.text = spannableString

        // The initial call passes 1118, which shows its tag image. For a non-VIP user it also
        // shows the "终身使用" title.
        updateTagBadge(1118)

        // Shows the saving as a whole number. For example, originAmount 298 and amount 198 give
        // "-100元". toInt drops any fraction.
        mDataBinding.countText.text = "-${(vipPackage.originAmount -
                vipPackage.amount).toInt()}元"
        mDataBinding.menuImage.setImageResource(getVipBadgeRes())

        mDataBinding.headerLayout.setOnClickListener(CashierBClickListener(this))

        // 设置协议链接点击事件
        AppContextHolder.setLinkListener(mDataBinding.btnVipAgreement) { OpenAgreementAction() }
        mDataBinding.llRed.setClickListener { ResetTranslationAction(this)() }
        mDataBinding.ivRedClose.setClickListener { HideRedBannerAction(this)() }

        // apply changes the shared PackageForeverNormal object itself, so priceOfMonth 0.01f holds
        // wherever that object is used. PackageItem's init does the same.
        val packages = arrayListOf<VipPackage>(
           PackageForeverNormal.apply {priceOfMonth =0.01f}, PackageYearNormal ,Package3MonthNormal , PackageMonthNormal)

        // The adapter's items are only the indices 0 to 3. PkgBindAction and PkgClickAction
        // receive the packages list to map each index to its package.
        val pageCount = arrayListOf<Int>(0,1,2,3)


        mDataBinding.rvPackage.layoutManager = CenterLayoutManager(getBaseActivity(), RecyclerView.HORIZONTAL, false)
        // With no item animator, rows rebound after a selection change update without the default
        // change animation.
        mDataBinding.rvPackage.itemAnimator = null

        val type = PackageTypeBinding(R.layout.item_vip_normal_package, 6).apply {
            onBind = PkgBindAction( packages, this@CashierBFragment)
            onClick = PkgClickAction(this@CashierBFragment,packages)
        }
        //创建一个多类型适配器，其中包含一个 Int 类型的元素列表，并为 Int 类型登记 type。
        val multiTypeAdapter = MultiTypeAdapter(pageCount)
        // javaObjectType registers java.lang.Integer, which matches the boxed values in pageCount.
        // The primitive int class would not match them.
        multiTypeAdapter.register(Int::class.javaObjectType, type)
        mDataBinding.rvPackage.adapter = multiTypeAdapter
        adapter = multiTypeAdapter


        val activity = getBaseActivity()
        // Converting with COMPLEX_UNIT_PX returns the pixel value unchanged, so the divider size
        // is just the q24 dimension rounded.
        val dividerSize = resources.getDimensionPixelSize(com.hd.rectificationlib.R.dimen.q24)
        val sizeProvider = SizeProvider(
            activity,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, dividerSize.toFloat(), activity.resources.displayMetrics).roundToInt()
        )


        //分割线的图案
        val drawableArray = activity.obtainStyledAttributes(intArrayOf(DividerR.attr.recyclerViewDividerDrawable))
        // The drawable lookup tries the app's theme attribute first, then the platform
        // listDivider, and finally a transparent ColorDrawable(0). This way DrawableStrategy never
        // receives null. Each TypedArray is recycled once its value has been read.
        var drawable: Drawable? = drawableArray.getDrawable(0)
        if (drawable == null) {
            val fallbackArray = activity.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider))
            drawable = fallbackArray.getDrawable(0)
            fallbackArray.recycle()
        }
        drawableArray.recycle()
        val drawableProvider = DrawableStrategy(drawable ?: ColorDrawable(0))
        //分割线的缩进
        val insetStartArray = activity.obtainStyledAttributes(intArrayOf(DividerR.attr.recyclerViewDividerInsetStart))
        // Inset attributes missing from the theme default to 0 px.
        val insetStart = insetStartArray.getDimensionPixelSize(0, 0)
        insetStartArray.recycle()
        val insetEndArray = activity.obtainStyledAttributes(intArrayOf(DividerR.attr.recyclerViewDividerInsetEnd))
        val insetEnd = insetEndArray.getDimensionPixelSize(0, 0)
        insetEndArray.recycle()
        val insetProvider = InsetProvider(insetStart, insetEnd)
        //分割线的颜色
        val tintArray = activity.obtainStyledAttributes(intArrayOf(DividerR.attr.recyclerViewDividerTint))
        // tintColor stays null when the theme defines no tint, and ConstantIntStrategy receives
        // that null as it is.
        val tintColor = tintArray.getColorStateList(0)?.defaultColor
        tintArray.recycle()
        val tintProvider = ConstantIntStrategy(tintColor)
        //隐藏分割线
        val hiddenProvider = VisibilityProvider(false, false, false)

        val alphaProvider = TintProvider(false)

        val dividerDecoration = DividerDecoration(
            true,
            drawableProvider,
            insetProvider,
            sizeProvider,
            tintProvider,
            hiddenProvider,
            alphaProvider,
            ColorProvider()
        )


        mDataBinding.rvPackage.let {
            it.removeItemDecoration(dividerDecoration)
            it.addItemDecoration(dividerDecoration)
        }



        //xml中使用了viewModel= cashierViewModel可以获取支付方式
        observeData(viewModel.payWayData) { value ->
            when (value) {
                // Keeps exactly one pay thumb selected, mirroring payWayData. Any other value
                // leaves both thumbs as they were.
                RCPayWay.WECHAT -> {

                    binding.packageList.payAliThumb.isSelected = false
                    binding.packageList.payWxThumb.isSelected = true // 选中微信

                }
                RCPayWay.ALI -> {
                    binding.packageList.payAliThumb.isSelected = true
                    binding.packageList.payWxThumb.isSelected = false


                }
                else -> {}
            }

        }

        bindViewModel(viewModel)

        // Only a true result clears AppSettings.flag. While that flag is set, closes and back
        // presses open the order cashier route before leaving.
        observeData(viewModel.payFinishedData) {
            if (!it) return@observeData
            AppSettings.flag = false

        }
        // A second observer on the same data passes every result to UpgradeRedAction.
        observeData(viewModel.payFinishedData, UpgradeRedAction(this))

        // observeEvent ties LoginSuccessAction's handling of login events to this fragment's
        // lifecycle.
        LiveEventBus.get("KEY_LOGIN_SUCCESS", RCEvent.LoginSuccess::class.java)
                .observeEvent(this, LoginSuccessAction(this))

        // 定时在控件上显示秒杀倒计时。
        LiveEventBus.get("KEY_DISCOUNT_COUNT_DOWN", RCEvent.DiscountCountDown::class.java)
                .observeEvent(this) {

                    // Copies DiscountTimer's hour, minute and second strings into three price text
                    // views on each event. DiscountTimer itself is started in onResume and stopped
                    // in onPause.
                    binding.packageList.priceValueText.text = DiscountTimer.finalHourStr
                    // 分钟
                    binding.packageList.priceSubtitleText.text = DiscountTimer.finalMinuteStr
                    // 秒
                    binding.packageList.priceUnitText.text = DiscountTimer.finalSecondStr
                }

        // AppBarOffsetListener is what writes isLoaded.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(this, binding))

        viewModel.setOnPayResult(getBaseActivity())

    }

    /**
     * 显示红包入口，2秒后将其右移140dp
     */
    fun trans() {

        // The banner is shown only while showRedBanner is true. The flag set below persists, so
        // the next initView calls this again.
        if(showRedBanner) {
            mDataBinding.llRed.setVisible(true)
        }

        AppSettings.isTriggerThreeCashier = true
        // The 2000 ms delay runs in lifecycleScope, so it is cancelled if the fragment is
        // destroyed first. Afterwards the banner sits 140 dp right of its laid-out place.
        lifecycleScope.launch {
            delay(2000)
            mDataBinding.llRed.translationX = AppContextHolder.dpToPx(context, 140F)
        }

    }


    /**
     * Name source for the ticker, built on first access in initView.
     */
    private val textdata: ArrayList<String> by lazy {
        ArrayList(CashierBTextData())

    }
    // 定义概率
    private val probabilities = mapOf(
        "12个月会员" to 0.2,
        "3个月会员" to 0.2,
        "1个月会员" to 0.2,
        "终身会员" to 0.4

    )
    // 根据概率选择物品
    private fun selectRandomThing(): String {
        // Makes a weighted pick in mapOf's insertion order. For example, a draw of 0.5 passes the
        // running totals 0.2 and 0.4 and stops at 0.6, returning "1个月会员"; draws above 0.6 return
        // "终身会员". The total is summed with the same additions as the loop, so the last entry
        // always matches, and "" is returned only for an empty map.
        val totalProbability = probabilities.values.sum()
        val randomValue = Random().nextDouble() * totalProbability
        var cumulativeProbability = 0.0

        for ((thing, probability) in probabilities) {
            cumulativeProbability += probability
            if (randomValue <= cumulativeProbability) {
                return thing
            }
        }

        return ""
    }

    /**
     * 300 × 60 × 1000 gives 18,000,000 ms.
     */
    private val countDownDuration = 300 * 60 * 1000L // 300 minutes in milliseconds
    private val tickInterval = 100L // 100 milliseconds
    /**
     * onTick writes to the four text views only when formatHourCountdown returns exactly four
     * colon-separated parts. Empty or differently shaped results leave them unchanged.
     */
    private var countDownTimer = object : CountDownTimer(countDownDuration, tickInterval) {
        // Clearing isTriggerThreeCashier keeps the banner hidden on later opens until trans() runs
        // again.
        override fun onFinish() {
            AppSettings.isTriggerThreeCashier = false
            mDataBinding.llRed.translationX = AppContextHolder.dpToPx(context, 140F)
            mDataBinding.llRed.setVisible(false)
        }

        override fun onTick(millisRemaining: Long) {
            (DateUtils.formatHourCountdown(millisRemaining)).let {
                if (!TextUtils.isEmpty(it)) {
                    val array = it.split(":")
                    // 确保数组长度足够，以避免数组越界的错误
                    if (array.size == 4) {
                        mDataBinding.tabTwoText.text = array[0]
                        mDataBinding.tabFourText.text = array[1]
                        mDataBinding.shareText.text = array[2]
                        mDataBinding.cancelText.text = array[3]
                    }
                }
            }

        }
    }


    /**
     * Created on first access in initView. Its select listener receives both the item itself and
     * the fragment.
     */
    private val packageVm by lazy {
        PackageItem().apply {
            setSelectListener(PackageSelectAction(this, this@CashierBFragment))
        }
    }
    /**
     * Pays for the page's vipPackage with the source label "页面收银台". The two dialogs pass their own
     * labels.
     */
    override fun onPayWechat() {
        paid = false
        viewModel.startPay(vipPackage, "页面收银台")
    }

    /**
     * Holds the same four packages, in the same order as initView's list. selectedIndex decides
     * which row shows as selected.
     */
    class PackageItem : BindingItem(R.layout.item_vip_normal_package) {
        var selectedIndex = 0

        init {

            setItems(arrayListOf<VipPackage>(PackageForeverNormal.apply {priceOfMonth =0.01f}, PackageYearNormal ,Package3MonthNormal , PackageMonthNormal))
        }

        override fun spanSize(): Int {
            return 4
        }

        override fun bind(binding: ViewDataBinding, item: Any?, position: Int, total: Int) {
            binding as GoodsPriceBinding
            item as VipPackage
            // Selection is purely by position: only the row at selectedIndex is marked.
            binding.priceContainer.isSelected = position == selectedIndex

            binding.valueText.text = item.title
            binding.subtitleText.text = item.getDisplayAmount()
            binding.unitText.text = item.getPeriodSuffix()
            binding.tvOld.text = item.originAmount.toInt().toString()
            binding.tvOld.paint.isAntiAlias = true
            // Assigning flags replaces the whole set, so anti-aliasing is put back into the mask
            // along with strike-through.
            binding.tvOld.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG

            // The mark appears only on positions 0 and 1. Its image depends on isForever.
            binding.ivMark.setVisible(position < 2)
            ImageLoader.with(binding.ivMark).load(
                    if(item.isForever()){2131624489}else {2131624495
            }).into(binding.ivMark)

            if (item.selectYouHui){
                binding.container.visibility =View.VISIBLE
            }else{
                // INVISIBLE keeps the container's space, so rows keep the same height whether or
                // not selectYouHui is set.
                binding.container.visibility =View.INVISIBLE
            }

            // Under abCashierSku "B", the forever package shows ivOld in place of the numeric old
            // price.
            if(AppSettings.abCashierSku=="B" && item.isForever()){
                binding.ivOld.setVisible(true)
                binding.tvOld.setVisible(false)
            }else {
                binding.ivOld.setVisible(false)
                binding.tvOld.setVisible(true)

            }

        }

    }


  /**
   * Returns one of two drawable ids, chosen by the current vipPackage's selectYouHui.
   */
  fun getVipBadgeRes(): Int {
      val res = if (vipPackage.selectYouHui) {
          //获取到到优惠包
          2131624005
      } else {
          //获取到不是优惠包
          2131624004
      }
      return res
  }


    /**
     * 按套餐标记更新角标和按钮文字
     */
    fun updateTagBadge(tag: Int) {
        // For example, tag 1119 for a non-VIP user shows its tag image and "立即开通". Unknown tags
        // hide the tag.
        when (tag) {
            1118 -> {

                mDataBinding.tvTag.setVisible(true)
                mDataBinding.tvTag.setImageResource(2131624739)
                mDataBinding.titleText.text = "终身使用"

            }
            1119 -> {

               mDataBinding.tvTag.setVisible(true)
                mDataBinding.tvTag.setImageResource(2131624740)
                mDataBinding.titleText.text = if (AppSettings.getUserPref()
                        .isVip()
                ) "续费" else "立即开通"

            }
            else -> {
                mDataBinding.tvTag.setVisible(false)
                mDataBinding.titleText.text = if (AppSettings.getUserPref()
                        .isVip()
                ) "续费" else "立即开通"

            }
        }

        // This check runs after the branches and overrides their titles. VIP users always end with
        // "续费", and 1118 shows "终身使用" only for non-VIP users.
        if (AppSettings.getUserPref().isVip()) {
            mDataBinding.titleText.text = "续费"
        } else if (tag == 1118) {
            mDataBinding.titleText.text = "终身使用"
        }
    }


    /**
     * 挽留弹窗
     */

    fun showRetainDialog() {
        // payWayData must already hold a value, because !! throws on null. Paying records the
        // package and pay way, starts payment labelled "弹窗收银台" and ends wend mode.
        RetainDialog(viewModel.payWayData.value!!).apply {
            listener = object : PayListener {
                override fun onPay(payWay: RCPayWay, vipPackage: VipPackage) {
                    paid = true
                    payPackage = vipPackage
                    viewModel.setPayWay(payWay)
                    viewModel.startPay(vipPackage, "弹窗收银台")
                    if (wendMode)  wendMode = false


                }

                override fun close() {
                    // In wend mode a close only dismisses. Otherwise it may first route to the
                    // order cashier while AppSettings.flag is set, then finishes the activity.
                    if (wendMode) {
                        this@apply.dismissDialog()
                        wendMode = false
                    } else {
                        if (AppSettings.flag) {
                            ARouter.getInstance().build("/app/ORDER_CASHIER").navigation(getBaseActivity())
                            // Clearing the flag right after navigating means a later close or back
                            // press does not open the order cashier again.
                            AppSettings.flag = false
                            HomeProfileFragment.orderClosed = false
                        }
                        getBaseActivity().finish()
                    }
                }
            }
        }.show(childFragmentManager, "retain")

    }

    /**
     * 弹窗挽留
     */

    fun showRetainThreeYearsDialog(showRetain: Boolean) {

        // Needs payWayData set, like showRetainDialog. Unlike that dialog, it also marks
        // purchasedFromRetain and calls trans(). With showRetain true it sets retainShown, which
        // makes later back presses skip the retain flow.
        RetainThreeYearsDialog(viewModel.payWayData.value!!).apply {
            payCallback = object : PayListener {
                override fun onPay(payWay: RCPayWay, vipPackage: VipPackage) {
                    paid = true
                    purchasedFromRetain = true
                    payPackage = vipPackage
                    viewModel.setPayWay(payWay)
                    viewModel.startPay(vipPackage, "运气收银台")
                    trans()
                    if (showRetain) {
                        retainShown = true
                    }


                }

                override fun close() {
                    if (showRetain) retainShown = true
                    // Puts the banner back at its laid-out place. The trans() call below then
                    // shifts it 140 dp right again after 2 seconds.
                    if (showRetain) {
                        mDataBinding.llRed.translationX =
                            AppContextHolder.dpToPx(this@apply.context, 0F)
                    }



                    this@apply.dismissDialog()
                    trans()
                }
            }
        }.show(childFragmentManager, "retain")

    }




    override fun useDefaultSetting() = false
    override fun onPayAli() {
        viewModel.setPayWay(RCPayWay.WECHAT)
    }



    /**
     * Delegates to the activity's back handling.
     */
    override fun exit() {
        getBaseActivity().onBackPressed()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops onTick and onFinish, which write to mDataBinding, from running after
        // the view is gone.
        countDownTimer.cancel()
        // Posts the event only when secondValue equals "启动APP".
        if (CommonStrings.secondValue == "启动APP"){//首次关闭收银台
        LiveEventBus.get<Any>("KEY_FARST_CLOSECASHIER").post(Any())
    }
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume: the discount timer and the ticker run only while the page is
        // resumed.
        DiscountTimer.stopCountDown()
        mDataBinding.textBanner.stopFlipping()

    }

    override fun onResume() {
        super.onResume()

        // The login token is rechecked only when a token is stored.
        if (LoginManager.getUserToken().isNotEmpty()) {
            UserInfoManager.getInstance().checkLoginToken(
                    false, UserInfoSyncCallback(this))
        }

        DiscountTimer.startCountDown()

        // 启动无限滚动
        mDataBinding.textBanner.startFlipping()

        // Hides a visible red banner and clears showRedBanner, so trans() does not show the banner
        // again.
        if (AppSettings.getUserPref().isOverTwoYears) {
            if (mDataBinding.llRed.visibility == View.VISIBLE) {
                showRedBanner = false
                mDataBinding.llRed.setVisible(false)
            }
        }

    }
    /**
     * Returning true consumes the press. Returning false leaves it to default handling. Until
     * retainShown is set, outside the channels excluded by Config, each press opens a retain
     * dialog instead of leaving.
     */
    override fun onBackPressed(): Boolean {
        if (!retainShown && (!Config.isHuaweiChannel())) {
            if (Config.isHuaweiChannel()){
                return false
            }
            val context = AppContextHolder.context
            var channel: String? = null
            if (context != null) {
                // The channel comes from ChannelUtil. When that returns "", the code falls back to
                // the SENSORS_CHANNEL manifest meta-data. A missing key turns into the text "null"
                // through the string template.
                channel = ChannelUtil.getChannel(context, "")
                if (channel == "") {
                    try {
                        //首先获取上下文的PackageManager
                        val packageManager = context.packageManager
                        //判断packageManager是否为空，如果不为空，则继续执行下面的代码
                        if (null != packageManager) {
                            //获取APP的应用信息及其中的metaData元数据
                            val applicationInfo = packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                            val bundle = applicationInfo.metaData
                            if (bundle != null) {
                                //获取SENSORS_CHANNEL值
                                channel = "${bundle.getString("SENSORS_CHANNEL")}"
                            }
                        }
                    } catch (e: PackageManager.NameNotFoundException) {
                        //捕获并打印PackageManager.NameNotFoundException异常
                        e.printStackTrace()
                    }
                }
            }
            // The prefix test ignores case.
            if ((channel ?: "").startsWith("HuaWei",true) && (!showDialog)){
                return false
            }
            // retryLimit cycles 0, 1, 2. At 0 and 1 a press opens RetainDialog and increments the
            // counter; at 2 it opens the three-years dialog and resets to 0. Users with
            // isOverTwoYears are reset to 0 first, so they always get RetainDialog.
            if (AppSettings.getUserPref().isOverTwoYears) {
                AppSettings.retryLimit = 0
            }
            if (AppSettings.retryLimit < 2) {
                showRetainDialog()
                AppSettings.retryLimit = AppSettings.retryLimit + 1
            } else {
                showRetainThreeYearsDialog(true)
                AppSettings.retryLimit = 0
            }

            return true
        }

        // Reached once retainShown is set. The order cashier opens only while AppSettings.flag is
        // set, and the page then finishes.
        if (AppSettings.flag) {
            ARouter.getInstance().build("/app/ORDER_CASHIER").navigation(getBaseActivity())
            AppSettings.flag = false
            HomeProfileFragment.orderClosed = false
        }else{
            if (Config.isHuaweiChannel()){
                return false
            }
        }

        getBaseActivity().finish()
        return true
    }



}
