/*
 * Ties a WebView's page load events to Pdf2HtmlPreviewFragment. The start of a load registers the
 * fragment's activity with AppContextHolder, a finished page hides the view model's loading state,
 * and load errors go to the fragment's showError.
 */
package app.ocr.main.ui.fragment

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.core.ocr.ui.viewmodel.AppContextHolder
import com.solnoren.aiocr.ui.fragment.Pdf2HtmlPreviewFragment

class Pdf2HtmlWebClient(val fragment: Pdf2HtmlPreviewFragment) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        return super.shouldOverrideUrlLoading(view, request)
    }

    override fun onPageFinished(view: WebView, url: String) {
        fragment.viewModel.hideLoading()
        super.onPageFinished(view, url)
    }

    override fun onReceivedError(
        view: WebView,
        errorCode: Int,
        description: String,
        failingUrl: String,
    ) {
        // The error code and description are passed on after the default handling, so the fragment
        // decides what to show.
        super.onReceivedError(view, errorCode, description, failingUrl)
        fragment.showError(errorCode, description)
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        AppContextHolder.setActivity(fragment.baseActivity)
    }
}
