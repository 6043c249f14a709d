/*
 * Supplies the OCR types that are treated as ID-photo types.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.model.bean.RCOcrType

/** 证件照 OCR 类型列表 */
internal object ScanMoreIdPhotoList : () -> List<RCOcrType> {
    /**
     * Builds a new mutable list on each call, so a caller can change it without affecting later
     * calls.
     */
    override fun invoke(): List<RCOcrType> = mutableListOf(
        RCOcrType.IdPhone,
        RCOcrType.PapersIdForeground,
        RCOcrType.PapersIdBackground,
        RCOcrType.PagersBankCard,
        RCOcrType.PagersBusiness,
        RCOcrType.PagersPassport,
        RCOcrType.PagersDriver,
        RCOcrType.PagersDriving,
    )
}
