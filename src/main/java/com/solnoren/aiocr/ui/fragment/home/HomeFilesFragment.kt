/*
 * Shows the home list of OCR records with a horizontal row of OCR-type filter tags and VIP banners
 * above it. `queryRecords` picks a `viewModel` query from the current `recordTag` and
 * `sortOption`, and results come back through LiveData observers into `recordVm`, which the grid
 * adapter draws. Picking a tag, in either the inline row or the drop-down pop, updates `recordTag`
 * and runs the query again. `viewModel` is shared with the activity. `liveUser` must be assigned
 * before `initView`, because `initUserInfo` reads it there.
 */
package com.solnoren.aiocr.ui.fragment.home

import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home.FilesObserver
import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home.HomeFilesFragmentBase
import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home.RecordTagBinder
import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home.ShowWayItem
import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home.SlideStateScrollListener3
import ocr.app.ui.widget.listener.ItemSort
import app.main.ui.databinding.RoundRectBinding2
import app.common.base.helper.CommonStrings
import common.ui.base.decoration.GridSpacingDecoration
import app.ocr.data.source.local.AppSettings
import app.base.views.widget.StartSnapScroller
import core.common.android.view.ext.observeEvent as observeWhenActive
import core.common.android.view.ext.onClick
import core.common.android.view.ext.visibleOrGone
import common.adapter.base.GenericItemAdapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCEvent
import com.solnoren.aiocr.model.bean.RCLiveUser
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.RCRecordType
import com.solnoren.aiocr.model.bean.RcRecordTag
import com.solnoren.aiocr.model.bean.VipType
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.ui.dialog.CreateNewFolderDialog
import com.solnoren.aiocr.ui.dialog.FileSortDialog
import com.solnoren.aiocr.ui.fragment.RCManagerRecordFragment
import com.solnoren.aiocr.ui.vm.HandlerType
import com.solnoren.aiocr.ui.vm.RecordVm
import com.solnoren.aiocr.ui.vm.ShowWay
import com.solnoren.aiocr.utils.PermissionHelper
import com.solnoren.aiocr.utils.Tracker
import com.jeremyliao.liveeventbus.LiveEventBus

@SuppressLint("SetTextI18n")
class HomeFilesFragment : HomeFilesFragmentBase<RoundRectBinding2>() {
    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Assigned in init and replaced by the sort dialog; its sortFiled and sort go into every
     * query.
     */
    private var sortOption: ItemSort
    /**
     * Current list layout and its toolbar icon; the edit button cycles LINE, then GRID, then
     * CONTENT, then back to LINE.
     */
    private var showWayInfo = ShowWayItem(ShowWay.LINE, R.drawable.icon_edit_line)
    /**
     * Active filter; OCR_ALL means no filter. The tag row, the pop, resetFilter and the add-type
     * event all overwrite it.
     */
    private var recordTag = RcRecordTag(RCOcrType.OCR_ALL)
    /**
     * Main-looper handler used only for the delayed focus request in onResume; its callbacks are
     * cleared in onDestroy.
     */
    private val handler by lazy {
        Handler(Looper.getMainLooper())
    }
    val viewModel: HomeFileViewModel by activityViewModels()
    /**
     * Built on first access in initView, in SHOW mode. After a delete, both records and OCR types
     * are reloaded so the tag row matches the remaining records. The starting show way is copied
     * into both the static currentShowWay and the instance.
     */
    val recordVm by lazy {
        RecordVm(
            baseActivity,
            viewModel,
            HandlerType.SHOW,
            selectionCallback = { viewModel.refresh() }).apply {
            postDeleteAction = {
                viewModel.refresh()
                viewModel.queryAllOcrType()
            }
            RecordVm.currentShowWay = showWayInfo.showWay
            showWay = showWayInfo.showWay
            spanCount = showWayInfo.showWay.count
        }
    }
    private val tagLayoutManager by lazy {
        LinearLayoutManager(baseActivity, RecyclerView.HORIZONTAL, false)
    }
    /**
     * Tag chosen in the pop is mirrored into the inline row and scrolled to; indexOf gives -1 if
     * the row lacks it, which scrollToTag ignores.
     */
    private val recordOcrTypePop by lazy {
        RecordOcrTypePop(baseActivity, block = { ocrType ->
            recordTag = ocrType
            recordOcrTypeVm.setSelectedTag(ocrType, true)
            val index = recordOcrTypeVm.data.indexOf(ocrType)
            scrollToTag(index)
            queryRecords(true)
        })
    }
    /**
     * Inline tag row; a tap replaces recordTag and reloads the list.
     */
    private val recordOcrTypeVm by lazy {
        RecordTagBinder(0, onTagSelected = { ocrType ->
            recordTag = ocrType
            queryRecords(true)
        })
    }
    /**
     * Must be set before initView, or initUserInfo throws UninitializedPropertyAccessException.
     */
    lateinit var liveUser: RCLiveUser

    /**
     * Runs at construction, before any view exists; the six options pair a field with a direction:
     * update time newest or oldest first, creation time newest or oldest first, name A to Z or Z
     * to A.
     */
    init {
        val sortList = listOf(
            ItemSort("修改时间（从新到旧）", "updateTime", "DESC"),
            ItemSort("修改时间（从旧到新）", "updateTime", "ASC"),
            ItemSort("创建时间（从新到旧）", "createTime", "DESC"),
            ItemSort("创建时间（从旧到新）", "createTime", "ASC"),
            ItemSort("文档名字（从A到Z）", "firstLetter", "ASC"),
            ItemSort("文档名字（从Z到A）", "firstLetter", "DESC")
        )
        val sortIndex = AppSettings.cameraIndex
        // An out-of-range stored index falls back to entry 2, creation time newest first; e.g. -1
        // or 6 both give index 2.
        sortOption = sortList[if (sortIndex >= 0 && sortIndex < sortList.size) sortIndex else 2]
    }

    @SuppressLint("SetTextI18n")
    override fun initView(dataBinding: RoundRectBinding2) {
        dataBinding as RoundRectBinding2
        mDataBinding.clickListener = this
        val adapter = GenericItemAdapter(recordVm)
        mDataBinding.firstList.layoutManager = GridLayoutManager(baseActivity, 2)
        mDataBinding.firstList.adapter = adapter
        // a row takes the two columns divided by the show way's count (recordVm.spanCount)
        (mDataBinding.firstList.layoutManager as GridLayoutManager).spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int) = adapter.getSpanSize(position, 2)
        }
        // The same q45 offset is passed for both spacing arguments.
        mDataBinding.firstList.addItemDecoration(
            GridSpacingDecoration(
                recordVm,
                resources.getDimensionPixelOffset(com.hd.rectificationlib.R.dimen.q45),
                true,
                resources.getDimensionPixelOffset(com.hd.rectificationlib.R.dimen.q45)
            )
        )
        // With no animator, sorted inserts and single-row refreshes redraw in place without item
        // animations.
        mDataBinding.firstList.itemAnimator = null
        mDataBinding.firstList.addOnScrollListener(SlideStateScrollListener3())
        // Shows zero until fileTotal first emits.
        mDataBinding.subtitleText.text = String.format(getString(R.string.all_office), "0")
        mDataBinding.secondList.layoutManager = tagLayoutManager
        mDataBinding.secondList.adapter = GenericItemAdapter(recordOcrTypeVm)
        mDataBinding.editButton.setImageResource(showWayInfo.drawableRes)
        observeViewModel(viewModel)
        // 设置观察
        observeLiveData(viewModel.recordList) {
            recordVm.setData(it)
        }
        // With no filter, a new record is inserted in sort order without a reload; under a filter,
        // the filter is reset to All and the list queried again so the record shows up.
        observeLiveData(viewModel.record) {
            if (recordTag.isAll()) {
                recordVm.insertSorted(it)
            } else {
                resetFilter(true)
                queryRecords()
            }
        }
        observeLiveData(viewModel.fileTotal) {
            mDataBinding.subtitleText.text =
                String.format(getString(R.string.all_office), it.toString())
        }
        // If the selected tag no longer exists, for example after its last record was deleted, the
        // filter falls back to All before the row gets the new list.
        observeLiveData(viewModel.ocrTypes) { list ->
            if (!list.contains(recordTag)) {
                resetFilter(false)
            }
            recordOcrTypeVm.setData(list)
        }
        // When another screen adds a record of a different type than the selected tag, recordTag
        // becomes a default RcRecordTag; the row selection is re-applied either way.
        LiveEventBus.get("KEY_ADD_RECORD_OCR_TYPE", RCEvent.AddRecordOcrType::class.java)
            .observeWhenActive(this) { event ->
                if (recordTag.ocrType != event.ocrType) {
                    recordTag = RcRecordTag()
                }
                recordOcrTypeVm.setSelectedTag(recordTag, true)
            }
        initUserInfo()
        LiveEventBus.get<Any>("KEY_USER_INFO_CHANGED").observe(this, FilesObserver(this))
        recordVm.setOnItemClick { item, dataPosition, _ ->
            val context = baseActivity
            // Folders (FOLDER and IDFOLDER) open the idPage route directly; every other record
            // first goes through PermissionHelper.
            if (item.recordType != RCRecordType.FOLDER && item.recordType != RCRecordType.IDFOLDER) {
                PermissionHelper.requestPermission(context, {
                    // Ordinal 0 opens the preview and 1 or 2 opens the idPage route; any other
                    // ordinal navigates nowhere but is still marked read.
                    when (item.recordType.ordinal) {
                        0 -> RouterUtils.toRecordPreview(baseActivity, item)
                        1, 2 -> ARouter.getInstance().build("/app/idPage")
                            .withParcelable("record", item.asLite())
                            .navigation(baseActivity)
                    }
                    // Only the clicked row at dataPosition is redrawn once the read flag is saved.
                    if (!item.isRead) {
                        viewModel.updateRecordRead(item) {
                            recordVm.refreshItem(dataPosition)
                        }
                    }
                    if (item.ocrType == RCOcrType.UserManual) {
                        Tracker.trackEvent(item.ocrType.des, ext2 = "文档")
                    }
                })
            } else {
                ARouter.getInstance().build("/app/idPage")
                    .withParcelable(
                        "record",
                        item.asLite()
                    ).navigation(context)
            }
        }
        queryRecords()
    }

    /**
     * Three cases: All queries with only the sort and leaves isCoroutine at its default; a tag
     * whose grade and subject are both null or empty queries by ocrType; otherwise the query goes
     * by grade and subject.
     */
    fun queryRecords(isCoroutine: Boolean = false) {
        if (recordTag.isAll()) {
            viewModel.queryRecordByCorType(
                sortField = sortOption.sortFiled,
                sort = sortOption.sort,
            )
        } else if (TextUtils.isEmpty(recordTag.grade) && TextUtils.isEmpty(recordTag.subject)) {
            viewModel.queryRecordByCorType(
                recordTag.ocrType,
                sortOption.sortFiled,
                sortOption.sort,
                isCoroutine,
            )
        } else {
            viewModel.queryRecordByRecordTag(sortOption.sortFiled, sortOption.sort, recordTag.grade, recordTag.subject,isCoroutine)
        }
    }

    /**
     * Negative positions, such as an indexOf miss, are ignored; the snap scroller brings the tag
     * to the start of the row.
     */
    private fun scrollToTag(position: Int) {
        if (position >= 0) {
            val smoothScroller = StartSnapScroller(activity)
            smoothScroller.targetPosition = position
            tagLayoutManager.startSmoothScroll(smoothScroller)
        }
    }

    fun initUserInfo() {
        // The top banner shows only for non-VIP users and picks the expired or lifetime artwork
        // from isVipExpire.
        mDataBinding.topImage.visibleOrGone(!liveUser.value.isVip)
        mDataBinding.topImage.setImageResource(
            if (liveUser.value.isVipExpire) {
                R.drawable.pic_document_vip_expire_banner
            } else {
                R.drawable.pic_document_vip_for_ever_banner
            }
        )
        // Sets pageName before openVipPage reads it for tracking; the entrance becomes "文档-右上角标".
        mDataBinding.bottomImage.onClick {
            CommonStrings.pageName = "文档"
            val activity = baseActivity
            openVipPage(activity, joinPaths(listOf("文档", "右上角标")), false)
        }
        val vipType = liveUser.value.vipType
        if (AppSettings.abCashierSku == "B" && vipType != VipType.Forever) {
            VipType.NoVip
        }

    }

    // 用 "-" 拼接各段入口路径
    private fun joinPaths(paths: Collection<String>): String {
        // Appends a dash after every segment, then cuts the last one: ["文档","右上角标"] gives
        // "文档-右上角标-", then "文档-右上角标". An empty list would call substring(0, -1) and throw, but
        // every caller passes one or two segments.
        val args = paths.toTypedArray()
        val sb = StringBuilder()
        for (arg in args) {
            sb.append(arg)
            sb.append("-")
        }
        return sb.toString().substring(0, sb.length - 1)
    }

    // 记录入口并打开会员页
    private fun openVipPage(context: Context, entrance: String, isWend: Boolean) {
        // Entrance is written to shared state before tracking and navigation, and subEntrance is
        // cleared so an earlier value isn't carried over; tracking is skipped when the entrance is
        // empty.
        CommonStrings.entrance = entrance
        CommonStrings.subEntrance = ""
        if (!TextUtils.isEmpty(CommonStrings.entrance)) {
            Tracker.trackPayPage("页面收银台", CommonStrings.entrance, CommonStrings.pageName)
        }
        ARouter.getInstance().build("/app/vip_b")
            .withBoolean("showUpgrade", false)
            .withBoolean("isWend", isWend)
            .withBoolean("showDialog", true)
            .navigation(context)
    }

    override fun isStatusBarEnabled(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.round_rect_binding_2
    }


    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        Tracker.trackPage(pageName = "文档")
        // Focus is requested 200 ms later on the main looper, not right away.
        handler.postDelayed({
            mDataBinding.firstList.requestFocus()
        }, 200)
        // Every resume reloads records and types, so changes made on other screens appear here.
        viewModel.refresh()
        viewModel.queryAllOcrType()

        // The bottom banner is hidden for users whose stored preference marks them isForEver.
        mDataBinding.bottomImage.visibleOrGone(!AppSettings.getUserPref().isForEver)
    }

    override fun onPause() {
        super.onPause()
        // Halts any fling so the list doesn't keep scrolling while paused.
        mDataBinding.firstList.stopScroll()
    }

    override fun onViewClick(view: View) {
        when (view) {
            mDataBinding.topImage -> {
                val activity = baseActivity
                val entrance = if (liveUser.value.isVipExpire) {
                    // A one-item list comes back unchanged from joinPaths, so the entrance is the
                    // literal string.
                    joinPaths(listOf("文档-会员过期banner"))
                } else {
                    joinPaths(listOf("文档-终身享用banner"))
                }
                openVipPage(activity, entrance, true)
            }

            mDataBinding.menuButton -> {
                Tracker.trackEvent(eventName = "文档", ext2 = "新建文件夹")
                // The dialog gets the currently shown record list.
                CreateNewFolderDialog(baseActivity, viewModel, recordVm.recordList).showFromBottom()
            }

            mDataBinding.backButton -> {
                Tracker.trackEvent(eventName = "文档", ext2 = "选择")
                val activity = baseActivity
                val list = recordVm.recordList as ArrayList<RCOcrRecordBean>
                // The shared static allRecords is replaced with the list shown here before the
                // manager screen opens with no record and position -1.
                RCManagerRecordFragment.allRecords.clear()
                RCManagerRecordFragment.allRecords.addAll(list)
                ARouter.getInstance().build("/app/ManagerRecord")
                    .withBoolean("isIdFolder", false)
                    .withBoolean("dialog", true)
                    .withParcelable(
                        "data",
                        null as RCOcrRecordBean?
                    )
                    .withInt("dataPosition", -1)
                    .navigation(activity)
            }

            mDataBinding.titleText -> {
                Tracker.trackEvent(eventName = "文档", ext2 = "搜索")
                ARouter.getInstance().build("/app/SearchRecord")
                    .withString("parentId", "")
                    .navigation(baseActivity)
            }

            mDataBinding.closeButton -> {
                // 点击排序
                Tracker.trackEvent(eventName = "文档", ext2 = "排序")
                // The new option replaces sortOption and the current filter is queried again with
                // it.
                FileSortDialog {
                    sortOption = it
                    queryRecords()
                }.show(childFragmentManager, "show_sort")
            }

            mDataBinding.imageView -> {
                //点击展开作业类型
                val pop = recordOcrTypePop
                val layout = mDataBinding.llMenu
                val list = recordOcrTypeVm.data
                // The pop's own binder is re-synced with the current tag and the inline row's list
                // each time it opens.
                pop.recordOcrTypeVm.setSelectedTag(recordTag, false)
                pop.recordOcrTypeVm.setData(list)
                pop.animationStyle = com.hd.rectificationlib.R.style.CenterAnimAlphaStyle
                // As tall as the room below the tag row: the tags scroll in it and the dim area ends at the screen's bottom.
                pop.height = layout.rootView.height - IntArray(2).also { layout.getLocationInWindow(it) }[1] - layout.height
                pop.showAsDropDown(layout)
            }

            mDataBinding.editButton -> {
                // Each tap moves to the next layout and its matching icon.
                showWayInfo = when (showWayInfo.showWay) {
                    ShowWay.LINE -> ShowWayItem(ShowWay.GRID, R.drawable.icon_edit_grid)
                    ShowWay.GRID -> ShowWayItem(ShowWay.CONTENT, R.drawable.icon_edit_content)
                    ShowWay.CONTENT -> ShowWayItem(ShowWay.LINE, R.drawable.icon_edit_line)
                }
                mDataBinding.editButton.setImageResource(showWayInfo.drawableRes)
                val vm = recordVm
                val showWay = showWayInfo.showWay
                // The static and instance show way and the span count change together, then the
                // whole list is redrawn because row spans change.
                RecordVm.currentShowWay = showWay
                vm.showWay = showWay
                vm.spanCount = showWay.count
                vm.notifyDataChanged()
            }
        }
    }

    /**
     * Selects All, scrolls the row back to its first tag and reloads; isAll is forwarded to
     * setSelectedTag.
     */
    fun resetFilter(isAll: Boolean) {
        recordTag = RcRecordTag(RCOcrType.OCR_ALL)
        recordOcrTypeVm.setSelectedTag(recordTag, isAll)
        scrollToTag(0)
        queryRecords()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending focus runnable so it can't touch the binding after the fragment is
        // destroyed.
        handler.removeCallbacksAndMessages(null)
    }
}
