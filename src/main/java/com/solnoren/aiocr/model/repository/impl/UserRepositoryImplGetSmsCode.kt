/*
 * Requests an SMS verification code for account, calling verifySafSms when imageCode is empty and
 * verifySms with the image code otherwise. Both branches work out the user token by the same rule,
 * so a change to that rule has to be made in both places.
 */
package com.solnoren.aiocr.model.repository.impl

import android.text.TextUtils
import com.solnoren.aiocr.model.bean.RCApiData
import app.ocr.data.source.local.AppSettings

suspend fun UserRepositoryImpl.getSmsCode(account: String, imageCode: String, verifytype: String): RCApiData? {
    return if (TextUtils.isEmpty(imageCode)) {
        //需要绑定虚拟账号并且已经登录了，就传usertoken
        val usertoken = if (AppSettings.userPref.needBindVirtual() && !TextUtils.isEmpty(AppSettings.userPref.usertoken)) {
            AppSettings.userPref.usertoken
        } else {
            null
        }
        // Empty image code: no image code is sent, only the account, verify type and the optional
        // token.
        userApi.verifySafSms(account, verifytype, usertoken)
    } else {
        //需要绑定虚拟账号并且已经登录了，就传usertoken
        val usertoken = if (AppSettings.userPref.needBindVirtual() && !TextUtils.isEmpty(AppSettings.userPref.usertoken)) {
            AppSettings.userPref.usertoken
        } else {
            null
        }
        userApi.verifySms(account, imageCode, verifytype, usertoken)
    }
}
