/*
 * Document translation languages, each with a code string and a display-name resource.
 */
package com.solnoren.aiocr.model.bean

import com.solnoren.aiocr.R

//文档翻译语言
enum class DocumentTranslateLanguage(var value: String, var nameRes: Int) {
    ZH("zh",R.string.ch),
    EN("en",R.string.en)
}
