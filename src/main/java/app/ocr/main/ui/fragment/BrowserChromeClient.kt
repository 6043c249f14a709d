/*
 * A WebView chrome client whose progress and title callbacks only pass through to the default
 * WebChromeClient behaviour.
 */
package app.ocr.main.ui.fragment

import android.webkit.WebChromeClient
import android.webkit.WebView

class BrowserChromeClient : WebChromeClient() {


    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
    }

    override fun onReceivedTitle(view: WebView, title: String) {
        super.onReceivedTitle(view, title)
    }
}
