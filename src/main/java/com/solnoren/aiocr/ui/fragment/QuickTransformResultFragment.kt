/*
 * Shows the result screen for one finished conversion record and wires its buttons through data
 * binding to the PageCallback overrides below. The record comes from the arguments, then the
 * shared view model is asked for it by id, and each recordData emission rebinds the title, the
 * page preview and the tab bar. The ocrRecord field is shared by all the action callbacks and is
 * replaced by each emission or rename, so actions use the latest copy. Checking and sharing
 * Image2Excel results pass through guardOcrTypeAccess, which opens the VIP page for non-VIP users
 * instead.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.main.ui.fragment.A4PreviewBinder
import app.ocr.main.ui.fragment.PageIndicatorScrollListener
import app.ocr.main.ui.fragment.AlbumTabSelectedListener
import app.ocr.main.ui.fragment.PageCallback
import lib.ocr.app.preview.page.BaseBindingFragment
import lib.ocr.app.preview.dialog.EditNameDialog
import lib.ocr.app.preview.share.shareFile
import lib.ocr.app.databinding.FragmentQuickTransformResultBinding
import app.common.base.helper.SpacingDecoration as PageItemDecoration
import app.ocr.common.vip.VipEntrance
import app.ocr.data.source.local.AppSettings
import core.common.android.view.ext.setVisible
import common.adapter.base.GenericItemAdapter as PreviewPageAdapter

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.utils.QuickToast
import com.solnoren.aiocr.utils.ScrollControlLinerLayoutManager
import com.solnoren.aiocr.utils.Tracker

@Route(path = "/app/quickTransformResult")
class QuickTransformResultFragment() : BaseBindingFragment<ViewDataBinding>(), PageCallback {

    /**
     * Null until readArguments runs; while null, every action below returns without doing
     * anything.
     */
    var ocrRecord: RCOcrRecordBean? = null
    /**
     * Scoped to the host activity, so its state is shared with other fragments of that activity
     * that ask for the same type.
     */
    val pdfViewModel by activityViewModels<PdfTransformResultViewModel>()

    /**
     * Read by the saveAlbumResult observer, so it must be assigned before that emits or the access
     * throws UninitializedPropertyAccessException.
     */
    lateinit var toast: QuickToast
    val mLayoutManager by lazy {
        ScrollControlLinerLayoutManager(baseActivity)
    }
    /**
     * Lazy, so every recordData emission reuses the same binder and its pages.
     */
    val previewVM by lazy {
        A4PreviewBinder()
    }
    var selectedTab = 0
    override fun readArguments(args: Bundle) {
        ocrRecord = args.getParcelable("paramOne")
        Log.i("TAG", "initArgs111111: $ocrRecord")
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_quick_transform_result
    }

    /**
     * Opens the main route before finishing, so back lands on the main screen rather than on
     * whatever was under this activity.
     */
    override fun onBack() {
        ARouter.getInstance().build("/app/main").navigation(baseActivity)
        baseActivity.finish()
    }

    override fun onClose() {
        baseActivity.finish()
    }

    override fun downloadEditFile() {
        val record = ocrRecord ?: return
        pdfViewModel.save2Album(record)
    }

    override fun share2Album() {
        ocrRecord?.let {
            // Inside the lambda, it is the value the view model passes in, shadowing the record.
            pdfViewModel.sharedWhichWay(it) {
                shareFile(baseActivity, it)
            }
        }
    }

    override fun shouldLoadOnVisible(): Boolean {
        baseActivity.finish()
        return true
    }

    override fun initView(dataBinding: ViewDataBinding) {
        // The cast smart-casts dataBinding for the rest of the method and throws
        // ClassCastException if the layout produces another binding class.
        dataBinding as FragmentQuickTransformResultBinding
        dataBinding.setCallback(this)
        observeViewModel(pdfViewModel)
        observeData(pdfViewModel.recordData) {
            ocrRecord = it
            dataBinding.tvTitle.text = it.recordName
            // Only Image2Excel and Image2Word get the paged preview and tabs; other types keep the
            // tab bar hidden.
            val showTabBar = it.ocrType == RCOcrType.Image2Excel || it.ocrType == RCOcrType.Image2Word
            if (showTabBar) {
                dataBinding.rvPreview.layoutManager = mLayoutManager
                dataBinding.rvPreview.adapter = PreviewPageAdapter(previewVM)
                val margin = resources.getDimensionPixelSize(com.hd.rectificationlib.R.dimen.q48)
                val itemDecoration = PageItemDecoration(previewVM, margin, 0)
                itemDecoration.setColor2(Color.TRANSPARENT)
                dataBinding.rvPreview.addItemDecoration(itemDecoration)
                ocrRecord?.let {
                    // Maps each result to its displayImage; a null ocrResult leaves the binder's
                    // pages unchanged.
                    val data = it.ocrResult?.map { it.displayImage }
                    if (data != null) {
                        previewVM.setPages(ArrayList(data))
                        Log.i("TAG", "initView1111122222: $data")
                    }
                }
            }
            dataBinding.tabLayout.setVisible(showTabBar)
            // Each emission resets the indicator to page 1 of whatever the binder currently holds.
            dataBinding.tvPageIndex.text = "1/${previewVM.pageCount()}"
        }
        // Added once, outside the observer, so repeated emissions don't stack scroll listeners.
        dataBinding.rvPreview.addOnScrollListener(PageIndicatorScrollListener(this, dataBinding))
        observeData(pdfViewModel.saveAlbumResult) {
            toast.show(R.string.download_in_the_album)
        }

        // Runs once per view creation on the argument copy of the record, so these visibility
        // choices use its ocrType, not a later emission's.
        ocrRecord?.apply {
            Tracker.trackPage(pageName = "转换结果-${ocrType.des}")
            pdfViewModel.queryRecord(id)
            // Save-to-album appears only for these four image-output types.
            val showDownload = ocrType == RCOcrType.Pdf2Image || ocrType == RCOcrType.PdfExtractImage || ocrType == RCOcrType.CAD2Image || ocrType == RCOcrType.OFD2Image
            dataBinding.tvSaveToAlbum.setVisible(showDownload)
            dataBinding.tvCheck.setVisible(!(ocrType == RCOcrType.PDF2CAD || ocrType == RCOcrType.CADChangeVersion))
            dataBinding.tvCheck.text = if (ocrType == RCOcrType.Image2Excel) "查看表格" else "查看文档"
            if (ocrType == RCOcrType.Image2Excel) {
                // The flag is cleared as soon as the hint shows, so only the first Image2Excel
                // result ever shows it.
                if (AppSettings.isFirstExcel) {
                    dataBinding.ivFirstExcel.setVisible(true)
                    AppSettings.isFirstExcel = false
                }
            }

            if (ocrType == RCOcrType.Image2Excel) {
                // Pulsing scale animation on the share button
                val breathAnimate = ScaleAnimation(
                    1.0f, 0.8f, 1.0f, 0.8f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
                )
                breathAnimate.duration = 1000L
                breathAnimate.repeatCount = Animation.INFINITE
                breathAnimate.repeatMode = Animation.REVERSE
                dataBinding.flShare.startAnimation(breathAnimate)
            }
            dataBinding.tvShare.text = if (ocrType == RCOcrType.Image2Excel) "导出表格" else "立即分享"
        }
        dataBinding.tabLayout.setSelectedTabIndicator(2131231552)
        // Builds exactly two tabs: index 0 names the result ("表格" for Image2Excel, else "文档") and
        // index 1 is "原图".
        for (i in 0 until 2) {
            val view = View.inflate(baseActivity, R.layout.layout_tab, null)
            val tab = dataBinding.tabLayout.newTab().setCustomView(view)
            when (i) {
                0 -> {
                    firstTabText = view.findViewById(R.id.tv_tab_name)
                    firstTabText?.text = if (ocrRecord?.ocrType == RCOcrType.Image2Excel) "表格" else "文档"
                }
                1 -> {
                    secondTabText = view.findViewById(R.id.tv_tab_name)
                    secondTabText?.text = "原图"
                }
            }
            dataBinding.tabLayout.addTab(tab)
        }
        dataBinding.tabLayout.addOnTabSelectedListener(AlbumTabSelectedListener(dataBinding))
    }

    /**
     * Set while the tabs are built in initView; null before that.
     */
    var firstTabText: TextView? = null
    var secondTabText: TextView? = null

    companion object {
        const val ZERO = 0
    }

    override fun editName() {
        ocrRecord?.let {
            // The callback replaces both the stored record and the visible title with the renamed
            // record.
            EditNameDialog(baseActivity, it, pdfViewModel, false) {
                ocrRecord = it
                (binding as FragmentQuickTransformResultBinding).tvTitle.text = it.recordName
            }.show()
        }
    }

    override fun checkFile() {
        val record = ocrRecord ?: return
        // Audio and video transcription types open the office preview with paramTwo false; every
        // other type opens the decryption route with record.asLite(). The activity finishes only
        // after a navigation, so a blocked VIP check leaves this screen open.
        guardOcrTypeAccess(record.ocrType) {
            if (record.ocrType == RCOcrType.ImportAudio2Text || record.ocrType == RCOcrType.VideoVoice2Text) {
                ARouter.getInstance().build("/app/officePreview")
                    .withParcelable("paramOne", record)
                    .withBoolean("paramTwo", false)
                    .navigation(baseActivity)
            } else {
                ARouter.getInstance().build("/app/quickTransformResultDecryption")
                    .withParcelable("paramOne", record.asLite()).navigation(baseActivity)
            }
            baseActivity.finish()
        }
    }

    override fun share() {
        val record = ocrRecord ?: return
        guardOcrTypeAccess(record.ocrType) {
            val ocrType = record.ocrType
            // The three office-to-PDF types share pdfConfig.pdfPath; all others share the first
            // result's downloadFile, which is null when there is no first result.
            if (ocrType == RCOcrType.Word2Pdf || ocrType == RCOcrType.Ppt2Pdf || ocrType == RCOcrType.Excel2Pdf) {
                shareFile(baseActivity, record.pdfConfig.pdfPath)
            } else {
                shareFile(baseActivity, record.firstResult?.downloadFile)
            }
        }
    }

    /**
     * Only Image2Excel is gated: for any other type, or for a VIP user, the callback runs at once.
     * Otherwise the entrance is set to the type's des, the sub-entrance is cleared, an event is
     * tracked when the entrance is non-empty, and the VIP page opens without running the callback,
     * so the user must tap again. For example, a non-VIP sharing Word2Pdf shares directly, while
     * Image2Excel opens the VIP page.
     */
    fun guardOcrTypeAccess(mRCOcrType: RCOcrType, callback: () -> Unit) {
        val showOrcDialog = mRCOcrType == RCOcrType.Image2Excel
        if (!showOrcDialog || AppSettings.getUserPref().isVip()) {
            callback()
        } else {
            VipEntrance.entrance = mRCOcrType.des
            VipEntrance.subEntrance = ""
            if (!TextUtils.isEmpty(VipEntrance.entrance)) {
                Tracker.trackEvent("页面收银台", VipEntrance.entrance, VipEntrance.channel)
            }
            ARouter.getInstance().build("/app/vip_b")
                .withBoolean("showUpgrade", false)
                .withBoolean("isWend", false)
                .withBoolean("showDialog", true)
                .navigation(baseActivity)
        }
    }

}
