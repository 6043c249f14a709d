/*
 * Lazily builds the fixed list of OCR types that support the ID photo template list. Callers must
 * read it through value, because the property holds the Lazy itself.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.model.bean.RCOcrType

/**
 * 需要支持证件照模板列表的类型
 */
val idPhotoList = lazy {
    listOf(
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
