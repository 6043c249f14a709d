/*
 * Opens the same AddImage route as AddImageAction, but with the backToResult flag set and no OCR
 * type, and starts it for a result so the calling activity receives the outcome.
 */
package com.solnoren.aiocr.router

import router.common.base.nav.builder.RouteBuilder
import androidx.appcompat.app.AppCompatActivity
import com.hd.rectificationlib.R

/**
 * File to AddImage Action
 */
class AddScanImageAction(
    private val context: AppCompatActivity
) : () -> Unit {

    override fun invoke() {
        // 跳转到 AddImage 页面，结果通过请求码 300 返回
        RouteBuilder.build("/app/AddImage")
            .withBoolean("backToResult", true)
            .withTransition(R.anim.main_in, R.anim.main_out)
            .navigation(context, 300)
    }
}
