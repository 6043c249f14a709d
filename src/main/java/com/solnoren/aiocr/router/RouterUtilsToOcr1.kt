/*
 * Invoking it sends the bean, the batch flag and the OCR type under the keys "bean", "batchOcr"
 * and "ocrType" to the "/app/ocr" route, using the rectification library's main_in and main_out
 * animations.
 */
package com.solnoren.aiocr.router

import app.base.common.router.ext.CursorColumns
import androidx.appcompat.app.AppCompatActivity
import com.solnoren.aiocr.model.bean.RCFuncBean
import com.solnoren.aiocr.model.bean.RCOcrType

class RouterUtilsToOcr1(
    private val bean: RCFuncBean,
    private val batchOcr: Boolean,
    private val ocrType: RCOcrType,
    private val activity: AppCompatActivity,
    private val block:(()->Unit)?
) : () -> Unit {
    override fun invoke() {
        CursorColumns.buildRoute("/app/ocr")
            .withSerializable("bean",bean)
            .withBoolean("batchOcr",batchOcr)
            .withSerializable("ocrType",ocrType)
            .withTransition(com.hd.rectificationlib.R.anim.main_in,com.hd.rectificationlib.R.anim.main_out)
            .navigation(activity);
        // Runs only after the navigation call has returned; a null block is skipped.
        block?.invoke()
    }
}
