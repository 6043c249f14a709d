/*
 * Shows a PDF from the arguments in a vertically scrolling viewer with a page counter, and offers
 * conversion to Excel, PowerPoint and Word, sharing and watermark removal. initView relies on
 * path, bean and listIds already set by readArguments: it loads the file, then asks the
 * activity-scoped view model to select the record. The view model's navigate event opens an office
 * preview, and its bean event replaces the local record. Conversions pass a VIP check that sends
 * non-members to the upgrade page instead. Watermark removal raises a pending flag, and onResume
 * then loads a fresh path for the record once the user is a member.
 */
package com.solnoren.aiocr.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCToPDFFileType
import com.solnoren.aiocr.utils.Tracker
import com.hd.trans.R
import com.hudun.pdfkits.pdfviewer.listener.OnPageChangeListener
import lib.ocr.core.databinding.PdfPreviewBinding
import app.common.base.helper.PdfSettings
import app.ocr.common.vip.VipEntrance as VipTrackState
import lib.ocr.core.ui.dialog.ShareTipDialog
import app.ocr.main.ui.fragment.InjectablePdfPreviewFragmentBase
import lib.ocr.core.ui.util.ShareUtils
import app.ocr.data.source.local.AppSettings
import app.base.views.widget.title.TopBarBuilder
import app.base.views.widget.title.TopBarItem
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils
import java.io.File

/**
 *  用于浏览pdf提供转文件功能
 *  去水印 开通会员后 刷新 pdf
 */
@Route(path = "/app/pdfPreview")
class RCPDFPreviewFragment : InjectablePdfPreviewFragmentBase<PdfPreviewBinding>(), OnPageChangeListener {


    /**
     * Scoped to the hosting activity, so other fragments in that activity get the same instance
     * and its LiveData.
     */
    private val viewModel: PDFPreviewViewModel by activityViewModels()

    /**
     * Missing path and id list fall back to empty values, but the record is required: a missing
     * "paramTwo" throws through the non-null assertion.
     */
    override fun readArguments(args: Bundle) {
        path = args.getString("paramOne") ?: ""
        bean = args.getParcelable<RCOcrRecordBean>("paramTwo")!!
        listIds = args.getStringArrayList("listIds") ?: ArrayList()
    }

    /**
     * Used for the viewer, title, sharing and conversion; onResume replaces it with the path
     * returned after watermark removal.
     */
    private lateinit var path: String
   /**
    * Cleared only when onResume finds the user is a member, so it stays set if the user returns
    * without upgrading.
    */
   private  var pendingRemoveWatermark = false

    lateinit var bean: RCOcrRecordBean


    // 页数切换
    override fun onPageChanged(page: Int, pageCount: Int) {
        // Shows the values exactly as the listener passes them, e.g. page 3 of 10 gives "3/10".
        mDataBinding.pageNumber.text = "$page/$pageCount"
    }



    override fun initView(dataBinding: PdfPreviewBinding) {
        dataBinding.clickListener = this
        observeViewModel(viewModel)

        // Each emitted item opens the office preview page with that item and false as the second
        // parameter.
        observeLiveData(viewModel.navigateBeanLiveData) {
            ARouter.getInstance().build("/app/officePreview")
                .withParcelable("paramOne", it)
                .withBoolean("paramTwo", false)
                .navigation(baseActivity)
        }

        // Keeps the local record in step, so later image paths and the watermark reload use the
        // latest bean.
        observeLiveData(viewModel.beanLiveData) {
            bean = it
        }



        loadPdf()

        viewModel.selectedRecord(bean.id, listIds = listIds)

    }

    /**
     * Must be set by readArguments before initView reads it, or access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listIds: ArrayList<String>


    /**
     *   vip 校验，非会员跳转开通会员
     */
    private fun checkVipAndUpgrade(name: String): Boolean {
        // Members get true and the caller converts; otherwise a tracking source is stored in
        // PdfSettings.source, the upgrade page opens and false stops the conversion.
        if (!AppSettings.userPref.isVip()) {
            val source = Tracker.trackSourceStart(PdfSettings.page, name)
            PdfSettings.source = source
            Tracker.trackTaskStart(source = source)
            val activity = baseActivity
            VipTrackState.entrance = "pdf预览-pdf转其他"
            VipTrackState.subEntrance = ""
            if (!TextUtils.isEmpty(VipTrackState.entrance)) {
                Tracker.trackPageShow("页面收银台", VipTrackState.entrance, VipTrackState.from)
            }
            ARouter.getInstance().build("/app/vip_b")
                .withBoolean("showUpgrade", false)
                .withBoolean("isWend", false)
                .withBoolean("showDialog", true)
                .navigation(activity)
            return false
        }
        return true
    }


    //输出该页面所有图片路径
    private fun getImagePaths(): ArrayList<String> {
        // One display image per OCR result, in record order; an empty result list gives an empty
        // list.
        val arrayList = ArrayList<String>()
        val ocrResult = bean.ocrResult
        for (rCOcrResultBean in ocrResult) {
            arrayList.add(rCOcrResultBean.displayImage)
        }
        return arrayList
    }

    override fun onViewClick(view: View) {
        // Views are matched by literal ids, each labelled by the comment above its branch; any
        // other id does nothing.
        when (view.id) {
            // 转excel
            2131298520 -> {
                Tracker.trackClick("PDF预览", action = "转excel")
                if (checkVipAndUpgrade("转excel")) viewModel.convertTo(
                    path,
                    RCToPDFFileType.EXCEL,
                    getImagePaths()
                )
            }
            // 去水印
            2131298525 -> {
                Tracker.trackClick("PDF预览", action = "去水印")
                with(PdfSettings) {
                    source = Tracker.trackSourceStart(page, "去水印")
                    Tracker.trackTaskStart(source = source)
                }
                // Set before leaving for the upgrade page so onResume, on return, knows to fetch
                // the record's page path again.
                pendingRemoveWatermark = true
                val activity = baseActivity
                VipTrackState.entrance = "去水印"
                VipTrackState.subEntrance = ""
                if (!TextUtils.isEmpty(VipTrackState.entrance)) {
                    Tracker.trackPageShow("页面收银台", VipTrackState.entrance, VipTrackState.from)
                }
                ARouter.getInstance().build("/app/vip_b")
                    .withBoolean("showUpgrade", false)
                    .withBoolean("isWend", false)
                    .withBoolean("showDialog", true)
                    .navigation(activity)
            }
            // 转ppt
            2131298527 -> {
                Tracker.trackClick("PDF预览", action = "转ppt")
                if (checkVipAndUpgrade("转ppt")) viewModel.convertTo(
                    path,
                    RCToPDFFileType.PPT,
                    getImagePaths()
                )
            }
            // 分享
            2131298532 -> {
                Tracker.trackClick("PDF预览", action = "分享")
                // Members share the file directly; others see ShareTipDialog with the same path.
                if (AppSettings.userPref.isVip()) {
                    ShareUtils.shareFile(baseActivity, path)
                } else {
                    ShareTipDialog(baseActivity, path).showDialog()
                }
            }
            // 转word
            2131298534 -> {
                Tracker.trackClick("PDF预览", action = "转word")
                if (checkVipAndUpgrade("转word")) viewModel.convertTo(
                    path,
                    RCToPDFFileType.WORD,
                    getImagePaths()
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        //开通会员后回来 重新加载去水印的 pdf
        if (pendingRemoveWatermark && AppSettings.userPref.isVip()) {
            // Cleared before the async reload so later resumes do not request it again; the
            // callback swaps in the new path and reloads the viewer.
            pendingRemoveWatermark = false
            viewModel.loadPagePath(bean) { path ->
                this.path = path
                loadPdf()
            }
        }
        //非会员显示会员标识
        ViewVisibilityUtils.setVisible(mDataBinding.clMarkPdfPreview, !AppSettings.userPref.isVip())
        ViewVisibilityUtils.setVisible(mDataBinding.imgMarkVipPdfPreview, !AppSettings.userPref.isVip())
        ViewVisibilityUtils.setVisible(mDataBinding.imgVipExcelPdfPreview, !AppSettings.userPref.isVip())
        ViewVisibilityUtils.setVisible(mDataBinding.imgVipPptPdfPreview, !AppSettings.userPref.isVip())
        ViewVisibilityUtils.setVisible(mDataBinding.imgVipWordPdfPreview, !AppSettings.userPref.isVip())
    }

    override fun getLayoutId(): Int {
        return 2131493444
    }

    override fun createTitleConfig(): TopBarItem? {
        // The title is the file's last path segment, e.g. "/docs/report.pdf" gives "report.pdf".
        return TopBarBuilder(2131623975, null).setTitle(File(path).name).build()
    }

    /**
     * 加载 pdf
     */
    private fun loadPdf() {
        with(mDataBinding) {
            // Registering this fragment as page-change listener is what drives onPageChanged;
            // pages are 10 apart, double tap is off and no password or scroll handle is used.
            pdfView.fromFile(File(path))
                .enableSwipe(true) // allows to block changing pages using swipe
                .swipeHorizontal(false)
                .enableDoubletap(false)
                .onPageChange(this@RCPDFPreviewFragment)
                .enableAnnotationRendering(true) // render annotations (such as comments, colors or forms)
                .password(null)
                .scrollHandle(null)
                .enableAntialiasing(true) // improve rendering a little bit on low-res screens
                .spacing(10)
                .load()
        }
    }

    override fun getStatusBarColor() = getColorRes(R.color.white)



}
