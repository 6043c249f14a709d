/*
 * Builds the tools screen: a horizontal strip of section tabs above a four-column grid. The grid
 * shows the recommended tools first, then each section's title, its tool menu and a spacer. A tab
 * tap, a double click on the top bar and a KEY_TO_TOOLS event all go through selectMenuItem. It
 * highlights the tab in MenuAdapter and smooth-scrolls the grid to that title's scrollPosition.
 * The tab strip and the grid titles are the same BadgeItemBinder objects, so both lists share one
 * index order. Account events refresh some menus, and an OK result from the manager screen reloads
 * the recommended tools.
 */
package com.solnoren.aiocr.ui.fragment.home

import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home.HomeToolsBaseFragment
import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home.SlideStateScrollListener2
import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home.ToolsScrollListener
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.ocr.main.ui.adapter.BadgeItemBinder
import app.ocr.main.ui.adapter.FunctionMenuVm
import app.ocr.main.ui.adapter.HeightItemBinder
import common.app.core.databinding.EmptyToolsItemBinding
import app.main.ui.databinding.HomeMenuItemBinding2
import app.main.ui.databinding.ResultListBindingBase
import app.main.ui.databinding.TitleOnlyBinding2
import app.common.base.helper.CommonStrings
import app.base.common.listener.DebouncedAction
import app.base.common.listener.DoubleClickListener
import app.ocr.data.source.local.AppSettings
import app.base.views.widget.StartSnapScroller
import app.ocr.base.adapter.BaseItemBinder
import base.event.bus.ext.live.observeEvent
import core.common.android.view.ext.setClick
import core.common.android.view.ext.setVisible
import common.adapter.base.GenericItemAdapter
import common.adapter.core.data.EmptyItemData

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.solnoren.aiocr.R
import com.solnoren.aiocr.global.Config
import com.solnoren.aiocr.model.bean.HomeMenu
import com.solnoren.aiocr.model.bean.RCEvent
import com.solnoren.aiocr.model.bean.UIDataProvider
import com.solnoren.aiocr.ui.vm.BaseFunctionVm
import com.solnoren.aiocr.utils.Tracker
import com.solnoren.aiocr.utils.recyclerview.CenterLayoutManager
import com.fenvalix.adapter.BaseViewHolder
import com.fenvalix.adapter.vh.BaseDbViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus

class HomeToolsFragment : HomeToolsBaseFragment<ResultListBindingBase>() {

    /**
     * Set to true on the first visible hint and never reset.
     */
    private var hasBeenVisible = false

    /**
     * One scroller instance serves every selectMenuItem call. Only its targetPosition is changed
     * before each start.
     */
    private val smoothScroller: StartSnapScroller by lazy {
        StartSnapScroller(baseActivity)
    }

    /**
     * Four columns. initView adds a spanSizeLookup that must pass the same count of 4.
     */
    val contentLayoutManager: GridLayoutManager by lazy {
        GridLayoutManager(baseActivity, 4)
    }

    companion object {
        const val defaultIndex = 0
    }

    override fun getLayoutId() = R.layout.menu_layout_recycler

    override fun isStatusBarEnabled() = false

    /**
     * Views are wired before the adapters are filled. The content grid and the tab strip each get
     * their layout manager before their adapter.
     */
    override fun initView(dataBinding: ResultListBindingBase) {
        resultBinding.llTop.setOnClickListener(
            DoubleClickListener(DebouncedAction { //双击当前tab菜单，当前菜单子项如果还有多的话，还返回顶部
                // The tab strip's first item is menuTitleVmList[0]. If it or its scrollPosition is
                // null, NO_POSITION is passed and the grid is not scrolled.
                val vm = menuToolsVm.getItem(0) as BadgeItemBinder?
                selectMenuItem(
                    0, vm?.scrollPosition ?: RecyclerView.NO_POSITION
                )
            })
        )

        // Started with REQUEST_CODE so that onActivityResult can reload the recommended tools on
        // return.
        resultBinding.btnManager.setClick {
            ARouter.getInstance().build("/app/MANAGER_TOOLS")
                .navigation(baseActivity, REQUEST_CODE)
            Tracker.trackEvent("工具箱", functions_name = "管理工具")
        }

        LiveEventBus.get(RCEvent.KEY_TO_TOOLS, RCEvent.Home2Tools::class.java)
            .observeEvent(this) {
                // NO_POSITION means no tab is asked for and the event is ignored. Any other index
                // must lie within menuTitleVmList, or the lookup throws IndexOutOfBoundsException.
                if (it.index != RecyclerView.NO_POSITION) {
                    val vm = menuTitleVmList[it.index]
                    selectMenuItem(it.index, vm.scrollPosition)
                }
            }

        // Free-quota changes and user-info changes refresh the same four menus: OCR, scan, image
        // and count.
        LiveEventBus.get<Any>(RCEvent.KEY_FREE_INFO_CHANGED)
            .observeEvent(this) {
                ocrToolsVm.refresh()
                scanVm.refresh()
                imageToolVm.refresh()
                countVm.refresh()
            }
        LiveEventBus.get<Any>(RCEvent.KEY_USER_INFO_CHANGED)
            .observeEvent(this) {
                ocrToolsVm.refresh()
                scanVm.refresh()
                imageToolVm.refresh()
                countVm.refresh()
            }

        resultBinding.ivVip.setClick {

            // All three CommonStrings values are set before the entrance is tracked. secondValue
            // is joined from two fixed parts, giving "发现-右上角标", so it is never empty and the
            // entrance is always tracked.
            CommonStrings.thirdValue = "发现"
            CommonStrings.secondValue = listOf("发现", "右上角标").joinToString("-")
            CommonStrings.firstValue = ""
            if (!CommonStrings.secondValue.isNullOrEmpty()) {
                Tracker.trackEntrance(
                    "页面收银台", CommonStrings.secondValue, CommonStrings.thirdValue
                )
            }

            ARouter.getInstance().build("/app/vip_b")
                .withBoolean("showUpgrade", false)
                .withBoolean("isWend", false)
                .withBoolean("showDialog", true)
                .navigation(baseActivity)
        }

        resultBinding.contentRecycler.layoutManager = contentLayoutManager

        // Logs the flag that decides both the title list's length and the adapter branch below.
        Log.e("yccs", "isShowAiFunction>> ${Config.isShowAiFunction()}")

        // My common tools (recommendVm, chosen on the tools manager) head the list.
        // Each title in menuTitleVmList is followed by its menu and a spacer, in the same order as
        // the title list. The tab index from selectMenuItem and the scrollPosition of each title
        // both depend on this order. Both branches test the same flag as menuTitleVmList, so index
        // 12 exists only when the AI entry was added.
        val lists = if (Config.isShowAiFunction()) {
            // The final two spacers use the q1440 and q100 dimens instead of the q102 used between
            // sections. In this branch, qrCodeVm is followed directly by the AI title with no
            // spacer.
            GenericItemAdapter(
                recommendVm, menuTitleVmList[0], ocrToolsVm,
                HeightItemBinder(resources.getDimensionPixelSize(com.hd.rectificationlib.R.dimen.q102)),
                menuTitleVmList[1], scanVm,
                HeightItemBinder(resources.getDimensionPixelSize(com.hd.rectificationlib.R.dimen.q102)),
                menuTitleVmList[2], pdfToolVm,
                HeightItemBinder(resources.getDimensionPixelSize(com.hd.rectificationlib.R.dimen.q102)),
                menuTitleVmList[3], cadVm,
                HeightItemBinder(resources.getDimensionPixelSize(com.hd.rectificationlib.R.dimen.q102)),
                menuTitleVmList[4], ofdVm,
                HeightItemBinder(resources.getDimensionPixelSize(com.hd.rectificationlib.R.dimen.q102)),
                menuTitleVmList[5], imageToolVm,
                HeightItemBinder(resources.getDimensionPixelSize(com.hd.rectificationlib.R.dimen.q102)),
                menuTitleVmList[6], idPhotoVm,
                HeightItemBinder(resources.getDimensionPixelSize(com.hd.rectificationlib.R.dimen.q102)),
                menuTitleVmList[7], transVm,
                HeightItemBinder(resources.getDimensionPixelSize(com.hd.rectificationlib.R.dimen.q102)),
                menuTitleVmList[8], audio2TextVm,
                HeightItemBinder(resources.getDimensionPixelSize(com.hd.rectificationlib.R.dimen.q102)),
                menuTitleVmList[9], countVm,
                HeightItemBinder(resources.getDimensionPixelSize(com.hd.rectificationlib.R.dimen.q102)),
                menuTitleVmList[10], measureVm,
                HeightItemBinder(resources.getDimensionPixelSize(com.hd.rectificationlib.R.dimen.q102)),
                menuTitleVmList[11], qrCodeVm,
                menuTitleVmList[12], aiToolsVm,
                HeightItemBinder(resources.getDimensionPixelSize(com.hd.rectificationlib.R.dimen.q1440)),
                HeightItemBinder(resources.getDimensionPixelSize(com.hd.rectificationlib.R.dimen.q100))
            )
        } else {
            // The same sequence without the AI title and menu, so the adapter here matches the
            // twelve-entry title list.
            GenericItemAdapter(
                recommendVm, menuTitleVmList[0], ocrToolsVm,
                HeightItemBinder(resources.getDimensionPixelSize(com.hd.rectificationlib.R.dimen.q102)),
                menuTitleVmList[1], scanVm,
                HeightItemBinder(resources.getDimensionPixelSize(com.hd.rectificationlib.R.dimen.q102)),
                menuTitleVmList[2], pdfToolVm,
                HeightItemBinder(resources.getDimensionPixelSize(com.hd.rectificationlib.R.dimen.q102)),
                menuTitleVmList[3], cadVm,
                HeightItemBinder(resources.getDimensionPixelSize(com.hd.rectificationlib.R.dimen.q102)),
                menuTitleVmList[4], ofdVm,
                HeightItemBinder(resources.getDimensionPixelSize(com.hd.rectificationlib.R.dimen.q102)),
                menuTitleVmList[5], imageToolVm,
                HeightItemBinder(resources.getDimensionPixelSize(com.hd.rectificationlib.R.dimen.q102)),
                menuTitleVmList[6], idPhotoVm,
                HeightItemBinder(resources.getDimensionPixelSize(com.hd.rectificationlib.R.dimen.q102)),
                menuTitleVmList[7], transVm,
                HeightItemBinder(resources.getDimensionPixelSize(com.hd.rectificationlib.R.dimen.q102)),
                menuTitleVmList[8], audio2TextVm,
                HeightItemBinder(resources.getDimensionPixelSize(com.hd.rectificationlib.R.dimen.q102)),
                menuTitleVmList[9], countVm,
                HeightItemBinder(resources.getDimensionPixelSize(com.hd.rectificationlib.R.dimen.q102)),
                menuTitleVmList[10], measureVm,
                HeightItemBinder(resources.getDimensionPixelSize(com.hd.rectificationlib.R.dimen.q102)),
                menuTitleVmList[11], qrCodeVm,
                HeightItemBinder(resources.getDimensionPixelSize(com.hd.rectificationlib.R.dimen.q1440)),
                HeightItemBinder(resources.getDimensionPixelSize(com.hd.rectificationlib.R.dimen.q100))
            )
        }


        resultBinding.contentRecycler.adapter = lists
        // a section's title and spacer take the whole row, a tool one of the four columns (FunctionMenuVm.getSpanCount)
        contentLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int) = lists.getSpanSize(position, 4)
        }





        // This listener is given the fragment itself. A second, independent listener is added
        // below.
        resultBinding.contentRecycler.addOnScrollListener(ToolsScrollListener(this))

        resultBinding.btnSearch.setClick {
            // Opens search. The tracked name is the localized search string, so it differs by
            // language.
            ARouter.getInstance().build("/app/SEARCH_FUNC").navigation(baseActivity)
            val applicationInfo = getString(R.string.search)
            Tracker.trackEvent("发现", functions_name = applicationInfo)
        }

        val slid = SlideStateScrollListener2()
        resultBinding.contentRecycler.addOnScrollListener(slid)

        // The same call is repeated in onActivityResult after the manager screen returns OK.
        recommendVm.setItems(UIDataProvider.homeToolsRecommends)

        resultBinding.menuRecycler.layoutManager = menuLayoutManager
        // The tabs are the very title binders placed in the grid, so a clicked tab carries the
        // scrollPosition of its own grid title.
        menuToolsVm.setItems(menuTitleVmList)
        resultBinding.menuRecycler.adapter = GenericItemAdapter(menuToolsVm)

        // position is the tab index, so it matches the section's index in menuTitleVmList.
        menuToolsVm.setOnItemClick { vm, position, _ ->
            selectMenuItem(
                position, (vm as BadgeItemBinder).scrollPosition
            )
        }
    }

    /**
     * Casts mDataBinding on every read. It is valid only once the binding exists, which initView
     * relies on.
     */
    val resultBinding get() = mDataBinding as ResultListBindingBase

    /**
     * 选中菜单条目
     * @param idex Int
     * @param itempos Int
     */
    fun selectMenuItem(idex: Int, itempos: Int) {
        var index = idex
        val pos = itempos
        val vm = menuToolsVm
        var update = false
        // The whole condition reduces to selectedPosition != index. Re-selecting the current tab
        // (a double click on the top bar, a tap on the shown tab) still scrolls to its content row.
        if (vm.selectedPosition != index || index != RecyclerView.NO_POSITION && index != vm.selectedPosition) {
            vm.selectedPosition = index
            vm.notifyDataChanged()
            update = true
        }
        // Example: a tab is at 2 and the call is (5, 40). The condition holds, tab 5 is
        // highlighted and the strip scrolls to 5. The grid then scrolls to row 40. With the tab at
        // 2 and a call of (2, -1), update stays false and pos is negative, so nothing scrolls.
        if (update || pos >= 0) {
            menuLayoutManager.smoothScrollToPosition(resultBinding.menuRecycler, RecyclerView.State(), index)

            if (pos >= 0) {
                // Cleared before every programmatic grid scroll. Nothing in this class sets it
                // back to true.
                smoothScroll = false;
                smoothScroller.targetPosition = pos;
                contentLayoutManager.startSmoothScroll(smoothScroller);
            }
        }
    }

    /**
     * Each menu below is created and filled from UIDataProvider on first access, mostly while
     * initView builds the adapter.
     */
    private val recommendVm by lazy {
        RecommendVm()
    }

    private val ocrToolsVm by lazy {
        FunctionMenuVm(baseActivity, "发现").apply {
            setItems(UIDataProvider.getocrTools())
        }
    }

    private val scanVm by lazy {
        FunctionMenuVm(baseActivity, "发现").apply {
            setItems(UIDataProvider.scanTools)
        }
    }

    private val pdfToolVm by lazy {
        FunctionMenuVm(baseActivity, "发现").apply {
            setItems(UIDataProvider.homeToolsPdf())
        }
    }

    private val cadVm by lazy {
        FunctionMenuVm(baseActivity, "发现").apply {
            setItems(UIDataProvider.cadMenu)
        }
    }

    private val ofdVm by lazy {
        FunctionMenuVm(baseActivity, "发现").apply {
            setItems(UIDataProvider.ofdMenu)
        }
    }
    private val imageToolVm by lazy {
        FunctionMenuVm(baseActivity, "发现").apply {
            setItems(UIDataProvider.imageTools)
        }
    }

    private val idPhotoVm by lazy {
        FunctionMenuVm(baseActivity, "发现").apply {
            setItems(UIDataProvider.identificationPhotoTools)
        }
    }

    private val transVm by lazy {
        FunctionMenuVm(baseActivity, "发现").apply {
            setItems(UIDataProvider.homeTransTools)
        }
    }

    private val audio2TextVm by lazy {
        FunctionMenuVm(baseActivity, "发现").apply {
            setItems(UIDataProvider.audio2TextTools)
        }
    }


    private val countVm by lazy {
        FunctionMenuVm(baseActivity, "发现").apply {
            setItems(UIDataProvider.countTools)
        }
    }


    private val measureVm by lazy {
        FunctionMenuVm(baseActivity, "发现").apply {
            setItems(UIDataProvider.measureTools)
        }
    }

    private val qrCodeVm by lazy {
        FunctionMenuVm(baseActivity, "发现").apply {
            setItems(UIDataProvider.getQRCordTools())
        }
    }

    /**
     * Touched only when Config.isShowAiFunction() is true, so otherwise it is never created.
     */
    private val aiToolsVm by lazy {
        FunctionMenuVm(baseActivity, "发现").apply {
            setItems(UIDataProvider.aiTools)
        }
    }


    val menuToolsVm by lazy {
        MenuAdapter()
    }

    /**
     * Lazy, so the flag is read once here. The list has 13 entries with the AI title and 12
     * without it, and its order must match the section order in initView's adapter.
     */
    val menuTitleVmList: ArrayList<BadgeItemBinder> by lazy {
        if (Config.isShowAiFunction()){
            arrayListOf(
                BadgeItemBinder(R.string.home_menu_text),
                BadgeItemBinder(R.string.home_menu_scan, true),
                BadgeItemBinder(R.string.home_menu_pdf, true),
                BadgeItemBinder(R.string.home_menu_cad),
                BadgeItemBinder(R.string.home_menu_ofd),
                BadgeItemBinder(R.string.home_menu_image),
                BadgeItemBinder(R.string.home_menu_id_photo, true),
                BadgeItemBinder(R.string.home_menu_translate),
                BadgeItemBinder(R.string.home_menu_audio),
                BadgeItemBinder(R.string.home_menu_count, true),
                BadgeItemBinder(R.string.home_menu_measure),
                BadgeItemBinder(R.string.home_menu_find),
                BadgeItemBinder(R.string.home_menu_ai)
            )
        }else{
            arrayListOf(
                BadgeItemBinder(R.string.home_menu_text),
                BadgeItemBinder(R.string.home_menu_scan, true),
                BadgeItemBinder(R.string.home_menu_pdf, true),
                BadgeItemBinder(R.string.home_menu_cad),
                BadgeItemBinder(R.string.home_menu_ofd),
                BadgeItemBinder(R.string.home_menu_image),
                BadgeItemBinder(R.string.home_menu_id_photo, true),
                BadgeItemBinder(R.string.home_menu_translate),
                BadgeItemBinder(R.string.home_menu_audio),
                BadgeItemBinder(R.string.home_menu_count, true),
                BadgeItemBinder(R.string.home_menu_measure),
                BadgeItemBinder(R.string.home_menu_find)
            )
        }

    }

    /**
     * A horizontal strip that is not reversed. selectMenuItem scrolls it to the selected tab
     * index.
     */
    val menuLayoutManager by lazy { CenterLayoutManager(baseActivity, LinearLayoutManager.HORIZONTAL, false) }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // 代表可见
            if (!hasBeenVisible) {
                hasBeenVisible = true
            }
        }
    }

    var smoothScroll = true

    /**
     * 顶部导航栏菜单条目
     */
    inner class MenuAdapter : BaseItemBinder(R.layout.vm_tools_menu) {
        /**
         * Starts at 0, so the first tab is highlighted before any selection. selectMenuItem
         * changes it and calls notifyDataChanged so that every tab rebinds.
         */
        var selectedPosition = (0)
        override fun bindData(binding: ViewDataBinding, data: Any, position: Int, adapterPosition: Int) {
            val holder = binding as TitleOnlyBinding2
            val oneline = data as BadgeItemBinder
            holder.titleView.setText(oneline.rawValue)
            // Exactly one tab shows as selected, the one whose position equals selectedPosition.
            // When selectedPosition is NO_POSITION, no tab is selected.
            holder.root.isSelected = position == selectedPosition
        }
    }

    /**
     * 展示推荐功能
     *
     */
    inner class RecommendVm :
        BaseFunctionVm(
            baseActivity, R.layout.fm_recoomend_item, "发现"
        ) {

        init {
            // Attached once at construction, before initView calls setItems on it.
            attachAdapter()
        }

        override fun createEmptyViewHolder(parent: ViewGroup): BaseViewHolder<EmptyItemData> {
            // Used when there are no recommended tools. It shows a prompt that leads to the
            // manager screen.
            return EmptyItemHolder(parent)
        }


        override fun bindData(binding: ViewDataBinding, data: Any, position: Int, adapterPosition: Int) {

            val holder = binding as HomeMenuItemBinding2
            val oneline = data as HomeMenu

            // Bound views are reused between menus, so any animation left from an earlier bind is
            // ended (the badge back to full size) or cleared before the badge is decided.
            (holder.ivFree.tag as? Animator)?.end()
            holder.ivFree.clearAnimation()
            // Each menu id listed gets a static badge or a pulsing badge. Any other id hides the
            // badge.
            when (oneline.id) {
                // 显示静态角标的菜单
                2131296972, 2131297049, 2131297059,
                -> {

                    holder.ivFree.setVisible(true)
                    holder.ivFree.setImageResource(R.mipmap.translate_icon_air_ch)
                    // This repeats the clear already done before the when, so the static badge has
                    // no animation left on it.
                    holder.ivFree.clearAnimation()

                }

                // 显示带缩放动画角标的菜单
                2131297071, 2131297079, 2131297090,
                -> {
                    holder.ivFree.setVisible(true)
                    holder.ivFree.setImageResource(R.mipmap.translate_icon_lang_ch)
                    // 创建属性动画
                    val animator = ObjectAnimator.ofPropertyValuesHolder(
                        holder.ivFree,
                        // 水平缩放属性值持有者
                        PropertyValuesHolder.ofFloat(
                            "scaleX",
                            1f,  // 初始值
                            1f,
                            .5f, 0f, 0f, 0f, .5f,
                            1f,
                            1f,
                            1f,
                            1f,
                            1f,
                            1f,
                            1f,
                            1f,
                            0f,
                            1f,
                            1f,
                            1f,
                            1f,
                            1f
                        ),
                        // 垂直缩放属性值持有者
                        PropertyValuesHolder.ofFloat(
                            "scaleY",
                            1f,  // 初始值
                            1f,
                            .5f, 0f, 0f, 0f, .5f,
                            1f,
                            1f,
                            1f,
                            1f,
                            1f,
                            1f,
                            1f,
                            1f,
                            0f,
                            1f,
                            1f,
                            1f,
                            1f,
                            1f
                        )
                    )
                    // 21 keyframes give 20 steps of 0.05 in fraction. DecelerateInterpolator maps
                    // time t to 1-(1-t)^2, so fraction f is reached at t = 1-sqrt(1-f). The badge
                    // starts shrinking about 150 ms into a cycle and is gone by about 470 ms. It
                    // stays hidden until about 800 ms and is back to full size by about 1160 ms. A
                    // second dip runs from about 2710 to 3320 ms, and then the badge stays full
                    // until 6000 ms.
                    animator.duration = 6000
                    // -1 is ValueAnimator.INFINITE, so the badge pulses until the view is bound
                    // again. The 1500 ms start delay applies only before the first cycle, not
                    // between repeats.
                    animator.repeatCount = -1
                    animator.interpolator = DecelerateInterpolator()
                    animator.startDelay = 1500
                    animator.start()
                    // Stored in the tag so that the next bind of this view can find the animator
                    // and end it.
                    holder.ivFree.tag = animator
                }


                else -> {
                    holder.ivFree.setVisible(false)
                    holder.ivFree.clearAnimation()
                }
            }
            holder.setMenu(oneline)

        }

        override fun getSpanCount() = 3

        inner class EmptyItemHolder(parent: ViewGroup) : BaseDbViewHolder<EmptyItemData, EmptyToolsItemBinding>(R.layout.home_tools_empty_item, parent) {


            override fun onBindData(data: EmptyItemData, position: Int, adapterPosition: Int) {

                val binding = mDataBinding as EmptyToolsItemBinding
                // Prompts the user to add common tools through the manager.
                binding.titleView.text = "可通过管理工具选择添加常用工具"

                binding.root.setClick {
                    //管理工具
                    ARouter.getInstance().build("/app/MANAGER_TOOLS").navigation(baseActivity, REQUEST_CODE)
                }
            }

        }
    }

    /**
     * Instance property initialized at construction, so it is already 1000 when initView registers
     * the click handlers.
     */
    private val REQUEST_CODE = 1000

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result for REQUEST_CODE reloads the list. A cancel or any other request code
        // leaves it unchanged.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            //更新首页数据
            recommendVm.setItems(UIDataProvider.homeToolsRecommends)
            AppContextHolder.showToast("已保存")
        }
    }

    override fun onPause() {
        super.onPause()
        // Halts any fling or any smooth scroll started by selectMenuItem while the fragment is
        // paused.
        resultBinding.contentRecycler.stopScroll()
    }

    override fun onResume() {
        super.onResume()
        Tracker.trackPage(page = "发现")
        // Re-evaluated on each resume. The VIP entry is shown unless the stored user preference
        // has isForEver set.
        resultBinding.ivVip.setVisible(!AppSettings.getUserPref().isForEver)
    }
}
