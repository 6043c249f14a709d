/*
 * Opens the AddImage route from the stored activity with the OCR type as a serializable extra and
 * the main_in/main_out animations; as a () -> Unit it can be passed around as a plain callback.
 */
package com.solnoren.aiocr.router

import router.common.base.nav.builder.RouteBuilder
import androidx.appcompat.app.AppCompatActivity
import com.solnoren.aiocr.model.bean.RCOcrType
import com.hd.rectificationlib.R

/**
 * File to AddImage Action
 */
class AddImageAction(
    private val ocrType: RCOcrType,
    private val context: AppCompatActivity
) : () -> Unit {

    override fun invoke() {
        // 跳转到 AddImage 页面
        RouteBuilder.build("/app/AddImage")
            .withSerializable("ocrType", ocrType)
            .withTransition(R.anim.main_in, R.anim.main_out)
            .navigation(context)
    }
}
