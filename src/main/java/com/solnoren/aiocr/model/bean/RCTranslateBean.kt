package com.solnoren.aiocr.model.bean

/**
 * Text translation from api/v4/quickfanyi.
 */
class RCTranslateBean(
    var txtcontent: String = ""
) : RCApiData()
