/*
 * API response data carrying optional basic user info, null when absent.
 */
package com.solnoren.aiocr.model.bean

class RcBasicUserInfo(
    public var basicinfo: BasicUserInfo? = null
) : RCApiData()
