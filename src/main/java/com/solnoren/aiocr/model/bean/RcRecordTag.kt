/*
 * Filter tag for records by OCR type, grade and subject; getTag picks the label, preferring grade,
 * then subject, then the type's des text.
 */
package com.solnoren.aiocr.model.bean

import android.text.TextUtils

data class RcRecordTag(
    val ocrType: RCOcrType = RCOcrType.OCR_ALL,
    val grade: String = "",
    val subject: String = "",
) {
    fun isAll(): Boolean {
        return TextUtils.isEmpty(grade) &&
                TextUtils.isEmpty(subject) &&
                ocrType == RCOcrType.OCR_ALL
    }

    fun getTag(): String {
        if (!TextUtils.isEmpty(grade)) {
            return grade
        }
        if (!TextUtils.isEmpty(subject)) {
            return subject
        }
        return ocrType.des
    }
}
