/*
 * Zero-argument callback that passes the wrapped AboutUsPage's baseActivity to
 * SecurityUtils.showPersonInfoList each time it is invoked.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.main.ui.fragment.AboutUsPage
import com.solnoren.aiocr.utils.SecurityUtils

class AboutUsPersonInfoAction(private val page: AboutUsPage) : () -> Unit {
    override fun invoke() {
        SecurityUtils.showPersonInfoList(page.baseActivity)
    }
}
