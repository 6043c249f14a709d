/*
 * Opens the AR length measurement route with the OCR type as a serializable extra, then finishes
 * the calling activity so back navigation does not return to it.
 */
package com.solnoren.aiocr.router

import router.common.base.nav.builder.RouteBuilder
import androidx.appcompat.app.AppCompatActivity
import com.solnoren.aiocr.model.bean.RCOcrType

/**
 * File to 导航到AR长度测量页面
 */
class MeasureArLengthAction(
    private val ocrType: RCOcrType,
    private val context: AppCompatActivity
) : () -> Unit {

    override fun invoke() {
        RouteBuilder.build("/app/MEASURE_AR_LENGTH")
            .withSerializable("ocrType", ocrType)
            .navigation(context)
        context.finish()
    }
}
