package com.solnoren.aiocr.model.bean

/**
 * Body of api/v4/quicktextrepair: the text in pieces of at most 2000 characters.
 */
data class RCCorrectionRequestBody(
    var textlist: ArrayList<String> = arrayListOf()
) : RCRequestBean()
