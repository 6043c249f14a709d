/*
 * Shows the images of one OCR record in a two-column grid, where the user can reorder, select,
 * delete, recognise, make a PDF, tile into a puzzle or share them. The fragment connects imageVm
 * (list, adapter, selection and drag callbacks) to an activity-scoped viewModel that saves
 * records, runs batch recognition and builds PDFs. Its LiveData drives the toolbar and the
 * progress dialog. recordBean comes from readArguments, is replaced whenever recordLive emits, and
 * most actions read it with !!. Selection changes pass through onCheckNumChange, which recomputes
 * allChecked, and that flag decides whether recognition opens results or starts a batch.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.main.ui.fragment.InjectableMultiImageBase
import app.ocr.main.ui.fragment.MultiImageItemClickListener
import ocr.app.ui.widget.listener.ConfirmCancelDialog
import ocr.app.ui.widget.listener.RenameRecordDialog
import ocr.ui.widget.helper.view.ProgressDialog
import app.main.ui.databinding.CardActionBinding
import app.main.ui.databinding.ControlPanelBinding2
import app.common.base.helper.CommonStrings
import app.common.base.helper.ItemMoveCallback
import app.common.base.helper.PdfSettings
import app.common.base.helper.SpacingDecoration
import app.ocr.data.source.local.AppSettings
import common.adapter.base.GenericItemAdapter
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils
import base.navigation.core.helper.Router.buildBooleanPostcard

import base.navigation.core.helper.Router

import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCEvent
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.ui.dialog.OcrFirstGuideDialog
import com.solnoren.aiocr.ui.dialog.RemoveLogoDialog
import com.solnoren.aiocr.utils.DateUtils
import com.solnoren.aiocr.utils.PermissionHelper
import com.solnoren.aiocr.utils.QuickToast
import com.solnoren.aiocr.utils.Tracker
import com.jeremyliao.liveeventbus.LiveEventBus

import widget.recycler.drag.ImageListHost

/**
 * All clicks in the bound layout arrive in onViewClick, because initView registers this fragment
 * as the binding's click listener.
 */
class MultipleImageOcrFragment : InjectableMultiImageBase<ViewDataBinding>() {
    companion object {
        /**
         * Opens the result page for the given beans, passing only their ids plus the current
         * recordBean, so recordBean must be non-null when this is called.
         */
        fun navigateToResults(
            fragment: MultipleImageOcrFragment,
            list: List<RCOcrResultBean>,
            startIndex: Int = 0,
            updateOcr: Boolean = false
        ) {
            // Ids keep the order of list, so startIndex indexes into this same order.
            val ids = ArrayList<String>()
            list.forEach {
                ids.add(it.id)
            }
            // fromRecord is fixed to false here, whatever the caller passes.
            RouterUtils.navigateToOcrResult(
                fragment.baseActivity,
                fragment.recordBean!!,
                startIndex,
                ids,
                updateOcr,
                fromRecord = false
            )
        }


        // All checked items already have OCR results
        fun updateSelectAllState(fragment: MultipleImageOcrFragment) {
            // Counts how many of the checked items already carry OCR text.
            var num = 0

            // getCheckedItems is called twice in this method; both calls are expected to return
            // the same selection.
            fragment.imageVm.getCheckedItems().forEach {
                if (it.isHaveOcr) {
                    num++
                }
            }

            // True only when at least one item is checked and every checked item has OCR. For
            // example, 3 checked with 3 recognised gives true, 3 checked with 2 recognised gives
            // false, and 0 checked gives false because num > 0 fails.
            fragment.allChecked.value =
                (fragment.imageVm.getCheckedItems()
                    .size == num) && (num > 0)

        }
    }

    /**
     * Installed as imageVm.selectedCountListener and also called by hand after select-all, so
     * count is the current number of selected beans.
     */
    private var onCheckNumChange: (Int) -> Unit = { count: Int ->
        val itemBinding = binding as ControlPanelBinding2
        if (isBatchMode.value == true) {
            // In batch mode the title shows the selection count, formatted into the select_office
            // string.
            itemBinding.tvMiddle.text = String.format(getString(R.string.select_office), count.toString())
            // The action header is dimmed to 0.3 alpha while nothing is selected, as a visual hint
            // that its actions have no targets.
            itemBinding.headerLayout.alpha = if (count <= 0) 0.3f else 1f
            // The select-all toggle shows as selected only when the count equals the visible item
            // count, so it flips back to "select all" as soon as one item is unchecked.
            itemBinding.subtitleText.isSelected = count == imageVm.getVisibleCount()
            if (itemBinding.subtitleText.isSelected) itemBinding.subtitleText.setText(R.string.deselect_all)
            else
                itemBinding.subtitleText.setText(R.string.select_all)
        } else {
            // Outside batch mode the title goes back to the record name.
            itemBinding.tvMiddle.text = recordBean!!.recordName
            itemBinding.headerLayout.alpha = 1f
        }
        updateSelectAllState(this)
    }

    /**
     * Sets up the grid, the adapter, drag support and decorations, then subscribes to every
     * LiveData the screen reacts to.
     */
    override fun initView(dataBinding: ViewDataBinding) {
        val itemBinding = dataBinding as ControlPanelBinding2
        itemBinding.setClickListener(this);

        // Two columns; the spacing decoration below is built from the same imageVm so it can tell
        // items apart.
        itemBinding.itemList.layoutManager = GridLayoutManager(baseActivity,2);
        val adapter = GenericItemAdapter(imageVm)
        itemBinding.itemList.adapter = adapter
        // imageVm keeps the adapter so it can refresh the list itself, for example after
        // select-all.
        imageVm.adapter = adapter
        imageVm.selectedCountListener = onCheckNumChange
        // ItemMoveCallback drives drag-to-reorder on imageVm; clearListener is told when a drag is
        // cleared.
        val callback = ItemMoveCallback(imageVm)
        callback.clearListener = imageVm
        val itemTouchHelper = ImageListHost(callback)
        itemTouchHelper.attachToRecyclerView(itemBinding.itemList)

        // UserManual records hide the batch-manage button, disable the add control and the title,
        // and dim the content area to 0.3 alpha. Other types get a rename icon on the title
        // instead.
        if (recordBean!!.ocrType == RCOcrType.UserManual) {
            ViewVisibilityUtils.setVisible(itemBinding.btnManager,false)
            itemBinding.dividerView.isEnabled = false
            itemBinding.contentLayout.alpha =0.3f
            itemBinding.tvMiddle.isEnabled = false
        } else {
            ViewVisibilityUtils.setDrawableEnd(itemBinding.tvMiddle, R.mipmap.ic_rename)
        }
        // Throttles scan updates to at most one per 500 ms. With lastUpdateTime at 1000, a
        // callback at 1300 is dropped and one at 1600 passes and sets lastUpdateTime to 1600.
        imageVm.scanCallback = {
            if (System.currentTimeMillis() - lastUpdateTime > 500) {
                lastUpdateTime = System.currentTimeMillis()
                InitViewResultHandler(this)(it)
            }
        }

        // Item clicks get the binding and the touch helper, so the listener can update the toolbar
        // and start drags.
        imageVm.itemClickListener = MultiImageItemClickListener(this, itemBinding, itemTouchHelper)


        // A finished scan resets lastUpdateTime to 0, so the next scanCallback passes the 500 ms
        // check at once, and then reloads the data.
        imageVm.bindScanListener {
            lastUpdateTime = 0
            imageVm.updateDataAsync()
        }

        // The colour is used both as the gap colour of the decoration and as the list background,
        // so gaps and edges show the same shade.
        val spacing: Int = getColorRes(R.color.color_eb)
        val padding: Int = resources.getDimensionPixelOffset(com.hd.rectificationlib.R.dimen.q40)
        val decoration = SpacingDecoration(imageVm, padding, padding)
        decoration.setColor2(spacing)
        // includeEdge adds the padding on the outer edges too, not only between cells.
        decoration.includeEdge = true
        itemBinding.itemList.addItemDecoration(decoration)
        itemBinding.itemList.setBackgroundColor(spacing)

        observeLiveData(viewModel.dialogLive) {
            mFirstGuideDialog.show()
        }
        observeLiveData(viewModel.progressLive) {
            mExportProgressPop.updateProgress(it)
        }
        observeLiveData(viewModel.loading) {
            if (it == true)
                mExportProgressPop.show()
            else
                mExportProgressPop.dismiss()
        }
        // A new record from the activity ViewModel replaces recordBean and resubmits its results
        // to the grid. Later !! reads of recordBean therefore see this latest copy.
        observeLiveData(viewModel.recordLive) {
            recordBean = it
            imageVm.submitList(it.ocrResult)
        }
        observeLiveData(
            allChecked
        ) {
            // topDivider, the recognise control, is marked selected when every checked item is
            // already recognised.
            itemBinding.topDivider.isSelected = it == true
        }

        // Drag reordering is switched off while a batch is loading, so the list order cannot
        // change under a running job.
        observeLiveData(viewModel.loadingLive) {
            callback.dragEnabled = it != true
        }
        observeLiveData(viewModel.toast) {
            toast.show(it)
        }
        // Per-item results from the batch are merged into the grid as they arrive.
        observeLiveData(viewModel.itemResultLive) {
            imageVm.updateItemsScantLiveAsync(it)
        }

        // Toggles the toolbar between batch mode (select icon, "delete" title, add disabled) and
        // normal mode (menu group, dropdown arrow, add enabled), then passes the mode to imageVm.
        observeLiveData(isBatchMode) {
            if (it) {
                ViewVisibilityUtils.setVisible(itemBinding.menuGroup, false)
                ViewVisibilityUtils.setVisible(itemBinding.selectIcon,true)
                itemBinding.titleText.text = getString(R.string.delete)
                itemBinding.titleText.setCompoundDrawables(null, null, null, null)
                itemBinding.dividerView.isEnabled = false
            } else {
                ViewVisibilityUtils.setVisible(itemBinding.menuGroup, true)
                ViewVisibilityUtils.setVisible(itemBinding.selectIcon,false)
                itemBinding.titleText.text = ""
                itemBinding.titleText.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.arrow_down,
                    0,
                    0,
                    0
                )
                itemBinding.dividerView.isEnabled = true
            }
            imageVm.changeSelectMode(it)
        }

        // Fires the isBatchMode observer above, so the screen starts in normal mode with selection
        // turned off.
        isBatchMode.value = false

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * A batch still running when the fragment is destroyed is cancelled here.
     */
    public override fun onDestroy() {
        super.onDestroy()
        if (viewModel.loadingLive.value == true)
            viewModel.cancelBatch()
    }

    public override fun onPause() {
        super.onPause()
        // Each pause saves the record with the current grid order, leaving out the add placeholder
        // item, so reordering and deletions are stored before leaving.
        viewModel.saveRecord(recordBean!!, imageVm.getDataWithoutAddBean(), null)
    }

    public override fun onResume() {
        super.onResume()
        // Marks this record as the selected one in the shared ViewModel each time the screen comes
        // back.
        viewModel.selectedRecord(recordBean!!.id, true)
    }

    lateinit var toast: QuickToast
    /**
     * The dialogs are lazy because they need baseActivity, which exists only once the fragment is
     * attached.
     */
    private val mExportProgressPop by lazy {
        ProgressDialog(
            baseActivity
        )
    }
    /**
     * One delete dialog is reused; onViewClick reassigns its onConfirm on every delete click, so
     * it always acts on the current selection.
     */
    private val deleteDialog: ConfirmCancelDialog by lazy {
            ConfirmCancelDialog(
                baseActivity,
                R.string.delete_image_dialog_title,
                R.string.delete_image_dialog_des,
                R.string.got_it,
            color = getColorRes(R.color.secondary_color)
            )
    }
    /**
     * The record type label is read once, when the dialog is first created, and confirming the
     * dialog runs share().
     */
    private val mRemoveLogoDialog: RemoveLogoDialog by lazy {
        RemoveLogoDialog(
            baseActivity,
            recordBean!!.ocrType.des,
            { share() }
        )
    }
    private val mFirstGuideDialog: OcrFirstGuideDialog by lazy {
        OcrFirstGuideDialog(
            baseActivity
        )
    }


    /**
     * Scoped to the activity, so record, loading and progress state are shared with the host
     * activity.
     */
    val viewModel: ViewModule by activityViewModels()
    var ocrPending: Boolean = false
    /**
     * Time of the last scan update that passed the 500 ms throttle in initView; 0 means the next
     * one passes at once.
     */
    var lastUpdateTime: Long = 0
    /**
     * imageVm is created per fragment, unlike viewModel, and holds the grid data, the selection
     * and the callbacks.
     */
    val imageVm: MultipleImageVm by lazy {
        MultipleImageVm()
    }
    /**
     * Batch mode is null until initView sets it to false, so readers treat null as false.
     */
    var isBatchMode = MutableLiveData<Boolean>()
    private var allChecked = MutableLiveData<Boolean>()
    var recordBean: RCOcrRecordBean? = null

    /** Opens the result page with [results]; after a recognition ([comeFromOcr]) it takes the new text. */
    fun navigateToResults(results: List<RCOcrResultBean>, comeFromOcr: Boolean) =
        navigateToResults(this, results, updateOcr = comeFromOcr)


    /**
     * The back and exit-batch branches come before the loading check, so they still work while a
     * batch runs. Every later control only shows a busy toast during loading.
     */
    override fun onViewClick(view: View) {
        val itemBinding2 = binding as ControlPanelBinding2
        if (view === itemBinding2.backButton) {
            Tracker.trackEvent("扫描结果", action = "返回")
            onBackPressed()
        } else if (view === itemBinding2.shadowView) {
            // Leaving batch mode while a batch is running asks for confirmation first. Confirming
            // cancels the batch, resets the select-all toggle and turns batch mode off.
            if (viewModel.loadingLive.value == true) {
                val dialog = ConfirmCancelDialog(
                    baseActivity,
                    R.string.screenshot_complete,
                    R.string.screenshot_complete_des2,
                    R.string.stop,
                )
                dialog.show()
                dialog.onConfirm = {
                    viewModel.cancelBatch()
                    itemBinding2.subtitleText.isSelected = false
                    itemBinding2.subtitleText.setText(R.string.select_all)
                    isBatchMode.value = false
                }
            } else {
                itemBinding2.subtitleText.isSelected = false
                itemBinding2.subtitleText.setText(R.string.select_all)
                isBatchMode.value = false
            }
        } else if (viewModel.loadingLive.value == true) {
            toast.show(R.string.tips_under_dealing)
        } else if (view === itemBinding2.btnManager) {
            Tracker.trackEvent("扫描结果", action = "批量管理")
            // A null mode counts as off, so the first tap turns batch mode on.
            val checked = isBatchMode.value ?: false
            isBatchMode.value = checked.not()
        } else if (view === itemBinding2.subtitleText) {
            // Flips the select-all toggle, then rebuilds selectedBeans as either every bean or
            // none. The count listener is called by hand here because the set is changed directly
            // rather than through item clicks.
            val selectAll = itemBinding2.subtitleText.isSelected
            itemBinding2.subtitleText.isSelected = selectAll.not()
            if (itemBinding2.subtitleText.isSelected) itemBinding2.subtitleText.setText(R.string.deselect_all)
            else
                itemBinding2.subtitleText.setText(R.string.select_all)

            val selected = itemBinding2.subtitleText.isSelected
            imageVm.selectedBeans.clear()
            if (selected) {
                imageVm.selectedBeans.addAll(imageVm.allBeans)
            }
            imageVm.selectedCountListener?.invoke(imageVm.selectedBeans.size)
            imageVm.refresh()
        } else if (view === itemBinding2.dividerView) {
            if (recordBean!!.ocrType==RCOcrType.UserManual){
                Tracker.trackEvent(recordBean!!.ocrType.des, action = "用户手册-添加")
            }else{
                Tracker.trackEvent("扫描结果", action = "添加")
            }
            // Opens the add-image flow for the record's OCR type; the tracking label depends on
            // whether the record is a UserManual.
            RouterUtils.toAddImage(baseActivity, recordBean!!.ocrType)
        } else if (view === itemBinding2.titleText) {
            deleteDialog.onConfirm = {
                if (recordBean!!.ocrType==RCOcrType.UserManual){
                    Tracker.trackEvent(recordBean!!.ocrType.des, action = "用户手册-删除")
                }else{
                    Tracker.trackEvent("扫描结果", action = "删除")
                }
                var list: ArrayList<RCOcrResultBean>? = imageVm.getCheckedItems()
                if (list!!.isEmpty()) list = null
                if (list != null) {
                    viewModel.deleteResult(list, recordBean!!) {
                        isBatchMode.value = false
                    }
                }
            }
            deleteDialog.show()

        } else if (view === itemBinding2.tvMiddle) {
            // Renaming works only outside batch mode, where the title shows the record name.
            // onRename puts the new name back into the title.
            if (isBatchMode.value != true) {
                Tracker.trackEvent("扫描结果", action = "重命名")
                RenameRecordDialog(
                    baseActivity,
                    recordBean!!,
                    viewModel,
                    onRename = {
                        (binding as ControlPanelBinding2).tvMiddle.text = recordBean!!.recordName
                    }
                ).dismissWithDelay()
            }
        } else if (view === itemBinding2.topDivider) {
            if (recordBean!!.ocrType==RCOcrType.UserManual){
                Tracker.trackEvent(recordBean!!.ocrType.des, action = "用户手册-识别")
            }else{
                Tracker.trackEvent("扫描结果", action = "识别")
            }
            // Non-VIP users are sent to the upgrade page. The entry label is stored in
            // CommonStrings and tracked before navigating, and recognition does not start.
            if (!AppSettings.getUserPref().isVip) {
                // Non-VIP users are sent to the upgrade page
                val entrance = recordBean!!.ocrType.des + "结果-识别"
                CommonStrings.firstValue = entrance
                CommonStrings.secondValue = ""
                if (!TextUtils.isEmpty(CommonStrings.firstValue)) {
                    Tracker.trackPage("页面收银台", CommonStrings.firstValue, CommonStrings.thirdValue)
                }
                buildBooleanPostcard("/app/vip_b", "showUpgrade", false, "isWend", false)
                    .withBoolean("showDialog", true)
                    .navigation(baseActivity)
                return
            }
            ocrPending = false
            var list: ArrayList<RCOcrResultBean>? = imageVm.getCheckedItems()
            if (list!!.isEmpty()) list = null
            if (list != null) {
                // The unrecognised subset is taken before saving, from the selection at click
                // time.
                val noOcrList = list.filterNot { it.isHaveOcr }
                // Recognition starts only after the current order has been saved. If every checked
                // item is already recognised, the result page opens with updateOcr true. Otherwise
                // only the items without OCR go to batchOcr.
                viewModel.saveRecord(
                    recordBean!!,
                    imageVm.getDataWithoutAddBean()
                ) {
                    if (allChecked.value == true) {
                        val ocrList: ArrayList<RCOcrResultBean> =
                            if (isBatchMode.value == true && imageVm.selectedBeans.size >= 0) {
                                imageVm.selectedBeans
                            } else {
                                imageVm.getDataWithoutAddBean()
                            }
                        navigateToResults(this, ocrList, updateOcr = true)
                    } else {
                        viewModel.batchOcr(noOcrList, recordBean)
                    }
                }
            }
        } else if (view === itemBinding2.bottomDivider) {
            if (recordBean!!.ocrType==RCOcrType.UserManual){
                Tracker.trackEvent(recordBean!!.ocrType.des, action = "用户手册-编辑PDF")
            }else{
                Tracker.trackEvent("扫描结果", action = "编辑PDF")
            }
            val list: ArrayList<RCOcrResultBean> =
                if (isBatchMode.value == true && imageVm.selectedBeans.size >= 0) {
                    imageVm.selectedBeans
                } else {
                    imageVm.getDataWithoutAddBean()
                }
            // Ids are collected before image2Pdf runs, so the preview opens with the same items
            // and order that were sent for conversion.
            val ids = ArrayList<String>()
            list.forEach {
                ids.add(it.id)
            }
            viewModel.image2Pdf(recordBean!!, list) {
                RouterUtils.toPdfPreview(baseActivity, ids)
            }
        } else if (view === itemBinding2.photoIcon) {
            if (recordBean!!.ocrType==RCOcrType.UserManual){
                Tracker.trackEvent(recordBean!!.ocrType.des, action = "用户手册-拼图")
            }else{
                Tracker.trackEvent("扫描结果", action = "拼图")
            }
            // Action 2 in dispatchAction opens the puzzle screen with the checked images.
            dispatchAction(2)
        } else if (view === itemBinding2.scrimView) {
            // VIP users share straight away. Other users see the remove-logo dialog at most once
            // per formatted date, and share directly on later taps that same date.
            if (AppSettings.getUserPref().isVip) {
                share()
            } else {
                // Non-VIP users see the remove-logo dialog once a day
                val currentDate = DateUtils.formatDate(System.currentTimeMillis())
                if (AppSettings.dayTimeOfShowScanFileShare == currentDate) {
                    share()
                } else {
                    // The date is stored before the permission request, so a denied permission or
                    // an empty selection still counts as today's showing.
                    AppSettings.dayTimeOfShowScanFileShare = currentDate
                    PermissionHelper.requestPermission(
                        baseActivity,
                        {
                            var list: ArrayList<RCOcrResultBean>? = imageVm.getCheckedItems()
                            if (list!!.isEmpty()) list = null
                            if (list != null) {
                                val bean = ViewVisibilityUtils.firstItem(list)
                                if (bean != null) {
                                    val dialog = mRemoveLogoDialog
                                    val displayImage = bean.displayImage
                                    // Read only the image bounds to fit the preview into the dialog
                                    val options = BitmapFactory.Options()
                                    options.inJustDecodeBounds = true
                                    BitmapFactory.decodeFile(displayImage, options)
                                    val outWidth = options.outWidth
                                    val outHeight = options.outHeight
                                    val width: Int
                                    val height: Int
                                    // A wide image is fitted to maxWidth and a tall one to
                                    // maxHeight, keeping its aspect ratio. For example, if
                                    // maxRatio were 1.2, a 1200×800 image (ratio 1.5) takes
                                    // maxWidth and height = 800 × maxWidth / 1200.
                                    if (outWidth * 1.0f / outHeight > dialog.maxRatio) {
                                        width = dialog.maxWidth
                                        height = (outHeight * width * 1.0f / outWidth).toInt()
                                    } else {
                                        height = dialog.maxHeight
                                        width = (outWidth * height * 1.0f / outHeight).toInt()
                                    }
                                    // The layout params are changed and assigned back, so the
                                    // preview container is laid out at the computed size before
                                    // the image loads.
                                    val dialogBinding = dialog.binding as CardActionBinding
                                    val layoutParams = dialogBinding.imageLayout.layoutParams
                                    layoutParams.width = width
                                    layoutParams.height = height
                                    dialogBinding.imageLayout.layoutParams = layoutParams
                                    Glide.with(dialogBinding.ivImage).asBitmap().load(displayImage)
                                        .into(dialogBinding.ivImage)
                                    Glide.with(dialogBinding.ivLogo).load(dialog.logoUrl)
                                        .into(dialogBinding.ivLogo)
                                    dialog.show()
                                }
                            }
                        }
                    )
                }
            }
        }
    }

    /**
     * Runs a multi-item action on the checked items: 2 opens the puzzle screen with their display
     * image paths, 3 shares them. With no items checked it does nothing, and other action codes
     * are ignored.
     */
    fun dispatchAction(action: Int) {
        var list: ArrayList<RCOcrResultBean>? = imageVm.getCheckedItems()

        if (list!!.isEmpty()) list = null
        if (list != null) {
            when (action) {
                2 -> {
                    val imageList = ArrayList<String>()
                    for (l in list) {
                        imageList.add(l.displayImage)
                    }
                    Router.route("/app/puzzle")
                        .withStringArrayList("imageList", imageList)
                        .navigation(baseActivity)
                }
                3 -> {
                    // A single item is shared with share action 2 and several items with action 3.
                    if (list.size == 1) shareResult(
                        2,
                        list
                    ) else shareResult(
                        3,
                        list
                    )
                }
            }
        }
    }

    /**
     * Sets the global PDF template label before routing, so the share page reads it. The record
     * goes in its lite form, and the selected ids keep the selection's order.
     */
    fun shareResult(action: Int, list: List<RCOcrResultBean>) {
        PdfSettings.template = "扫描结果"
        if (recordBean!!.ocrType==RCOcrType.UserManual){
            Tracker.trackEvent(recordBean!!.ocrType.des, action = "用户手册-分享")
        }else{
            Tracker.trackEvent("扫描结果", action = "分享")
        }
        val ids = ArrayList<String>()
        list.forEach {
            ids.add(it.id)
        }

        Router.build("/app/share")
            .withParcelable(
                "paramOne",
                recordBean!!.asLite()
            ).withInt("paramTwo", action)
            .withStringArrayList("listIds", ids)
            .withBoolean("saveImage", false)
            .navigation(baseActivity)

    }

    /**
     * Sharing always goes through a permission request, and action 3 runs only in its grant
     * callback.
     */
    fun share() {
        PermissionHelper.requestPermission(
            baseActivity,
            { dispatchAction(3) }
        )
    }

    /**
     * The record is saved before returning to the main screen. If a batch is running, the user
     * must confirm stopping it first. The add-record event is posted right away, whether or not
     * that dialog is confirmed, and the method returns true in every branch.
     */
    override fun onBackPressed(): Boolean {
        if (viewModel.loadingLive.value == true) {
            val dialog = ConfirmCancelDialog(
                baseActivity,
                R.string.screenshot_complete,
                R.string.screenshot_complete_des2,
                R.string.stop,
            )
            dialog.show()
            dialog.onConfirm = {
                viewModel.cancelBatch()
                viewModel.saveRecord(
                    recordBean!!,
                    imageVm.getDataWithoutAddBean()
                ) {
                    Router.build("/app/main").navigation(baseActivity)
                }
            }
        } else {
            viewModel.saveRecord(
                recordBean!!,
                imageVm.getDataWithoutAddBean()
            ) {
                Router.build("/app/main").navigation(baseActivity)
            }
        }
        LiveEventBus.get<Any>(
            "KEY_ADD_RECORD_OCR_TYPE"
        )
            .post(RCEvent.AddRecordOcrType(recordBean!!.ocrType))
        return true
    }

    override fun readArguments(args: Bundle) {
        super.readArguments(args)
        // A missing "record" argument falls back to a new RCOcrRecordBean, so recordBean is
        // non-null after this runs and the !! reads elsewhere depend on that.
        recordBean = args.getParcelable<RCOcrRecordBean>("record")?:RCOcrRecordBean()
        args.getBoolean("backToHome", true)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_multiple_image_ocr
    }

}
