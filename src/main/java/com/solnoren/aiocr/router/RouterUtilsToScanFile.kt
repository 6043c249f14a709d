/*
 * Invoking it builds the "/app/scanFile" route with the OCR type under "paramTwo" and adds either
 * translate language only when it is set. It then passes the activity and the value 200 to
 * navigation.
 */
package com.solnoren.aiocr.router

import app.base.common.router.ext.CursorColumns
import androidx.appcompat.app.AppCompatActivity
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.RCTranLangType

class RouterUtilsToScanFile(
    private val ocrType: RCOcrType,
    private val preDocumentTranslateLanguage: RCTranLangType?,
    private val postDocumentTranslateLanguage: RCTranLangType?,
    private val activity: AppCompatActivity
) : () -> Unit {
    override fun invoke() {
        // apply adds the optional extras to the same builder, so navigation receives a request
        // that carries every extra added.
        CursorColumns.build("/app/scanFile").withSerializable("paramTwo", ocrType).apply {
            // A null language adds no key at all rather than a null extra, so the receiver finds
            // that key missing.
            if (preDocumentTranslateLanguage != null) {
                withSerializable(
                    "preDocumentTranslateLanguage",
                    preDocumentTranslateLanguage
                )
            }
            if (postDocumentTranslateLanguage != null) {
                withSerializable(
                    "postDocumentTranslateLanguage",
                    postDocumentTranslateLanguage
                )
            }
        }.navigation(activity,200)
    }
}
