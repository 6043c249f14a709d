/*
 * Zero-argument callback that passes the wrapped AboutUsPage's baseActivity to
 * SecurityUtils.showThirdPartyList each time it is invoked.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.main.ui.fragment.AboutUsPage
import com.solnoren.aiocr.utils.SecurityUtils

class AboutUsThirdPartyAction(private val page: AboutUsPage) : () -> Unit {
    override fun invoke() {
        SecurityUtils.showThirdPartyList(page.baseActivity)
    }
}
