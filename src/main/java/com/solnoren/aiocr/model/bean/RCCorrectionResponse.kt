package com.solnoren.aiocr.model.bean

/**
 * AI text correction from api/v4/quicktextrepair: the corrected text in pieces.
 */
class RCCorrectionResponse(
    var txtcontent: String = "",
    var textlist: ArrayList<TextItem>? = arrayListOf()
) : RCApiData() {

    class TextItem(
        var itemtext: String = "",
        /** The findings per category, each [wrong, right, position]. */
        var debuglist: RCDebugList? = null
    )
}
