package com.solnoren.aiocr.model.bean

/**
 * WeChat app id from api/v4/getappid.
 */
class RCWeChatAppId(
    var appid: String = ""
) : RCApiData()
