package com.solnoren.aiocr.model.bean

/**
 * Login, bind and profile responses: the user with its VIP entries.
 */
class RCApiUser(
    var userinfo: RCUser = RCUser()
) : RCApiData()
