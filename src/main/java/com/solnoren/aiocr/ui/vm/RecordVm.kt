/*
 * Supplies a record list adapter source that turns OCR records into rows for three layouts and
 * routes row actions to dialogs, the view model and navigation. getItemViewType packs the layout
 * and the record type into one view type, and createViewHolder unpacks it to pick a holder. All
 * holders share the selectedRecords list, so selection state lives here and is cleared on each new
 * data set. Menu actions reuse one lazily built file dialog and one folder popup, while delete,
 * rename and share go through RecordViewModel and call back here to update rows. onDataChanged
 * keeps fileCount current and reports a count through selectionCallback.
 */
package com.solnoren.aiocr.ui.vm

import common.ocr.base.ui.listener.RecordOperationListener
import ocr.app.ui.widget.listener.ConfirmCancelDialog
import ocr.app.ui.widget.listener.HomeRecordPopup
import app.base.views.dialog.mDataBinding
import ocr.app.ui.widget.listener.RenameRecordDialog
import app.ocr.main.ui.adapter.OcrRecordViewHolder
import app.ocr.main.ui.adapter.OcrFileViewHolder
import app.ocr.main.ui.adapter.TicketCountViewHolder
import app.ocr.main.ui.adapter.FolderRecordViewHolder
import app.ocr.main.ui.adapter.FileRecordViewHolder
import app.ocr.main.ui.adapter.RecordViewHolder
import app.ocr.main.ui.adapter.EmptyRecordViewHolder
import app.ocr.main.ui.adapter.TicketCountViewHolder2
import app.ocr.main.ui.adapter.ChildCountViewHolder
import app.ocr.main.ui.adapter.EmptyFolderViewHolder
import app.ocr.main.ui.adapter.GradeRecordViewHolder
import app.core.ocr.ui.viewmodel.AppContextHolder.getEntrance
import app.core.ocr.ui.viewmodel.AppContextHolder.shareFileByPath
import app.ocr.data.source.local.AppSettings
import app.common.base.helper.CommonStrings
import core.common.android.view.ext.visibleOrGone
import common.adapter.base.AdapterSource
import common.adapter.base.listener.RecordActions
import common.adapter.core.data.EmptyItemData
import common.adapter.base.holder.UnknownViewHolder

import app.base.common.router.ext.CursorColumns.buildRoute

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.RCRecordType
import com.solnoren.aiocr.ui.dialog.RCFileRecordMenuDialog
import com.solnoren.aiocr.ui.fragment.RCManagerRecordFragment
import com.solnoren.aiocr.ui.viewmodel.RecordViewModel
import com.solnoren.aiocr.ui.viewmodel.launchShare
import com.solnoren.aiocr.utils.Tracker
import com.fenvalix.adapter.BaseViewHolder

/**
 * handlerType decides which empty view appears and which number selectionCallback receives;
 * multiSelect switches toggling to a full refresh and is passed on to folder holders.
 */
open class RecordVm(
    private var activity: AppCompatActivity,
    val mRecordViewModel: RecordViewModel,
    private val handlerType: HandlerType = HandlerType.SHOW,
    val multiSelect: Boolean = false,
    showWay: ShowWay? = null,
    private val selectionCallback: ((Int) -> Unit)? = null,
) : AdapterSource<RCOcrRecordBean>(), RecordOperationListener, RecordActions {
    /**
     * Number of FILE records in the list, refreshed by onDataChanged and updateFileCount;
     * filterFileRecords compares the selection size with it to choose between select-all and
     * clear.
     */
    var fileCount = 0
    /**
     * Falls back to the shared currentShowWay when no layout is passed in.
     */
    var showWay = showWay ?: currentShowWay
    /**
     * The getter is renamed for the JVM because a plain spanCount getter would clash with the
     * getSpanCount override below. The value is read from showWay once, at construction, so
     * assigning showWay later leaves it unchanged unless it is set as well.
     */
    @get:JvmName("currentSpanCount")
    var spanCount = this.showWay.count
    /**
     * Runs after a confirmed delete has removed its row; when null, nothing extra happens.
     */
    var postDeleteAction: (() -> Unit)? = null
    /**
     * Built on first use and then reused, so showFolderMenuDialog overwrites its record, position
     * and footer text on every call.
     */
    val mFolderMenuPop by lazy {
        HomeRecordPopup(activity, this)
    }
    /**
     * The click is tracked inside the lazy block, so it is logged only when the dialog is first
     * built, not on each later show.
     */
    private val mFileMenuDialog by lazy {
        Tracker.trackClick(pageName = "文档页", moduleName = "文件快捷操作", buttonName = "文件快捷操作")
        RCFileRecordMenuDialog(activity, this)
    }
    /**
     * Passed by reference to every view holder created below, so holders and this source see the
     * same selection; records are matched by equality.
     */
    val selectedRecords = ArrayList<RCOcrRecordBean>()

    companion object {
        // Layout used by new instances whose showWay argument is null.
        var currentShowWay = ShowWay.LINE

        /** Every record source built, each once. */
        val adapters = ArrayList<RecordVm>()
    }

    /**
     * Registers the instance in the shared adapters list as soon as it is built.
     */
    init {
        attach()
        if (!Companion.adapters.contains(this)) {
            Companion.adapters.add(this)
        }
    }

    /**
     * Clears the selection first so it cannot keep records from the previous list.
     */
    override fun setData(list: List<RCOcrRecordBean>) {
        selectedRecords.clear()
        super.setData(list)
    }

    /**
     * Works as a select-all toggle over FILE records only: with 3 files and 1 selected, all 3
     * become selected; with all 3 selected, the selection is emptied. It relies on fileCount being
     * current.
     */
    fun filterFileRecords() {
        if (selectedRecords.size != fileCount) {
            selectedRecords.clear()
            selectedRecords.addAll(dataList.filter { it.recordType == RCRecordType.FILE })
        } else {
            selectedRecords.clear()
        }
        refreshData()
    }

    override fun createViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BaseViewHolder<RCOcrRecordBean> {
        // View types are layout type × 100 + record type value (see getItemViewType), so record
        // type values must stay below 100; e.g. GRID with value v gives 200 + v, which decodes
        // back to GRID and v.
        val dataType = viewType % 100
        // A view type of 0, used for IDFOLDER rows outside SHOW mode, matches no layout type (1, 2
        // or 3) and gets an UnknownViewHolder.
        return when (viewType / 100) {
            ShowWay.LINE.type -> {
                when (dataType) {
                    RCRecordType.FOLDER.value ->
                        RecordViewHolder(
                            parent,
                            callback = this,
                            handlerType = handlerType,
                            multiSelect = multiSelect,
                            selectedRecords,
                        )
                    RCRecordType.FILE.value ->
                        GradeRecordViewHolder(
                            parent,
                            callback = this,
                            handlerType = handlerType,
                            selectedRecords,
                        )
                    RCRecordType.IDFOLDER.value ->
                        ChildCountViewHolder(
                            parent,
                        )
                    else -> {
                        UnknownViewHolder(parent)
                    }
                }
            }
            ShowWay.CONTENT.type -> {
                when (dataType) {
                    RCRecordType.FOLDER.value ->
                        FolderRecordViewHolder(
                            parent,
                            listener = this,
                            handlerType = handlerType,
                            checkMode = multiSelect,
                            selectedRecords,
                        )
                    RCRecordType.FILE.value ->
                        FileRecordViewHolder(
                            parent,
                            listener = this,
                            handlerType = handlerType,
                            selectedRecords,
                        )
                    RCRecordType.IDFOLDER.value ->
                        TicketCountViewHolder(
                            parent,
                        )
                    else -> {
                        UnknownViewHolder(parent)
                    }
                }
            }
            ShowWay.GRID.type -> {
                when (dataType) {
                    RCRecordType.FOLDER.value ->
                        OcrFileViewHolder(
                            parent,
                            listener = this,
                            handlerType = handlerType,
                            dimWhenEmpty = multiSelect,
                            selectedRecords,
                        )
                    RCRecordType.FILE.value ->
                        OcrRecordViewHolder(
                            parent,
                            listener = this,
                            handlerType = handlerType,
                            selectedRecords,
                        )
                    RCRecordType.IDFOLDER.value ->
                        TicketCountViewHolder2(
                            parent,
                        )
                    else -> {
                        UnknownViewHolder(parent)
                    }
                }
            }
            else -> {
                UnknownViewHolder(parent)
            }
        } as BaseViewHolder<RCOcrRecordBean>
    }

    /**
     * 切换记录的选中状态，管理模式下回调选中数量
     */
    fun toggleSelection(data: RCOcrRecordBean, position: Int) {
        if (selectedRecords.contains(data)) {
            selectedRecords.remove(data)
        } else {
            selectedRecords.add(data)
        }
        if (handlerType == HandlerType.MANAGER) {
            selectionCallback?.invoke(selectedRecords.size)
        }
        // In multi-select mode every row is rebound; otherwise only the tapped row is.
        if (multiSelect) {
            refreshData()
        } else {
            notifyItem(position)
        }
    }

    fun insertSorted(record: RCOcrRecordBean) {
        // Inserts before the first non-IDFOLDER record whose sortIndex is not above the new one;
        // e.g. sortIndex values 9, 7, 4 and a new 5 give index 2. If none matches, it goes to
        // the end.
        var position = dataList.size
        for (index in 0 until dataList.size) {
            if (dataList[index].recordType != RCRecordType.IDFOLDER && dataList[index].sortIndex <= record.sortIndex) {
                position = index
                break
            }
        }
        insertAt(position, record)
    }

    /**
     * IDFOLDER rows get type 0 unless handlerType is SHOW, which createViewHolder turns into an
     * UnknownViewHolder; a missing item counts as record type value 0.
     */
    override fun getItemViewType(position: Int): Int =
        (getItem(position)?.recordType?.value ?: 0).let {
            if (it == RCRecordType.IDFOLDER.value && handlerType != HandlerType.SHOW) {
                 0
            } else {
                showWay.type * 100 + it
            }
        }

    /**
     * The dialog instance is reused, so every field is reset on each call; the else branch matters
     * because a previous UserManual record would otherwise leave export dimmed and disabled.
     */
    override fun showFileManagerDialog(ocrRecordBean: RCOcrRecordBean, position: Int) {
        mFileMenuDialog.apply {
            // Copy and move are hidden for ID page records.
            this.mDataBinding.viewCopyMove.visibleOrGone(!ocrRecordBean.isIdPageType())
            bean = ocrRecordBean
            this.position = position
            mDataBinding.nameView.text = ocrRecordBean.recordName
            if(ocrRecordBean.ocrType==RCOcrType.UserManual) {
                mDataBinding.exportView.alpha = 0.3f
                mDataBinding.exportView.isEnabled= false
            }else {
                mDataBinding.exportView.alpha = 1f
                mDataBinding.exportView.isEnabled= true
            }
            showFromBottom()
        }
    }

    /**
     * A new confirm dialog is built for each call; nothing is deleted unless the right button is
     * pressed.
     */
    override fun deleteRecord(ocrRecordBean: RCOcrRecordBean, position: Int) {
        ConfirmCancelDialog(
            activity,
            thirdTextRes = R.string.tips_deleteCapture,
            rightColor = activity.resources.getColor(2131099724),
        ).apply {
            showFromBottom()
            // The row is removed once the delete is stored, before its callback runs
            // postDeleteAction (a refresh started by the removal must not list it again).
            onRightClick = {
                mRecordViewModel.delete(ocrRecordBean) {
                    removeItem(ocrRecordBean)
                    postDeleteAction?.invoke()
                }
            }
        }
    }

    /**
     * After a rename, the selection is dropped before the caller's block runs.
     */
    override fun renameRecord(ocrRecordBean: RCOcrRecordBean, position: Int, block: () -> Unit) {
        RenameRecordDialog(activity, ocrRecordBean, mRecordViewModel, onRename = {
            clearSelection()
            block()
            Log.i("TAG", "renameRecord: $recordList")
        }).dismissWithDelay()
    }

    override fun showFolderMenuDialog(ocrRecordBean: RCOcrRecordBean, position: Int) {
        mFolderMenuPop.apply {
            record = ocrRecordBean
            this.position = position
            mDataBinding.footerView.text = ocrRecordBean.recordName
            show()
        }
    }

    /**
     * Hands the whole current list to the manage screen through the shared allRecords list,
     * replacing whatever it held; the route itself carries only the tapped record and its
     * position.
     */
    override fun openRecordManager(context: Context, data: RCOcrRecordBean, position: Int) {
        val records = recordList as ArrayList<RCOcrRecordBean>
        RCManagerRecordFragment.allRecords.apply {
            clear()
            addAll(records)
        }
        buildRoute("/app/ManagerRecord")
            .withBoolean("isIdFolder", false)
            .withBoolean("dialog", true)
            .withParcelable("data", data)
            .withInt("dataPosition", position)
            .navigation(context)
    }

    /**
     * Because the choice goes by ordinal, reordering the HandlerType constants would change which
     * empty view each mode gets.
     */
    override fun createEmptyViewHolder(parent: ViewGroup):  BaseViewHolder<EmptyItemData>? {
        // 按 HandlerType 的声明顺序选择空视图
        return when (handlerType.ordinal) {
            0 -> {
                HomeRecordEmptyVhFor4400(
                    parent,
                    activity,
                )
            }

            3 -> {
                EmptyRecordViewHolder(
                    parent,
                    activity,
                )
            }

            else -> {
                EmptyFolderViewHolder(parent)
            }
        } as BaseViewHolder<EmptyItemData>
    }

    /**
     * Sharing waits for launchShare to supply a file path.
     */
    override fun shareFile(ocrRecordBean: RCOcrRecordBean) {
        mRecordViewModel.launchShare(ocrRecordBean) { url ->
            if (ocrRecordBean.ocrType == RCOcrType.FuzzyFaceRepair || ocrRecordBean.ocrType == RCOcrType.PaintBlackAndWhitePhoto || ocrRecordBean.ocrType == RCOcrType.OldPhotoRepair || ocrRecordBean.ocrType == RCOcrType.PhotoZoomPro) {
                if (AppSettings.getUserPref().isVip()) {
                    activity.shareFileByPath(url)
                } else {
                    val entrance = getEntrance(ocrRecordBean.ocrType)
                    // The entrance is stored before the page-show event so the event carries it;
                    // subEntrance is reset so an earlier value does not carry over.
                    CommonStrings.entrance = entrance
                    CommonStrings.subEntrance = ""
                    if (!TextUtils.isEmpty(CommonStrings.entrance)) {
                        Tracker.trackPageShow("页面收银台", CommonStrings.entrance, CommonStrings.source)
                    }
                    buildRoute("/app/vip_b")
                        .withBoolean(/* key = */ "showUpgrade", /* value = */ false)
                        .withBoolean(/* key = */ "isWend", /* value = */ false)
                        .withBoolean(/* key = */ "showDialog", /* value = */ true)
                        .navigation(activity)
                }
            } else {
                activity.shareFileByPath(url)
            }
        }
    }

    /**
     * Comes from the spanCount field: 2 in GRID and 1 in LINE and CONTENT, as set at construction.
     */
    override fun getSpanCount(): Int = spanCount

    /** The records shown, in list order. */
    val recordList: ArrayList<RCOcrRecordBean> get() = dataList

    /** The records the folder page hands to the manage screen: every row shown (a folder page selects none; the
     *  manage screen does the selecting, as the Files tab and a long-press hand it their rows). */
    val selectedItems: List<RCOcrRecordBean> get() = dataList

    /** Drops the selection and rebinds every row. */
    fun clearSelection() {
        selectedRecords.clear()
        refreshData()
    }

    /** Counts the file records shown again, for the select-all state. */
    fun updateFileCount() {
        fileCount = dataList.count { it.recordType == RCRecordType.FILE }
    }

    /**
     * The same callback receives the item count in SHOW mode and the selection size in MANAGER
     * mode; other modes report nothing.
     */
    override fun onDataChanged(dataCount: Int) {
        // Recounted here so filterFileRecords compares against the current list.
        fileCount = dataList.count { it.recordType == RCRecordType.FILE }
        when (handlerType) {
            HandlerType.SHOW -> {
                selectionCallback?.invoke(dataCount)
            }

            HandlerType.MANAGER -> {
                selectionCallback?.invoke(selectedRecords.size)
            }

            else -> {
            }
        }
    }

    override fun onEvent(index: Int, data: String?) {}
}
