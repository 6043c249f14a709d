/*
 * Hosts a four-page pager with a bottom menu and runs the promotional widgets on top of it: red
 * packets, a slide-in panel and header animations. initView wires menu clicks, page swipes and the
 * live user, and subscribes to bus events that switch pages, change the header animation or fly a
 * badge off screen. selectMenu and the pager's page listener keep the selected button and the
 * current page in step. AppConfig holds the red-packet flags, counters and close times shared
 * across launches, and both initView and the handlers read and write them.
 */
package com.solnoren.aiocr.ui.fragment.home

import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home.UserManualObserver
import base.event.bus.ext.live.observeEvent
import core.common.android.view.ext.onClick
import core.common.android.view.ext.onPageSelected
import core.common.android.view.ext.visibleOrGone
import app.ocr.base.fragment.BaseBindingFragment
import app.scan.main.data.config.AppConfig
import app.main.ui.databinding.BaseMainBinding as FragmentMainBinding
import app.scan.main.track.PayTrack
import app.scan.main.ui.adapter.MainPagerAdapter
import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home.HiltBaseFragment
import ocr.app.ui.widget.listener.MessageObserver
import app.core.ocr.ui.viewmodel.AppContextHolder

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Intent
import android.graphics.PointF
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.launcher.ARouter
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCEvent
import com.solnoren.aiocr.model.bean.RCLiveUser
import com.solnoren.aiocr.model.bean.RCUser
import com.solnoren.aiocr.model.bean.VipType
import com.solnoren.aiocr.model.local.LocalHelper
import com.solnoren.aiocr.ui.activity.MainActivity
import com.solnoren.aiocr.ui.activity.userManual
import com.solnoren.aiocr.ui.fragment.CropOneViewModel
import com.solnoren.aiocr.utils.Tracker
import com.jeremyliao.liveeventbus.LiveEventBus

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The fragment's layout binding is FragmentMainBinding, and initView receives that binding as
 * dataBinding.
 */
class MainFragment : HiltBaseFragment<FragmentMainBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0

    }

    /**
     * List order fixes the page indexes 0 to 3, which the page listener and selectMenu both
     * hard-code. The list is built once per fragment instance, and onBackPressed indexes into it.
     */
    private val fragmentList by lazy {
        arrayListOf<BaseBindingFragment<*>>(
            HomeFragmentNew(),
            HomeToolsFragment(),
            HomeFilesFragment(),
            HomeProfileFragment()
        )
    }

    /**
     * Must be assigned before initView runs, because initView reads liveUser.value directly.
     * Reading an unassigned lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var liveUser : RCLiveUser

    /**
     * Scoped to the activity, so it is the same instance the hosting activity and its other
     * fragments get.
     */
    private val mainViewModel by activityViewModels<MainActivity.MainViewModel>()

    val cropOneViewModel by activityViewModels<CropOneViewModel>()
    /**
     * Filled in initView. The array order differs from page order, but that does not matter
     * because selectMenu maps buttons to pages by identity, not by position.
     */
    lateinit var menus: Array<View>

    override fun getLayoutId()= R.layout.fragment_main

    override fun initView(dataBinding: FragmentMainBinding) {
        // Set to true on every view creation, so a red packet hidden by onCloseRedPacket may show
        // again after the view is recreated.
        AppConfig.showRedPacket = true


        menus = arrayOf(dataBinding.btnHome, dataBinding.btnFile, dataBinding.btnTools, dataBinding.btnMine)
        dataBinding.handler = object :ClickHandler{
            override fun onUpgradeClick() {
                // Branches on the enum's declaration position. The first two positions post
                // UPGRADE_RED with different tracking, and any other type clears the pay-tracking
                // fields and opens the /app/vip_b route with a dialog.
                when (liveUser.value.vipType.ordinal) {
                    0 -> {
                        LiveEventBus.get<RCEvent.UpgradeRed>("UPGRADE_RED").post(RCEvent.UpgradeRed(""))
                        Log.i("TAG", "UPGRADE_RED: 333")
                        Tracker.trackClick("\u5347\u7ea7\u5e74", button = "\u5929\u964d\u798f\u5229\u60ac\u6d6e\u7a97")
                    }
                    1 -> {
                        LiveEventBus.get<RCEvent.UpgradeRed>("UPGRADE_RED").post(RCEvent.UpgradeRed(""))
                        Tracker.trackClick("\u5347\u7ea7\u7ec8\u8eab", button = "\u9650\u65f6\u4f4e\u4ef7\u60ac\u6d6e\u7a97")
                        Log.i("TAG", "UPGRADE_RED: 444")
                    }
                    else -> {
                        // PayTrack is shared state that the route's screen may read, so it is
                        // reset here before navigating.
                        PayTrack.source = ""
                        val activity = baseActivity
                        PayTrack.entrance = "\u65b0\u4eba\u798f\u5229200\u5143\u60ac\u6d6e\u7a97"
                        PayTrack.detail = ""
                        if (!TextUtils.isEmpty(PayTrack.entrance)) {
                            Tracker.trackPage("\u9875\u9762\u6536\u94f6\u53f0", PayTrack.entrance, PayTrack.source)
                        }
                        ARouter.getInstance().build("/app/vip_b")
                            .withBoolean("showUpgrade", false)
                            .withBoolean("isWend", false)
                            .withBoolean("showDialog", true)
                            .navigation(activity)
                    }
                }
            }

            override fun onMineClick() {
                selectMenu(dataBinding.btnMine)
            }

            override fun onHomeClick() {
                selectMenu(dataBinding.btnHome)
            }

            override fun onToolsClick() {
                selectMenu(dataBinding.btnTools)
            }

            override fun onFileClick() {
                selectMenu(dataBinding.btnFile)
            }

            // Hides the packet and clears the flag, then restores the flag after 30000 ms. The
            // packet shows again only if the user still satisfies isUpgrade. The coroutine runs in
            // the fragment's lifecycleScope and is cancelled if that lifecycle is destroyed first.
            override fun onCloseRedPacket() {
                AppConfig.showRedPacket = false
                dataBinding.llRp.visibleOrGone(false)
                lifecycleScope.launch {
                    delay(30000L)
                    AppConfig.showRedPacket = true
                    if (liveUser.value.isUpgrade()) {
                        dataBinding.llRp.visibleOrGone(true)
                    }
                }
            }

            // Same route as the fallback upgrade path, except that isWend is true and
            // PayTrack.source is left unchanged.
            override fun onWelfareClick() {
                val activity = baseActivity
                PayTrack.entrance = "\u9001\u798f\u5229\u60ac\u6d6e\u7a97"
                PayTrack.detail = ""
                if (!TextUtils.isEmpty(PayTrack.entrance)) {
                    Tracker.trackPage("\u9875\u9762\u6536\u94f6\u53f0", PayTrack.entrance, PayTrack.source)
                }
                ARouter.getInstance().build("/app/vip_b")
                    .withBoolean("showUpgrade", false)
                    .withBoolean("isWend", true)
                    .withBoolean("showDialog", true)
                    .navigation(activity)
            }
        }

        // With four pages and a limit of 4, the pager retains every page instead of recreating it
        // on swipe.
        dataBinding.mainPager.offscreenPageLimit = 4
        dataBinding.mainPager.adapter = MainPagerAdapter(childFragmentManager, fragmentList)
        // Maps a swiped-to page index back to its button. An unexpected index falls back to home.
        dataBinding.mainPager.onPageSelected {
            selectMenu(
                when (it) {
                    0 -> binding.btnHome
                    1 -> binding.btnTools
                    2 -> binding.btnFile
                    3 -> binding.btnMine
                    else -> binding.btnHome
                }
            )
        }
        dataBinding.mainPager.currentItem = 0
        selectMenu(dataBinding.btnHome)

        // Each user update recomputes packet visibility, which needs both isUpgrade and the
        // AppConfig flag. It also hides the slide panel for Forever users and rebroadcasts
        // KEY_USER_INFO_CHANGED for other listeners.
        observeLiveData(liveUser) { user: RCUser ->
            dataBinding.llRp.visibleOrGone(user.isUpgrade() && AppConfig.showRedPacket)
            dataBinding.clClide.visibleOrGone(user.vipType != VipType.Forever)
            LiveEventBus.get<Any>("KEY_USER_INFO_CHANGED").post(Any())
        }

        // Applies the panel rule once from AppConfig.user, so the view is correct before liveUser
        // delivers anything.
        dataBinding.clClide.visibleOrGone(AppConfig.user.vipType != VipType.Forever)

        // Lets other screens jump straight to the tools page, which is index 1.
        LiveEventBus.get("KEY_TO_TOOLS", RCEvent.Home2Tools::class.java).observeEvent(this) {
            dataBinding.mainPager.currentItem = 1
            selectMenu(dataBinding.btnTools)
        }

        // The enum at ordinal 1 gets a year animation, or its "twenty" variant when isThreeMonth
        // is true. Every other type gets the month animation.
        LiveEventBus.get("KEY_LOGIN_SUCCESS", RCEvent.LoginSuccess::class.java).observeEvent(this) { event ->
            val animName = when (event.user.vipType.ordinal) {
                1 -> if (event.user.isThreeMonth) "home_anim_year_twenty" else "home_anim_year"
                else -> "home_anim_month"
            }
            dataBinding.homeAnim.imageAssetsFolder = "$animName/images"
            dataBinding.homeAnim.setAnimation("$animName/data.json")
            dataBinding.homeAnim.playAnimation()
        }

        // Uses the same choice as the login handler, but keyed on event.index and AppConfig.user.
        // show can only reveal the packet here, never hide it.
        LiveEventBus.get("KEY_SHOW_UPGRADE_DOALIG", RCEvent.UpgradeVipDialog::class.java).observeEvent(this) { event ->
            val animName = when (event.index) {
                1 -> if (AppConfig.user.isThreeMonth) "home_anim_year_twenty" else "home_anim_year"
                else -> "home_anim_month"
            }
            if (event.show) {
                dataBinding.llRp.visibleOrGone(true)
            }
            // Reloads only when the folder changes, so a repeat event does not restart the
            // animation already playing.
            if ("$animName/images" != dataBinding.homeAnim.imageAssetsFolder) {
                dataBinding.homeAnim.imageAssetsFolder = "$animName/images"
                dataBinding.homeAnim.setAnimation("$animName/data.json")
                if (!dataBinding.homeAnim.isAnimating) {
                    dataBinding.homeAnim.playAnimation()
                }
            }
        }

        // Shows the badge, waits 3 s, then flies it toward ivNull and hides it once the animation
        // ends.
        LiveEventBus.get<Any>("KEY_FARST_CLOSECASHIER").observeEvent(this) {
            lifecycleScope.launch {
                dataBinding.ivSlide.visibleOrGone(true)
                delay(3000L)
                playFlyAnimation(dataBinding.ivSlide, dataBinding.ivSlide, dataBinding.ivNull) {
                    dataBinding.ivSlide.visibleOrGone(false)
                }
            }
        }

        // When slide is true, the panel shifts left by 50 dp converted to pixels, and a visible
        // badge flies away. When false, the panel returns to its resting position.
        LiveEventBus.get("KEY_SLIDE", RCEvent.Upslide::class.java).observeEvent(this) { event ->
            if (event.slide) {
                if (dataBinding.ivSlide.visibility == View.VISIBLE) {
                    playFlyAnimation(dataBinding.ivSlide, dataBinding.ivSlide, dataBinding.ivNull) {
                        dataBinding.ivSlide.visibleOrGone(false)
                    }
                }
                dataBinding.clClide.translationX = -AppContextHolder.dp2px(requireContext(), 50F).toFloat()
            } else {
                dataBinding.clClide.translationX = 0F
            }
        }

        // Observed with the activity as owner, so the observer lives as long as the activity, not
        // this fragment's view.
        mainViewModel.message.observe(baseActivity, MessageObserver.INSTANCE)

        //当天未关闭过时重新展示第二个红包，展示次数不超过两次
        if (!LocalHelper.isSameDay(AppConfig.rp2CloseTime, System.currentTimeMillis()) && !AppConfig.showRp2
            && AppConfig.rp2ShowCount < 2) {
            // Re-arms the second packet at most twice in total. For example, with count 1 and no
            // close today, count becomes 2, and later days no longer re-arm it because 2 < 2
            // fails.
            AppConfig.showRp2 = true
            AppConfig.rp2ShowCount = AppConfig.rp2ShowCount + 1
        }
        // Stays hidden for the rest of the calendar day on which it was closed, even if showRp2 is
        // true.
        dataBinding.llRp2.visibleOrGone(
            !LocalHelper.isSameDay(AppConfig.rp2CloseTime, System.currentTimeMillis()) && AppConfig.showRp2
        )
        // Records the close time, which the same-day checks above compare against the current
        // time.
        dataBinding.ivCloseRp2.onClick {
            dataBinding.llRp2.visibleOrGone(false)
            AppConfig.showRp2 = false
            AppConfig.rp2CloseTime = System.currentTimeMillis()
        }
        // Navigation uses the context from AppContextHolder rather than this fragment's activity.
        dataBinding.homeAnim2.onClick {
            Tracker.trackClick("\u6211\u7684", button = "\u5728\u7ebf\u5ba2\u670d")
            val context = AppContextHolder.getContext()
            ARouter.getInstance().build("/app/qiyu").navigation(context)
        }

        // The observer is attached before the request starts, so the resulting path reaches
        // UserManualObserver.
        if (AppConfig.needUserManual) {
            mainViewModel.userManualPath.observe(viewLifecycleOwner, UserManualObserver(this))
            mainViewModel.userManual(baseActivity)
        }

        // Picks the initial header animation from the current user with the same rule as the login
        // handler.
        val user = liveUser.value
        val animName = when (user.vipType.ordinal) {
            1 -> if (user.isThreeMonth) "home_anim_year_twenty" else "home_anim_year"
            else -> "home_anim_month"
        }
        dataBinding.homeAnim.imageAssetsFolder = "$animName/images"
        dataBinding.homeAnim.setAnimation("$animName/data.json")
        dataBinding.homeAnim.playAnimation()
        // The slide animation is fixed and does not depend on the user.
        dataBinding.homeSlide.imageAssetsFolder = "home_slide/images"
        dataBinding.homeSlide.setAnimation("home_slide/data.json")
        dataBinding.homeSlide.playAnimation()
    }

    /**
     * Marks only the matching button as selected, then moves the pager to that button's page: home
     * 0, tools 1, file 2, mine 3, anything else DEFAULT_INDEX.
     */
    fun selectMenu(view: View) {
        menus.forEach {
            it.isSelected = (it == view)

            val currentIndex = when (view) {
                binding.btnHome -> 0
                binding.btnTools -> 1
                binding.btnFile -> 2
                binding.btnMine -> 3
                else -> DEFAULT_INDEX
            }

            binding.mainPager.currentItem = currentIndex
        }
    }

    /**
     * Moves targetView from view0's centre to view1's centre, scaling it to view1's measured size,
     * over 250 ms with ease-in-out. At the end it sets alpha to 0.2 and runs block. Translation
     * starts at 0, which assumes targetView rests where view0 is; every call here passes the same
     * view for both.
     */
    fun playFlyAnimation(targetView: View, view0: View, view1: View, block: () -> Unit) {
        targetView.alpha = 1.0F

        val view1Center = view1.getCenterInWindow()
        val view0Center = view0.getCenterInWindow()

        // Example: a view0 centre of (50, 50) and a view1 centre of (300, 500) give offsets of 250
        // and 450.
        val xOffset = view1Center.x - view0Center.x
        val yOffset = view1Center.y - view0Center.y


        targetView.alpha = 0.8F
        val topViewTranslationXHolder = PropertyValuesHolder.ofFloat("translationX", 0F, xOffset)
        val topViewTranslationYHolder = PropertyValuesHolder.ofFloat("translationY", 0F, yOffset)

        targetView.alpha = 0.6F

        // Example: a view1 of 20 px and a view0 of 100 px give a final scale of 0.2. Only measured
        // sizes are used, so both views must already have been laid out.
        val topViewScaleXHolder = PropertyValuesHolder.ofFloat("scaleX", 1F, (view1.measuredWidth.toFloat() * 1F / view0.measuredWidth.toFloat()))
        val topViewScaleYHolder = PropertyValuesHolder.ofFloat("scaleY", 1F, (view1.measuredHeight.toFloat() * 1F / view0.measuredHeight.toFloat()))

        targetView.alpha = 0.4F

        val animator = ObjectAnimator.ofPropertyValuesHolder(
            targetView,
            topViewTranslationXHolder, topViewTranslationYHolder,
            topViewScaleXHolder, topViewScaleYHolder
        ).apply {
            addListener(object : Animator.AnimatorListener {
                // Only the end callback acts, so block runs once per normal finish.
                override fun onAnimationEnd(animator: Animator) {
                    targetView.alpha = 0.2F
                    block()
                }

                override fun onAnimationRepeat(animator: Animator) {}

                override fun onAnimationCancel(animator: Animator) {}

                override fun onAnimationStart(animator: Animator) {}
            })
        }


        animator.duration = 250L
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.start()
    }


    /**
     * Combines the window position of the top-left corner with half the measured size, for example
     * (40, 100) plus 50 × 20 gives (65, 110).
     */
    fun View.getCenterInWindow(): PointF {
        val intArray = IntArray(2)

        this.getLocationInWindow(intArray)

        val centerX = intArray[0].toFloat() + this.measuredWidth.toFloat() / 2F
        val centerY = intArray[1].toFloat() + this.measuredHeight.toFloat() / 2F

        return PointF(centerX, centerY)
    }

    /**
     * Bound to the layout's handler variable. The layout's click bindings call these methods.
     */
    interface ClickHandler{
        fun onUpgradeClick()
        fun onMineClick()
        fun onHomeClick()
        fun onToolsClick()
        fun onFileClick()
        fun onCloseRedPacket()
        fun onWelfareClick()
    }

   

    /**
     * Only forwards to the superclass, which passes results on to child fragments in the usual
     * Android way.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Delegates to the fragment on the current page and returns its result unchanged.
     */
    override fun onBackPressed(): Boolean {
        return fragmentList[binding.mainPager.currentItem].onBackPressed()

    }

    /**
     * Returns false from the base-class hook for the status bar.
     */
    override fun isStatusBarEnabled(): Boolean {
        return false
    }





}
