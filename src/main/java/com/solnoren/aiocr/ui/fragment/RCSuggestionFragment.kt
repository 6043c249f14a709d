package com.solnoren.aiocr.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewStub
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import app.base.views.widget.title.TopBarBuilder
import app.base.views.widget.title.TopBarItem

import com.alibaba.android.arouter.facade.annotation.Route
import com.solnoren.aiocr.R
import com.solnoren.frame.base.BetterBaseFragment

/**
 * Web page screen: loads the "url" argument in a WebView under a title bar. The title is the
 * "title" argument, else the string resource "paramTwo", else the page's own title as it arrives.
 * Subclasses take the page's title through [onUrlChanged] and expose their bridge methods to the
 * page's JavaScript as [JS_NAME].
 */
@Route(path = "/app/Suggestion")
open class RCSuggestionFragment : BetterBaseFragment() {

    companion object {
        const val DEFAULT_CODE = 0

        /** Name under which the fragment's @JavascriptInterface methods are visible to the page. */
        const val JS_NAME = "android"
    }

    private val url: String by lazy { arguments?.getString("url") ?: "" }

    private val fixedTitle: String by lazy {
        val title = arguments?.getString("title") ?: ""
        val titleRes = arguments?.getInt("paramTwo", 0) ?: 0
        if (title.isNotEmpty()) title else if (titleRes != 0) getString(titleRes) else ""
    }

    private var titleItem: TopBarItem? = null

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    var webView: WebView? = null

    override fun createTitleConfig(): TopBarItem {
        val leftImage = TopBarBuilder(2131623975, null).leftImage
        return TopBarItem(leftImage, null, 0, fixedTitle, null, null, 0, null, 0, null, null).also {
            titleItem = it
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun initViewStub(viewStub: ViewStub?, savedInstanceState: Bundle?) {
        val stub = viewStub ?: return
        stub.layoutResource = R.layout.rc_fragment_suggestion
        val web = stub.inflate().findViewById<WebView>(R.id.webView)
        web.settings.javaScriptEnabled = true
        web.settings.domStorageEnabled = true
        web.addJavascriptInterface(this, JS_NAME)
        web.webViewClient = WebViewClient()
        web.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                onUrlChanged(title)
            }
        }
        webView = web
        web.loadUrl(url)
    }

    /** The page reported its title (a page without one reports its address). */
    open fun onUrlChanged(url: String?) {
        if (fixedTitle.isEmpty()) applyText(url)
    }

    /** Shows [text] as the title. */
    fun applyText(text: String?) {
        titleItem?.onSubtitleChanged(text ?: "")
    }

    /** Shows [title] as the title; callable from any thread (the page's bridge calls come off the main one). */
    fun updateTitle(title: String) {
        mainHandler.post { applyText(title) }
    }
}
