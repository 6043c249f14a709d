package com.solnoren.aiocr.model.bean

/**
 * Basic profile from api/v4/membasicinfo.
 */
data class BasicUserInfo(
    var sex: String = "",
    var birthday: String = "",
    var isVip: Boolean = false
)
