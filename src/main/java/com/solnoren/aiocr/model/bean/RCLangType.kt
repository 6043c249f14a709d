package com.solnoren.aiocr.model.bean

import com.solnoren.aiocr.R

/**
 * The OCR recognition language: value is the language code sent with a recognition request and
 * stored in the records table; nameRes is its display name.
 */
enum class RCLangType(var value: String, var nameRes: Int) {
    CHN_ENG("CHN_ENG", R.string.lang_chn_eng),
    CHN("CHN", R.string.lang_chn),
    POR("POR", R.string.lang_por),
    FRE("FRE", R.string.lang_fre),
    GER("GER", R.string.lang_ger),
    ITA("ITA", R.string.lang_ita),
    SPA("SPA", R.string.lang_spa),
    RUS("RUS", R.string.lang_rus),
    JAP("JAP", R.string.lang_jap),
    KOR("KOR", R.string.lang_kor)
}
