package com.solnoren.aiocr.model.bean

/**
 * Result of api/v4/quickocr (and of a long-picture task): the text, the word positions and the
 * result file of the task.
 */
class RCOcrBean(
    var tasktag: String = "",
    var downurl: String = "",
    var txtcontent: String = "",
    var smartText: String = "",
    var wordpostion: List<RCWordsPosition>? = null,
    var imagesize: RCImageSize? = null
) : RCApiData()
