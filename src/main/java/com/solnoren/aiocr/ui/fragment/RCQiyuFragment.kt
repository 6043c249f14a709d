/*
 * Shows the online customer service page in the shared web fragment. readArguments fixes the title
 * and address, and the title feeds the lazily built top bar. The WebView is paused, resumed and
 * destroyed with the fragment, back closes the activity, and the window resizes for a visible soft
 * keyboard.
 */
package com.solnoren.aiocr.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.hd.trans.R
import app.ocr.main.ui.fragment.KeyboardAdjustHelper
import lib.ocr.web.base.BaseWebFragment
import app.base.views.widget.title.TopBarConfig
import app.base.views.widget.title.TopBarItem

/**
 *  在线客服网页
 */
@Route(path = "/app/qiyu")
open class RCQiyuFragment : BaseWebFragment() {

    lateinit var title: String

    override fun readArguments(args: Bundle) {
        // The base reads arguments first, so the fixed title and address set here replace anything
        // it stored.
        super.readArguments(args)
        title = "在线客服"
        url =
            "https://app.qiyukf.com/client?k=QIYU_APP_KEY&wp=1&robotShuntSwitch=0&gid=QIYU_GROUP_ID"
    }

    /**
     * Lazy, so it is built on first use after readArguments has set title.
     */
    private  val titleConfig by lazy {
        TopBarConfig(2131623975, null, 0, title).toItem()
    }

    override fun createTitleConfig(): TopBarItem? {
        return titleConfig
    }

    override fun getStatusBarColor() = getColorRes(R.color.white)

    override fun onPause() {
        super.onPause()
        mDataBinding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mDataBinding.webView.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        mDataBinding.webView.destroy()
    }

    override fun onBack() {
        // Closes the whole activity rather than stepping back through web history.
        baseActivity.finish()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resize mode shrinks the layout so the chat input stays above the keyboard, and the
        // keyboard is asked to show.
        baseActivity.window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
        )
        KeyboardAdjustHelper(baseActivity)
    }
}
