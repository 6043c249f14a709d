/*
 * Shows a record's generated HTML in a WebView and offers rename, share and return-to-main
 * actions. initView configures the WebView and then starts a chain of observers: a record from
 * recordData is stored and captioned, its HTML path is requested, and the path from htmlPathData
 * is loaded as a file URL. The record field is written by route arguments, the record observer and
 * renames, and the rename and share callbacks do nothing while it is null. Both back navigation
 * and navigateToMain open the main activity.
 */
package com.solnoren.aiocr.ui.fragment

import app.router.core.helper.RouteHelper
import app.main.ui.databinding.ImageWebBinding as Pdf2HtmlPreviewBinding
import ocr.app.ui.widget.listener.RenameRecordDialog
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.ocr.main.ui.fragment.ActionCallback2
import app.ocr.main.ui.fragment.BrowserChromeClient
import app.ocr.main.ui.fragment.HiltPdf2HtmlBase
import app.ocr.main.ui.fragment.Pdf2HtmlWebClient

import android.graphics.PixelFormat
import android.os.Bundle
import android.view.WindowManager
import android.webkit.WebSettings

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels

import com.alibaba.android.arouter.facade.annotation.Route
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.ui.viewmodel.RecordViewModel
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop

/**
 * PDF 转 HTML 的预览界面，用 WebView 加载生成的 HTML 文件。
 */
@Route(path = "/app/pdf2HtmlPreview")
class Pdf2HtmlPreviewFragment : HiltPdf2HtmlBase<ViewDataBinding>(), ActionCallback2 {
    /**
     * Scoped to the host activity, so other fragments of that activity get the same instance.
     */
    val viewModel: Pdf2HtmlPreviewViewModel by activityViewModels()
    val recordViewModel: RecordViewModel by activityViewModels()
    /**
     * Null until route arguments, recordData or a rename supply a record.
     */
    var record: RCOcrRecordBean? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * 初始化预览页面的视图与数据。
     */
    override fun initView(binding: ViewDataBinding) {
        // Throws ClassCastException unless the layout's binding is the aliased ImageWebBinding
        // type.
        val dataBinding = binding as Pdf2HtmlPreviewBinding
        // The layout's viewModel variable is bound to this fragment, not to
        // Pdf2HtmlPreviewViewModel.
        dataBinding.viewModel = this
        val pageBinding = this.dataBinding as Pdf2HtmlPreviewBinding
        baseActivity.window.setFormat(PixelFormat.TRANSLUCENT)
        baseActivity.window.addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
        val webSetting = pageBinding.webView.settings
        // Allows the WebView to open the file URL loaded by the path observer below.
        webSetting.allowFileAccess = true
        webSetting.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        webSetting.setSupportZoom(true)
        webSetting.builtInZoomControls = true
        // Together with loadWithOverviewMode, the page starts zoomed out to fit the screen width.
        webSetting.useWideViewPort = true
        webSetting.setSupportMultipleWindows(false)
        webSetting.domStorageEnabled = true
        webSetting.javaScriptEnabled = true
        webSetting.setGeolocationEnabled(true)

        webSetting.pluginState = WebSettings.PluginState.ON_DEMAND
        webSetting.mediaPlaybackRequiresUserGesture = false
        webSetting.loadWithOverviewMode = true;
        // Pinch zoom from builtInZoomControls stays active; only the on-screen zoom buttons are
        // hidden.
        webSetting.displayZoomControls = false;

        pageBinding.webView.webChromeClient = BrowserChromeClient()
        pageBinding.webView.webViewClient = Pdf2HtmlWebClient(this)
        observeViewModel(viewModel)
        // Each record emitted replaces the field and caption and asks for its HTML path, which
        // arrives through htmlPathData.
        observeLiveData(viewModel.recordData) { recordLiveData ->
            record = recordLiveData
            (this.dataBinding as Pdf2HtmlPreviewBinding).captionText.text = recordLiveData.recordName
            viewModel.getHtmlPath(recordLiveData)
        }
        // A null path is ignored; a non-null path is marked loaded before the page loads.
        observeLiveData(viewModel.htmlPathData) { pathLiveData ->
            pathLiveData?.let {
                val mPosition = DEFAULT_INDEX
                viewModel.onHtmlPathLoaded()
                JSHookAop.loadUrl(dataBinding.webView, "file://$it")
                dataBinding.webView.loadUrl("file://$it")

            }
        }
        // Only runs when record was already set before initView, such as by readArguments.
        record?.let {
            viewModel.selectedRecord(it.id)
        }
    }

    /**
     * 弹出重命名对话框，改名后更新标题。
     */
    override fun onSuccess() {
        val curRecord = record
        curRecord?.let {
            // The renamed record replaces the field and the caption text.
            RenameRecordDialog(baseActivity, it, recordViewModel) {
                record = it
                (dataBinding as Pdf2HtmlPreviewBinding).captionText.text = it.recordName
            }.dismissWithDelay()
        }
    }

    /**
     * 导出当前记录的文件并分享。
     */
    override fun onComplete() {
        val curRecord = record
        curRecord?.let {
            // Inside this callback, it is the exported result handed to shareFile, not the record.
            viewModel.exportShareFile(it) {
                val mPosition = DEFAULT_INDEX
                AppContextHolder.shareFile(baseActivity, it)
            }
        }
    }

    /**
     * 跳转到主页面。
     */
    override fun navigateToMain() {
        val activity = baseActivity
        RouteHelper.navigateActivity(activity, "context", "/app/main", activity)
    }

    /**
     * Returning true marks the back press as handled after the main activity is opened.
     */
    override fun onBackPressed(): Boolean {
        val activity = baseActivity
        RouteHelper.navigateActivity(activity, "context", "/app/main", activity)
        return true
    }

    /**
     * 读取由路由传入的识别记录。
     */
    override fun readArguments(args: Bundle) {
        // Yields null when the bundle has no "paramOne" entry.
        record = args.getParcelable("paramOne")
    }

    /** A page of the HTML could not be loaded: its error text is shown. */
    fun showError(errorCode: Int, description: String) {
        AppContextHolder.showToast(description)
    }

    override fun getLayoutId(): Int {
        // This layout's binding must be ImageWebBinding for the casts in this class to succeed.
        return R.layout.activity_index
    }

}
