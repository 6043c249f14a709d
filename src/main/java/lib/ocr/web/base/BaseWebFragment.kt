package lib.ocr.web.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebViewClient
import app.main.ui.databinding.ImageWebBinding
import app.ocr.base.fragment.BaseBindingFragment
import com.solnoren.aiocr.R

/**
 * A page that shows the web address [url] (argument "url") in the layout's web view. Back goes
 * back in the web history first, then leaves the page through [onBack].
 */
open class BaseWebFragment : BaseBindingFragment<ImageWebBinding>() {

    var url: String = ""

    override fun getLayoutId(): Int = R.layout.image_web

    override fun readArguments(args: Bundle) {
        super.readArguments(args)
        url = args.getString("url") ?: ""
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(dataBinding: ImageWebBinding) {
        dataBinding.webView.settings.javaScriptEnabled = true
        dataBinding.webView.settings.domStorageEnabled = true
        dataBinding.webView.webViewClient = WebViewClient()
        dataBinding.webView.loadUrl(url)
    }

    /** Leaves the page. */
    open fun onBack() {
        baseActivity.finish()
    }

    override fun onBackClick() {
        onBack()
    }

    override fun interceptBackPressed(): Boolean {
        if (mDataBinding.webView.canGoBack()) {
            mDataBinding.webView.goBack()
        } else {
            onBack()
        }
        return true
    }
}
