package com.solnoren.aiocr.model.bean

/**
 * Task state from api/v4/taskstate; code 20000 means the task is still running. Text tasks carry
 * their text inline.
 */
class RCOcrConvert(
    var txtcontent: String? = ""
) : RCApiData()
