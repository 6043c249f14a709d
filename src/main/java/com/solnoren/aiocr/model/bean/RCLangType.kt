package com.solnoren.aiocr.model.bean

import com.solnoren.aiocr.R

/**
 * Recognition language: value is the code sent to the OCR service and stored in langtype columns,
 * nameRes the display name.
 */
enum class RCLangType(var value: String, var nameRes: Int) {
    CHN_ENG("CHN_ENG", R.string.tran_language_zh),
    CHN("CHN", R.string.tran_language_cht),
    POR("POR", R.string.tran_language_pt),
    FRE("FRE", R.string.tran_language_fr),
    GER("GER", R.string.tran_language_de),
    ITA("ITA", R.string.tran_language_it),
    SPA("SPA", R.string.tran_language_es),
    RUS("RUS", R.string.tran_language_ru),
    JAP("JAP", R.string.tran_language_ja),
    KOR("KOR", R.string.tran_language_ko)
}
