package com.solnoren.aiocr.model.bean

/** How the user last signed in (shown as "last login" on the login pages). */
enum class RCLoginType {
    NONE,
    ONEKEY,
    PHONE,
    WECHAT
}
