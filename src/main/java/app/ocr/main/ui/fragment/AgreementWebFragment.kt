/*
 * Web page fragment, routed as /app/AGREE_WEB2, whose page script can change the screen title.
 */
package app.ocr.main.ui.fragment

import android.annotation.SuppressLint
import android.webkit.JavascriptInterface

import com.alibaba.android.arouter.facade.annotation.Route
import com.solnoren.aiocr.ui.fragment.RCSuggestionFragment

//通用web
@Route(path = "/app/AGREE_WEB2")
class AgreementWebFragment : RCSuggestionFragment() {


    /**
     * Page JavaScript can call this method, and the title string goes unchanged to updateTitle.
     */
    @JavascriptInterface
    @SuppressLint("JavascriptInterface")
    fun updateWebViewActivityTitle(title: String) {
        updateTitle(
            title
        )
    }


}
