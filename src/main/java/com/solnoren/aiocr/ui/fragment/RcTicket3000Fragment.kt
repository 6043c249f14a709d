/*
 * Shows one scanned ticket record in a two-page pager: page 0 is the image binder with watermark
 * handling, and page 1 is the content binder, whose ticket fields can be edited. The record comes
 * in as a parcelable argument and is bound into both binders. It is replaced whenever
 * pagesViewModel delivers a newer record, so bean is shared mutable state that every click handler
 * and dialog reads at the moment it runs. Watermark changes go through two lazily built dialogs
 * that write bean.a4Image.mask, rebind the mask and persist through updateOcrResults. Leaving
 * always passes through exit, which offers to save edited ticket fields first. Saving, sharing and
 * copying need paid access and otherwise open the upgrade route.
 */
package com.solnoren.aiocr.ui.fragment

import common.adapter.base.GenericItemAdapter
import app.main.ui.databinding.BasePagerBinding
import app.ocr.data.source.local.AppSettings
import app.common.base.helper.CommonStrings
import app.common.base.helper.PdfSettings
import ocr.app.ui.widget.listener.ConfirmCancelDialog
import ocr.app.ui.widget.listener.RenameRecordDialog
import app.ocr.main.ui.fragment.PagesContentVm as PagesContentAdapter
import app.ocr.main.ui.fragment.Ticket3000HiltBase
import app.ocr.main.ui.fragment.TicketLayoutAdjuster
import app.ocr.main.ui.fragment.WatermarkBinder
import ocr.ui.widget.helper.view.SharePopup
import app.core.ocr.ui.viewmodel.AppContextHolder
import common.route.base.nav.RouteNavigator
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils
import router.common.base.nav.builder.RouteBuilder

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.ClipboardManager
import android.text.TextUtils
import android.view.View
import android.view.WindowManager

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2

import com.alibaba.android.arouter.facade.annotation.Route
import com.solnoren.aiocr.R
import com.solnoren.aiocr.global.Config
import com.solnoren.aiocr.model.bean.RCFilter
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.ui.dialog.ClearWaterMarkDialog
import com.solnoren.aiocr.ui.dialog.PdfWaterMarkSettingDialog
import com.solnoren.aiocr.ui.view.CustomToggleButton
import com.solnoren.aiocr.ui.viewmodel.RCPagesViewModel
import com.solnoren.aiocr.utils.PermissionHelper
import com.solnoren.aiocr.utils.Tracker

@Route(path = "/app/ticket")
class RcTicket3000Fragment : Ticket3000HiltBase<BasePagerBinding>() {
    /**
     * Both view models are scoped to the activity, so other fragments of the same activity share
     * the same instances and their LiveData.
     */
    private val pagesViewModel by activityViewModels<RCPagesViewModel>()
    private val ocrResultViewModel by activityViewModels<OCRResultViewModel>()

    /**
     * Page 1 binder; its callback re-runs OCR on whatever bean holds when it fires, not on the
     * record it was first given.
     */
    private val pagesContentVm by lazy {
        PagesContentAdapter {
            pagesViewModel.scanOcr(bean)
        }
    }
    /**
     * Page 0 binder. On a crop request it copies the OCR result list and stamps the currently
     * selected filter on every item. It then opens the crop route with request code 1. The list
     * copy is shallow, so the filter is also set on the record's own result objects.
     */
    private val zoomA4ImageVm by lazy {
        WatermarkBinder().apply {
            setOnCropRequest { data, _, _ ->
                val list = ArrayList(data.ocrResult)
                val selectRcFilter = RCFilter.selectRcFilter
                for (item in list) {
                    item.filter = selectRcFilter
                }
                RouteBuilder.build("/app/crop").withParcelableArrayList("resultList", list)
                    .withBoolean("fromCamera", false)
                    .withParcelable("record", data.asLite()).navigation(baseActivity, 1)
            }
        }
    }
    /**
     * Shown only when the image already has a watermark. Clear drops the mask, rebinds it,
     * persists the record and, once saved, refreshes the button from the saved record. Edit hands
     * the current mask to the settings dialog and enters editing mode.
     */
    private val mClearWaterMarkDialog: ClearWaterMarkDialog by lazy {
        val dialog = ClearWaterMarkDialog()
        dialog.listener = object : ClearWaterMarkDialog.Listener {
            override fun clear() {
                hasMask.value = false
                bean.a4Image.mask = null
                zoomA4ImageVm.bindMask(0, "updateMask")
                pagesViewModel.updateOcrResults(bean.ocrResult, bean) {
                    zoomA4ImageVm.showMask = true
                    updateWatermarkButton(it.a4Image.hasWatermark())
                }
            }

            override fun edit() {
                pdfWaterMaskDialog.setMask(bean.a4Image.mask)
                watermarkEditing.value = true
            }
        }
        dialog
    }
    /**
     * Built on first use, so it captures scale as it is at that moment; later changes to scale do
     * not reach it. Each callback stores the mask on bean and rebinds it. The record is persisted
     * and the button refreshed only when show is true.
     */
    private val pdfWaterMaskDialog: PdfWaterMarkSettingDialog by lazy {
        PdfWaterMarkSettingDialog(baseActivity, scale) { mask, show, firstShow ->
            if (watermarkEditing.value == true) {
                // While editing, a callback with firstShow true and show false ends editing mode,
                // which shows the mask again through the observer in initView.
                if (firstShow && !show) {
                    watermarkEditing.value = false
                }
            }
            hasMask.value = mask != null
            val item = bean
            item.a4Image.mask = mask

            zoomA4ImageVm.bindMask(0, "updateMask")
            if (show) {
                pagesViewModel.updateOcrResults(item.ocrResult, item) {
                    zoomA4ImageVm.showMask = true
                }
                updateWatermarkButton(item.a4Image.hasWatermark())
            }
        }
    }
    /**
     * Drives the image binder's showMask inversely: true hides the mask while the settings dialog
     * is editing it.
     */
    private val watermarkEditing = MutableLiveData(false)
    /**
     * Tracks whether the current record's image has a mask; it is set on bind, on clear and in
     * every settings-dialog callback.
     */
    private val hasMask = MutableLiveData<Boolean>()

    /**
     * Initialised in readArguments before initView runs; it is reassigned by bindRecord and by
     * both record callbacks.
     */
    lateinit var bean: RCOcrRecordBean
    /**
     * Exposed as a plain Java field; bindRecord copies it onto the record's mask before the mask
     * is bound.
     */
    @JvmField
    var scale: Float = 1f
    /**
     * Defaults to true when there is no arguments bundle or the key is absent.
     */
    private val backToHome: Boolean by lazy {
        arguments?.getBoolean("backToHome", true) ?: true
    }

    override fun getLayoutId(): Int = R.layout.fragment_rc_ticket_3000

    override fun readArguments(args: Bundle) {
        // The argument is required: a missing value throws at the non-null assertion, and a
        // different parcelable type fails the cast.
        val parcelable = args.getParcelable<Parcelable>(Config.PARAM_ONE)!!
        bean = parcelable as RCOcrRecordBean
    }

    override fun initView(dataBinding: BasePagerBinding) {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        ViewVisibilityUtils.setVisible(mDataBinding.ivFree, isFreeUser())

        // Observers are registered before any binding, so a record delivered later through
        // resultRecord rebinds both pages.
        observeViewModel(pagesViewModel)
        observeLiveData(pagesViewModel.loading) {
            if (it) {
                showProgress2()
            } else dismissProgress2()
        }
        observeLiveData(pagesViewModel.resultRecord) {
            bean = it
            bindRecord(it)
        }

        dataBinding.setClickListener(this)
        dataBinding.secondLabel.text = bean.recordName
        mDataBinding.pager.adapter = GenericItemAdapter(zoomA4ImageVm, pagesContentVm)
        mDataBinding.pager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        mDataBinding.pager.isUserInputEnabled = false
        // Starts on the content page, and swiping is disabled, so only the toggle button changes
        // pages.
        mDataBinding.pager.currentItem = 1
        dataBinding.toggleButton.setTabChange { tab ->
            val imageTab = tab == CustomToggleButton.Tab.LEFT
            dataBinding.tabLayout.visibility = View.VISIBLE
            ViewVisibilityUtils.setVisible(mDataBinding.btnSaveEdit, !imageTab)
            ViewVisibilityUtils.setVisible(mDataBinding.ivFree, isFreeUser() && imageTab)
            if (imageTab) {
                Tracker.trackEvent("证件结果页面", click = "文件tab")
                ViewVisibilityUtils.setVisible(dataBinding.llContent, false)
                ViewVisibilityUtils.setVisible(dataBinding.llImage, true)
                mDataBinding.pager.currentItem = 0
            } else {
                Tracker.trackEvent("证件结果页面", click = "信息tab")
                mDataBinding.pager.currentItem = 1
                ViewVisibilityUtils.setVisible(dataBinding.llContent, true)
                ViewVisibilityUtils.setVisible(dataBinding.llImage, false)
                // With no recognised info, the tab strip and content are made INVISIBLE rather
                // than GONE, so they keep their space in the layout.
                if (bean.a4Image.info.isEmpty()) {
                    mDataBinding.tabLayout.visibility = View.INVISIBLE
                    mDataBinding.llContent.visibility = View.INVISIBLE
                } else {
                    mDataBinding.tabLayout.visibility = View.VISIBLE
                    mDataBinding.llContent.visibility = View.VISIBLE
                }
            }
        }

        // Posted so the adjuster runs after the root layout has been measured.
        mDataBinding.rootLayout.post(TicketLayoutAdjuster(this))

        // Bind data
        pagesViewModel.run {
            pagesContentVm.setRecord(bean)
            zoomA4ImageVm.setRecord(bean)

            observeViewModel(pagesViewModel)
            observeLiveData(watermarkEditing) { edit ->
                zoomA4ImageVm.showMask = !edit
            }

            observeViewModel(ocrResultViewModel)
            // The share state is cleared before dispatching on the type. Ordinal 3 and anything
            // above 4 do nothing.
            observeLiveData(ocrResultViewModel.shareResultLive) { data ->
                ocrResultViewModel.clearShareState()
                // matched by RCShareType ordinal
                when (data.type.ordinal) {
                    0 -> {
                        Tracker.trackEvent("识别结果页面", click = "微信分享", category = "识别结果导出面板")
                        AppContextHolder.shareToWeChat(baseActivity, data.path)
                    }

                    1 -> {
                        Tracker.trackEvent("识别结果页面", click = "QQ分享", category = "识别结果导出面板")
                        AppContextHolder.shareToQq(baseActivity, data.path)
                    }

                    2 -> {
                        Tracker.trackEvent("识别结果页面", click = "更多", category = "识别结果导出面板")
                        AppContextHolder.shareFile(baseActivity, data.path)
                    }

                    // Ordinal 4 shares the file like ordinal 2 but records no tracking event.
                    4 -> {
                        AppContextHolder.shareFile(baseActivity, data.path)
                    }

                    else -> {}
                }
            }

            val item = bean
            // Reloads the record by id and rebinds it exactly as the resultRecord observer does,
            // so both paths leave bean and both pages in the same state.
            pagesViewModel.getRecordByIdAndFixPreVersion(item.id) {
                bean = it
                bindRecord(it)
            }
        }
    }

    /**
     * Sets the label, scales the mask to this fragment's scale, updates hasMask, and then rebinds
     * both pages and the watermark button, all from the given record.
     */
    fun bindRecord(it: RCOcrRecordBean) {
        bean = it
        mDataBinding.secondLabel.text = bean.recordName
        it.a4Image.mask?.scale = scale
        hasMask.value = it.a4Image.mask != null
        pagesViewModel.run {
            pagesContentVm.setRecord(it)
            zoomA4ImageVm.setRecord(it)
            updateWatermarkButton(it.a4Image.hasWatermark())
        }
    }

    /**
     * Free means abTest is still 0 and the user is not VIP.
     */
    private fun isFreeUser(): Boolean {
        return AppSettings.abTest == 0 && !AppSettings.userPref.isVip
    }

    override fun onViewClick(view: View) {
        mDataBinding.run {
            when (view) {
                // Goes home after the edit check but, unlike onBackPressed, does not finish the
                // activity.
                closeIcon -> {
                    exit {
                        RouteBuilder.build("/app/main").navigation(baseActivity)
                    }
                }

                leftIcon -> {
                    Tracker.trackEvent("识别结果", click = "返回")
                    baseActivity.onBackPressed()
                }

                rightIcon, secondLabel -> {
                    Tracker.trackEvent("识别结果", click = "重命名")
                    RenameRecordDialog(
                        context = baseActivity,
                        record = bean,
                        viewModel = pagesViewModel
                    ) {
                        // The label is reread from bean when the dialog reports back.
                        mDataBinding.secondLabel.text = bean.recordName
                    }.dismissWithDelay()
                }

                bodyLayout -> {
                    Tracker.trackEvent("证件结果页面", click = "保存")
                    // The upgrade route opens only when the user has no paid access and is not a
                    // free user; a free user falls through to the save branch.
                    if (!isLoggedIn() && !isFreeUser()) {
                        CommonStrings.entrance = "证件扫描-原图-保存"
                        CommonStrings.entranceSub = ""
                        // entrance has just been set to a non-empty literal, so the entrance event
                        // is always tracked here.
                        if (!TextUtils.isEmpty(CommonStrings.entrance)) {
                            Tracker.trackEntrance("页面收银台", CommonStrings.entrance, CommonStrings.entranceExtra)
                        }
                        RouteNavigator.buildRoute("/app/vip_b", "showUpgrade", false, "isWend", false)
                            .withBoolean("showDialog", true).navigation(baseActivity)
                    } else {
                        // Incrementing abTest ends free status. For example, abTest 0 becomes 1,
                        // so isFreeUser turns false, the free badge is hidden, and a later save
                        // without paid access goes to the upgrade route.
                        AppSettings.abTest = AppSettings.abTest + 1
                        ViewVisibilityUtils.setVisible(mDataBinding.ivFree, false)
                        PermissionHelper.requestPermission(baseActivity, {
                            ocrResultViewModel.saveOriginTicket(bean)
                        })
                    }
                }

                leftLayout -> {
                    Tracker.trackEvent("证件结果页面", click = "水印")
                    // The same button clears an existing watermark or opens the settings dialog to
                    // add one, matching the label set by updateWatermarkButton.
                    if (bean.a4Image.hasWatermark()) {
                        mClearWaterMarkDialog.show(baseActivity)
                    } else {
                        pdfWaterMaskDialog.setMask(bean.a4Image.mask)
                        watermarkEditing.value = true
                    }
                }

                // footerLayout and listLayout behave identically except for the entrance label
                // used when there is no paid access.
                footerLayout -> {
                    if (isLoggedIn()) {
                        showShareDialog()
                    } else {
                        CommonStrings.entrance = "证件扫描-原图-分享"
                        CommonStrings.entranceSub = ""
                        if (!TextUtils.isEmpty(CommonStrings.entrance)) {
                            Tracker.trackEntrance("页面收银台", CommonStrings.entrance, CommonStrings.entranceExtra)
                        }
                        RouteNavigator.buildRoute("/app/vip_b", "showUpgrade", false, "isWend", false)
                            .withBoolean("showDialog", true).navigation(baseActivity)
                    }
                }

                listLayout -> {
                    if (isLoggedIn()) {
                        showShareDialog()
                    } else {
                        CommonStrings.entrance = "证件扫描-识别结果-分享"
                        CommonStrings.entranceSub = ""
                        if (!TextUtils.isEmpty(CommonStrings.entrance)) {
                            Tracker.trackEntrance("页面收银台", CommonStrings.entrance, CommonStrings.entranceExtra)
                        }
                        RouteNavigator.buildRoute("/app/vip_b", "showUpgrade", false, "isWend", false)
                            .withBoolean("showDialog", true).navigation(baseActivity)
                    }
                }

                headerLayout -> {
                    if (isLoggedIn()) {
                        // Copies the recognised info text, not the edited ticket fields.
                        val info = bean.a4Image.infoContent
                        val cm = baseActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        cm.text = info
                        AppContextHolder.showToastRes(R.string.rc_copied)
                    } else {
                        CommonStrings.entrance = "证件扫描-识别结果-复制"
                        CommonStrings.entranceSub = ""
                        if (!TextUtils.isEmpty(CommonStrings.entrance)) {
                            Tracker.trackEntrance("页面收银台", CommonStrings.entrance, CommonStrings.entranceExtra)
                        }
                        RouteNavigator.buildRoute("/app/vip_b", "showUpgrade", false, "isWend", false)
                            .withBoolean("showDialog", true).navigation(baseActivity)
                    }
                }

                btnSaveEdit -> {
                    // Edits live in the content binder until they are written back into bean here,
                    // right before saving.
                    bean.a4Image.ticketInfo = pagesContentVm.tickets
                    pagesViewModel.saveRecord(bean) {
                        AppContextHolder.showToast("保存成功")
                        AppContextHolder.showDocListHint(baseActivity)
                    }
                }
            }
        }
    }

    /**
     * Compares stored and edited tickets by the string form of each element, in order. For
     * example, stored [A, B] against edited [A, B] runs action at once, while edited [B, A] shows
     * the dialog. The left button discards edits and leaves. The right button saves first and runs
     * action only inside the save callback.
     */
    fun exit(action: () -> Unit) {
        val tickets = bean.a4Image.ticketInfo
        if (tickets.toTypedArray().contentToString() != pagesContentVm.tickets.toTypedArray().contentToString()) {
            ConfirmCancelDialog(
                baseActivity, R.string.rc_quit_ticket_edit,
                R.string.rc_cancel, R.string.rc_save
            ).apply {
                onLeftClick = {
                    dismiss()
                    action()
                }
                onRightClick = {
                    dismiss()
                    bean.a4Image.ticketInfo = pagesContentVm.tickets
                    pagesViewModel.saveRecord(bean) {
                        AppContextHolder.showDocListHint(baseActivity)
                        action()
                        AppContextHolder.showToast("已自动保存到文档列表")
                    }
                }
            }.show()
        } else {
            action()
        }
    }

    /**
     * Always reports the back press as handled; the activity finishes only after exit runs its
     * action, which may wait for the dialog or a save.
     */
    override fun onBackPressed(): Boolean {
        if (backToHome) {
            exit {
                RouteBuilder.build("/app/main").navigation(baseActivity)
                baseActivity.finish()
            }
        } else {
            exit {
                baseActivity.finish()
            }
        }
        return true
    }

    private fun showShareDialog() {
        // The info text is captured when the sheet opens, so every share from this sheet uses that
        // snapshot.
        val info = bean.a4Image.infoContent
        PdfSettings.pageTitle = "拍图取字"
        val sheet = SharePopup(baseActivity, 4, true)
        sheet.show()
        sheet.setShareCallback { type ->
            // matched by RCShareType ordinal
            when (type.ordinal) {
                // Ordinals 0 to 2 share the info text as a .txt file; the shareResultLive observer
                // in initView dispatches on the same ordinals.
                0, 1, 2 -> {
                    when (type.ordinal) {
                        0 -> Tracker.trackEvent("识别结果", click = "微信", category = "分享")
                        1 -> Tracker.trackEvent("识别结果", click = "QQ", category = "分享")
                        2 -> Tracker.trackEvent("识别结果", click = "更多", category = "分享")
                    }
                    ocrResultViewModel.shareToPath(bean.recordName, type, info, ".txt")
                }

                4 -> {
                    Tracker.trackEvent("识别结果", click = "以word分享", category = "分享")
                    ocrResultViewModel.shareToPath(bean.recordName, type, info, ".doc")
                }

                // Ordinals 5 and 6 both export the whole record and share the exported file.
                5, 6 -> {
                    pagesViewModel.exportRecord(bean) {
                        Tracker.trackEvent("证件结果页面", click = "导出")
                        AppContextHolder.shareFile(baseActivity, it)
                    }
                }

                // Ordinal 7 shares the image file itself. The sheet is dismissed after every type,
                // including unhandled ones.
                7 -> {
                    Tracker.trackEvent("识别结果", click = "以原图分享", category = "分享")
                    AppContextHolder.shareFile(baseActivity, bean.a4Image.imagePath)
                }

                else -> {}
            }
            sheet.dismiss()
        }
    }

    /**
     * The label and icon describe what the next tap on leftLayout will do: remove the watermark
     * when one exists, otherwise add one.
     */
    private fun updateWatermarkButton(hasWatermark: Boolean) {
        if (hasWatermark) {
            mDataBinding.firstLabel.text = resources.getString(R.string.rc_remove_watermark)
            mDataBinding.moreIcon.setImageResource(R.drawable.rc_ic_delete)
        } else {
            mDataBinding.firstLabel.text = resources.getString(R.string.rc_menu_watermark)
            mDataBinding.moreIcon.setImageResource(R.drawable.rc_ic_watermark)
        }
    }

    /**
     * Reports paid access from Config, not a sign-in state; every gated action in onViewClick
     * relies on it.
     */
    fun isLoggedIn(): Boolean {
        return Config.hasPaidAccess()
    }
}
