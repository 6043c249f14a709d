/*
 * Lists translation languages. Each entry has a code string, a string resource for its display
 * name, and a locale tag for text-to-speech. The tag defaults to an empty string, so any entry
 * declared without one carries no speech locale.
 */
package com.solnoren.aiocr.model.bean

import com.solnoren.aiocr.R

enum class RCTranLangType(
    var value: String,
    var nameRes: Int,
    val ttsLanguage: String = ""
) {
    /**
     * AUTO takes the default empty tag, so code reading ttsLanguage must allow for an empty value.
     */
    AUTO("auto", R.string.tran_language_auto),
    /**
     * ZH and CHT share the zh language and differ only by region, zh-CN against zh-TW.
     */
    ZH("zh", R.string.tran_language_zh, "zh-CN"),
    CHT("cht", R.string.tran_language_cht, "zh-TW"),
    EN("en", R.string.tran_language_en, "en-GB"),
    JA("ja", R.string.tran_language_ja, "ja-JP"),
    FR("fr", R.string.tran_language_fr, "fr-FR"),
    TH("th", R.string.tran_language_th, "th-TH"),
    RU("ru", R.string.tran_language_ru, "ru-RU"),
    DE("de", R.string.tran_language_de, "de-DE"),
    VI("vi", R.string.tran_language_vi, "vi-VN"),
    SV("sv", R.string.tran_language_sv, "sv-SE"),
    KO("ko", R.string.tran_language_ko, "ko-KR"),
    EL("el", R.string.tran_language_el, "el-GR"),
    NL("nl", R.string.tran_language_nl, "nl-NL"),
    PL("pl", R.string.tran_language_pl, "pl-PL"),
    DA("da", R.string.tran_language_da, "da-DK"),
    FI("fi", R.string.tran_language_fi, "fi-FI"),
    CS("cs", R.string.tran_language_cs, "cs-CZ"),
    HU("hu", R.string.tran_language_hu, "hu-HU"),
    IT("it", R.string.tran_language_it, "it-IT"),
    PT("pt", R.string.tran_language_pt, "pt-PT"),
    AR("ar", R.string.tran_language_ar, "ar-SA"),
    ES("es", R.string.tran_language_es, "es-ES"),
    RO("ro", R.string.tran_language_ro, "ro-RO"),
    /**
     * ET keeps the empty default tag, as TI does below.
     */
    ET("et", R.string.tran_language_et),
    BG("bg", R.string.tran_language_bg, "bg-BG"),
    SL("sl", R.string.tran_language_sl, "sl-SI"),
    TI("ti", R.string.tran_language_ti),
    /**
     * YUE uses the Chinese tag for the Hong Kong region, zh-HK, rather than a tag built from its
     * own code.
     */
    YUE("yue", R.string.tran_language_yue, "zh-HK"),
}
