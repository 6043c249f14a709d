/*
 * Shows web content through RCSuggestionFragment and exposes two methods to page script, one that
 * closes the web view and one that sets the title. URL changes and close requests are posted to a
 * main-looper Handler.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.main.ui.fragment.AgreeWebFinishRunnable as CloseWebViewRunnable
import app.ocr.main.ui.fragment.WebFragmentRunnable

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface

import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/app/AGREE_WEB")
class AgreeWebFragment : RCSuggestionFragment() {

    private val mHandler by lazy { Handler(Looper.getMainLooper()) }
    override fun onUrlChanged(url: String?) {
        // 跳过网址和工具页面
        if (url?.startsWith("http") == true) return
        if (url == "工具页面") return
        mHandler.post(WebFragmentRunnable(this, url))
    }

    /**
     * WebView calls bridge methods off the main thread, so the close request is posted to the main
     * looper.
     */
    @JavascriptInterface
    fun jsCloseWebViewActivity() {
        mHandler.post(CloseWebViewRunnable(this))
    }

    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    fun updateWebViewActivityTitle(title: String) {
        updateTitle(title)
    }

    companion object {
        private const val INDEX = 0
    }

}
