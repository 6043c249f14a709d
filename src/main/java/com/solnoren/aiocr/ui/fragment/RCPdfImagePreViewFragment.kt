/*
 * Shows a record's PDF pages in a vertical list with a horizontal bottom menu of PDF tools, and
 * keeps both in step with the record held by the activity-scoped RecordViewModel. The record from
 * the arguments is only a starting point. initView registers its observers and then asks the view
 * model to load the record. Each loaded record replaces the field, retitles the screen, refills
 * the page adapter and sets the watermark and password LiveData flags, which drive the selected
 * state of their menu items. The tool dialogs write their result into the current record's
 * pdfConfig and save it through the view model, while signing runs in another screen and triggers
 * a reload when it returns.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.main.ui.fragment.HiltPdfPreviewBase
import app.ocr.main.ui.fragment.OcrTypeDispatchRunnable
import app.ocr.main.ui.fragment.PdfImageAdapter
import app.ocr.main.ui.fragment.PdfMenuBinder
import app.ocr.main.ui.fragment.WaterMarkCallback
import ocr.app.ui.widget.listener.RenameRecordDialog
import app.core.ocr.ui.viewmodel.AppContextHolder as RCShareUtils
import app.main.ui.databinding.RadioGroupBinding as DialogPdfCompressBinding
import app.main.ui.databinding.HomeScreenBaseBinding
import app.scan.main.track.PayTrack
import core.ocr.app.tracking.TrackSource
import common.adapter.base.GenericItemAdapter

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.solnoren.aiocr.R
import com.solnoren.aiocr.global.Config
import com.solnoren.aiocr.model.bean.RCLiveUser
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.local.LocalPicToPDF
import com.solnoren.aiocr.ui.dialog.ClearWaterMarkDialog
import com.solnoren.aiocr.ui.dialog.InputPasswordDialog
import com.solnoren.aiocr.ui.dialog.PdfAdjustDirectionDialog
import com.solnoren.aiocr.ui.dialog.PdfAdjustSizeDialog
import com.solnoren.aiocr.ui.dialog.PdfCompressDialog
import com.solnoren.aiocr.ui.dialog.PdfWaterMarkSettingDialog
import com.solnoren.aiocr.ui.dialog.SetPdfPwdDialog
import com.solnoren.aiocr.ui.viewmodel.RecordViewModel
import com.solnoren.aiocr.utils.FileUtils
import com.solnoren.aiocr.utils.Tracker

import javax.inject.Inject

@Route(path = "/app/pdfImagePreView")
class RCPdfImagePreViewFragment : HiltPdfPreviewBase<ViewDataBinding>() {
    /**
     * True when arguments exist but lack the key, and false only when there are no arguments at
     * all; onBackPressed uses it to choose between the main route and finishing the activity.
     */
    private val backToHome by lazy {
        arguments?.getBoolean("backToHome", true) ?: false
    }
    /**
     * Passed with every record load and to the signing screen; empty when the argument is absent.
     */
    private val idList by lazy {
        arguments?.getStringArrayList("idList") ?: arrayListOf()
    }
    /**
     * Set in readArguments and then replaced by each record the view model emits; dialog callbacks
     * read this property when they run, so they act on the latest record rather than the one
     * present when they were created.
     */
    lateinit var record: RCOcrRecordBean

    @Inject
    lateinit var liveUser: RCLiveUser

    /**
     * Page adapter; a click on a page's mark calls onPdfImageClick with whether that mark is the
     * ad mask.
     */
    val pdfImageVm by lazy {
        PdfImageAdapter(waterMarkPath = waterMarkPath, deleteWater = ::onPdfImageClick)
    }
    val recordViewModel by activityViewModels<RecordViewModel>()
    private val layoutManager by lazy {
        LinearLayoutManager(baseActivity)
    }
    private val isShowFunc by lazy {
        arguments?.getBoolean("isShowFunc", false) ?: false
    }
    private var needRefresh = false
    /**
     * Main-looper handler used only to delay the tool dispatch when isShowFunc is set.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Built once per fragment; a null mask means no watermark, and the record is saved only when
     * continueUse is true, otherwise the change just redraws the pages.
     */
    val pdfWaterMaskDialog by lazy {
        PdfWaterMarkSettingDialog(baseActivity, 1f) { mask, continueUse, _ ->
            hasWaterMark.value = mask != null
            record.pdfConfig.mask = mask
            pdfImageVm.refreshWaterMark(record.pdfConfig)
            if (continueUse) {
                recordViewModel.saveRecord(record)
            }
        }
    }
    val hasWaterMark = MutableLiveData<Boolean>()
    private val hasPassword = MutableLiveData<Boolean>()

    /**
     * 底部菜单
     */
    private val mBottomMenuVm by lazy { PdfMenuBinder() }

    private val waterMarkPath: String by lazy {
        LocalPicToPDF.getWaterMarkPath()
    }

    /**
     * pdf操作菜单位置
     */
    private val mPositionFunc by lazy {
        // Tool types not listed here leave the menu in enum order.
        hashMapOf<RCOcrType, PdfMenu>(
            RCOcrType.PdfWatermark to PdfMenu.PdfAddWater,
            RCOcrType.PdfEncrypt to PdfMenu.PdfSecret,
            RCOcrType.PdfSign to PdfMenu.PdfSign,
            RCOcrType.PdfCompress to PdfMenu.PdfCompress,
            RCOcrType.PdfDirection to PdfMenu.PdfFixDirection,
            RCOcrType.PdfSize to PdfMenu.PdfFixSize,
        )
    }
    private val menuList by lazy {
        val list = PdfMenu.values().toMutableList()
        // With no record argument the type defaults to PdfWatermark, so PdfAddWater leads.
        val ocrType = (arguments?.getParcelable<RCOcrRecordBean>("record")
            ?: RCOcrRecordBean(ocrType = RCOcrType.PdfWatermark)).ocrType
        // Example: a PdfCompress record gives PdfCompress first, then the other entries in their
        // declared order.
        val func = mPositionFunc[ocrType]
        if (func != null) {
            list.remove(func)
            list.add(0, func)
        }
        list
    }

    /**
     * Built on first use with the sizes of the record current then; the callback stores the chosen
     * level on whichever record is current when it fires.
     */
    private val pdfCompressDialog by lazy {
        PdfCompressDialog(baseActivity, record.pdfConfig.compressSize) { newCompressLevel ->
            record.pdfConfig.compressLevel = newCompressLevel
            recordViewModel.saveRecord(record)
        }
    }

    private val clearWaterMarkDialog by lazy {
        ClearWaterMarkDialog().also { it.listener = WaterMarkCallback(this) }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_pdf_image_preview
    }

    override fun readArguments(args: Bundle) {
        // Falls back to an empty bean so record has a value even without the argument.
        record = args.getParcelable<RCOcrRecordBean>("record") ?: RCOcrRecordBean()
    }

    override fun initView(binding: ViewDataBinding) {
        val dataBinding = binding as HomeScreenBaseBinding
        baseActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        dataBinding.setClick(this)
        observeViewModel(recordViewModel)
        observeLiveData(hasWaterMark) {
            // Positions come from menuList, the same list given to mBottomMenuVm, so they match
            // the adapter; a missing entry (-1) is skipped.
            val indexOf = menuList.indexOf(PdfMenu.PdfAddWater)
            if (indexOf != -1) {
                mBottomMenuVm.getItem(indexOf)?.isSelect = it
                mBottomMenuVm.notifyItemChanged(indexOf)
            }
        }
        observeLiveData(hasPassword) {
            val indexOf = menuList.indexOf(PdfMenu.PdfSecret)
            if (indexOf != -1) {
                mBottomMenuVm.getItem(indexOf)?.isSelect = it
                mBottomMenuVm.notifyItemChanged(indexOf)
            }
        }
        // Acts only once the record has OCR results; for a VIP user whose record still carries the
        // ad mask, the mask is removed and saved.
        observeLiveData(liveUser) { user ->
            if (record.ocrResult.isNotEmpty()) {
                pdfImageVm.refreshAll()
                if (user.isVip) {
                    if (record.pdfConfig.haveAdMask) {
                        removeWaterMark()
                    }
                }
            }
        }
        observeLiveData(recordViewModel.record) {
            record = it
            (mBinding as HomeScreenBaseBinding).tvTitle.text = it.recordName
            hasWaterMark.value = record.pdfConfig.mask != null
            hasPassword.value = !record.pdfConfig.password.isNullOrEmpty()
            pdfImageVm.pdfConfig = record.pdfConfig
            pdfImageVm.setItems(record.ocrResult)
            // Saves back only when a refresh is pending or level1Size is still 0L; e.g. after a
            // signing result needRefresh is true, so that emission saves and clears the flag,
            // while a reload with known sizes stops here.
            if (!needRefresh && record.pdfConfig.compressSize.level1Size != 0L) {
                return@observeLiveData
            }
            needRefresh = false
            recordViewModel.saveRecord(record)
        }
        // Feeds the record observer above; from = true and idList are passed through unchanged.
        recordViewModel.loadRecord(record.id, from = true, idList = idList)

        (mBinding as HomeScreenBaseBinding).rvPdf.layoutManager = layoutManager
        (mBinding as HomeScreenBaseBinding).rvPdf.adapter = GenericItemAdapter(pdfImageVm)

        (mBinding as HomeScreenBaseBinding).tvTitle.text = record.recordName
        (mBinding as HomeScreenBaseBinding).rvMenu.layoutManager =
            LinearLayoutManager(baseActivity, RecyclerView.HORIZONTAL, false)
        (mBinding as HomeScreenBaseBinding).rvMenu.adapter = GenericItemAdapter(mBottomMenuVm)

        mBottomMenuVm.setItems(menuList)
        // A selected watermark or password item opens its clearing dialog and an unselected one
        // opens the add or set dialog; the selected state comes from the hasWaterMark and
        // hasPassword observers.
        mBottomMenuVm.setOnItemClick { pdfMenu: PdfMenu, _: Int, _: Int ->
            when (pdfMenu) {
                PdfMenu.PdfAddWater -> {
                    if (pdfMenu.isSelect) {
                        clearWaterMarkDialog.show(baseActivity.supportFragmentManager, "clear_water_mark")
                        Tracker.trackClick("PDF预览", action = "去水印")
                    } else {
                        showWaterMarkDialog()
                    }
                }
                PdfMenu.PdfSecret -> {
                    if (pdfMenu.isSelect) {
                        val password = record.pdfConfig.password
                        InputPasswordDialog(password ?: "").also {
                            // Clearing stores an empty string; the record observer treats empty
                            // and null alike as no password.
                            it.onConfirm = { _ ->
                                hasPassword.value = false
                                record.pdfConfig.password = ""
                                pdfImageVm.refreshConfig(record.pdfConfig)
                                recordViewModel.saveRecord(record)
                            }
                        }.show(childFragmentManager, "input_password")
                        Tracker.trackClick("PDF预览", action = "清除密码", module = "PDF设置")
                    } else {
                        showSetPasswordDialog()
                    }
                }
                PdfMenu.PdfSign -> {
                    Tracker.trackClick("PDF预览", action = "签名")
                    val activity = baseActivity
                    // Request code 200 is what onActivityResult checks before reloading after
                    // signing.
                    ARouter.getInstance().build("/app/setSign")
                        .withParcelable("record", record.asLite())
                        .withStringArrayList("idList", idList)
                        .withBoolean("toPdfPreview", false)
                        .navigation(activity, 200)
                }
                PdfMenu.PdfCompress -> {
                    showCompressDialog()
                }
                PdfMenu.PdfFixDirection -> {
                    showAdjustDirectionDialog()
                }
                PdfMenu.PdfFixSize -> {
                    showAdjustSizeDialog()
                }
                else -> {}
            }
        }
        if (isShowFunc) {
            // Runs on the main thread 200 ms later.
            handler.postDelayed(OcrTypeDispatchRunnable(this), 200L)
        }
    }

    fun showWaterMarkDialog() {
        // Opens on the current mask, which may be null.
        pdfWaterMaskDialog.showWithMask(record.pdfConfig.mask)
        Tracker.trackClick("PDF预览", action = "添加水印")
    }

    fun showSetPasswordDialog() {
        // A new dialog each time; confirming sets the flag, stores the text, redraws the pages and
        // saves.
        val d = SetPdfPwdDialog()
        d.onConfirm = {
            hasPassword.value = true
            record.pdfConfig.password = it
            pdfImageVm.refreshConfig(record.pdfConfig)
            recordViewModel.saveRecord(record)
        }
        d.show(childFragmentManager, "pwd_dialog")
        Tracker.trackClick("PDF预览", action = "设置密码", module = "PDF设置")
    }

    fun showAdjustSizeDialog() {
        val dialog = PdfAdjustSizeDialog(record.pdfConfig) {
            record.pdfConfig.size = it.size // the record may have been loaded again since the dialog opened (the tool's dialog opens 200 ms in)
            pdfImageVm.refreshConfig(record.pdfConfig)
            recordViewModel.saveRecord(record)
        }
        dialog.show(childFragmentManager, "adjust_size")
    }

    fun showAdjustDirectionDialog() {
        val dialog = PdfAdjustDirectionDialog(record.pdfConfig) {
            record.pdfConfig.direction = it.direction // as in showAdjustSizeDialog
            pdfImageVm.refreshConfig(record.pdfConfig)
            recordViewModel.saveRecord(record)
        }
        dialog.show(childFragmentManager, "adjust_direction")
    }

    fun showCompressDialog() {
        val dialog = pdfCompressDialog
        // Read before display so the saved level chooses the radio option.
        val compressLevel = record.pdfConfig.compressLevel
        dialog.display()
        // 根据压缩等级选中对应的选项
        val checkedId = when (compressLevel) {
            1 -> 2131297791
            2 -> 2131297793
            else -> 2131297790
        }
        // The dialog field and the radio group get the same id so they agree.
        dialog.checkedId = checkedId
        val dialogBinding = dialog.binding as DialogPdfCompressBinding
        dialogBinding.rgCompress.check(checkedId)
        val compressSize = record.pdfConfig.compressSize
        // Labels are rebuilt from the current record on each show, because the dialog was built
        // once with the first record's sizes.
        dialogBinding.rbOriginal.text = "原始大小（${FileUtils.formatSize(compressSize.level1Size)}）"
        dialogBinding.rbLight.text = "轻度压缩（${FileUtils.formatSize(compressSize.level2Size)}）"
        dialogBinding.rbDeep.text = "深度压缩（${FileUtils.formatSize(compressSize.level3Size)}）"
        Tracker.trackClick("PDF预览", action = "压缩")
    }

    fun goBack() {
        baseActivity.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Matches the signing request code 200 and Activity.RESULT_OK (-1); needRefresh makes the
        // next record emission save.
        if (requestCode == 200 && resultCode == -1) {
            // 签名返回
            needRefresh = true
            recordViewModel.loadRecord(record.id, from = true, idList = idList)
        }
    }

    override fun onViewClick(view: View) {
        if (view == (mBinding as HomeScreenBaseBinding).ivShare) {
            val mRecord = record
            // Shares the PDF path of the record handed back by saveRecord rather than the one held
            // before saving.
            recordViewModel.saveRecord(mRecord) {
                RCShareUtils.sharePdf(baseActivity, it.pdfConfig.pdfPath)
                Tracker.trackClick("PDF预览", action = "分享")
                Log.i("TAG", "onViewClick111111122222222: ]${it.pdfConfig.size.width}--${mRecord.pdfConfig.size.height}")
            }
            Log.i("TAG", "onViewClick1111111: ]${mRecord.pdfConfig.size.width}--${mRecord.pdfConfig.size.height}")
        } else if (view == (mBinding as HomeScreenBaseBinding).ivBack) {
            goBack()
        } else if (view == (mBinding as HomeScreenBaseBinding).tvTitle || view == (mBinding as HomeScreenBaseBinding).ivRename) {
            // The dialog gets the view model to do the rename; the callback only refreshes the
            // title from record.
            val dialog = RenameRecordDialog(baseActivity, record, recordViewModel, onRename = {
                (mBinding as HomeScreenBaseBinding).tvTitle.text = record.recordName
            })
            dialog.showDialog()
            Tracker.trackClick("PDF预览", action = "重命名")
        }
    }

    /**
     * Returns true in both branches, so the back press is consumed here.
     */
    override fun onBackPressed(): Boolean {
        if (backToHome) {
            val activity = baseActivity
            ARouter.getInstance().build("/app/main").navigation(activity)
        } else {
            baseActivity.finish()
        }
        return true
    }

    private fun onPdfImageClick(isAdMask: Boolean) {
        // VIP users skip the pay screen and the mask is removed at once.
        if (Config.isVip()) {
            removeWaterMark()
            return
        }
        if (isAdMask) {
            TrackSource.source = "PDF预览-移除角标"
        } else {
            TrackSource.source = "PDF预览-关闭角标"
        }
        Tracker.trackPage(pageName = TrackSource.source)
        val activity = baseActivity
        val paySource = RCShareUtils.getEntrance(record.ocrType)
        PayTrack.entrance = paySource
        PayTrack.subEntrance = ""
        // The pay page event fires only when the record's type yields a nonempty entrance.
        if (!TextUtils.isEmpty(PayTrack.entrance)) {
            Tracker.trackPayPage("页面收银台", PayTrack.entrance, PayTrack.extra)
        }
        ARouter.getInstance().build("/app/vip_b")
            .withBoolean("showUpgrade", false)
            .withBoolean("isWend", false)
            .withBoolean("showDialog", true)
            .navigation(activity)
    }

    /**
     * Clears the ad mask flag, redraws the pages, then replaces record with the instance
     * saveRecord hands back.
     */
    private fun removeWaterMark() {
        record.pdfConfig.haveAdMask = false
        pdfImageVm.refreshWaterMark(record.pdfConfig)
        recordViewModel.saveRecord(record) { record = it }
    }

    companion object {
        const val defaultValue = 0
    }
}
