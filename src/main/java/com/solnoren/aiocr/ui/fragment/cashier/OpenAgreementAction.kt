/*
 * Opens the membership agreement page by routing to "/app/Suggestion" with the agreement URL, an
 * int parameter and an empty title.
 */
package com.solnoren.aiocr.ui.fragment.cashier

import app.core.ocr.ui.viewmodel.AppContextHolder
import app.base.common.router.ext.CursorColumns

/**
 * 收银台底部协议点击：打开会员协议网页（Suggestion 页）。
 */
object OpenAgreementAction : () -> Unit {
    override fun invoke() {
        // The application context is used, so this object holds no fragment or activity reference.
        val context = AppContextHolder.appContext
        CursorColumns.build("/app/Suggestion")
            .withString("url", "https://h5.agreement.example/app/vendor/user.php?soft_name=AI识别王会员付费协议&packageId=app.aisbwhyffxy&platform=android&version=1.0.0")
            .withInt("paramTwo", 2131822238)
            .withString("title", "")
            .navigation(context)
    }
}
