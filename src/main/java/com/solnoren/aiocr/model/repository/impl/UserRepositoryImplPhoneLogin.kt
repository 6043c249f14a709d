/*
 * Logs in by phone and SMS code, using loginQuickSafe when imgCode is empty and loginQuick with
 * the image code otherwise.
 */
package com.solnoren.aiocr.model.repository.impl

import android.text.TextUtils
import com.solnoren.aiocr.model.bean.RCApiUser

suspend fun UserRepositoryImpl.phoneLogin(imgCode: String, account: String, smsCode: String): RCApiUser? {
    return if (TextUtils.isEmpty(imgCode)) {
        userApi.loginQuickSafe(account, smsCode, 1)
    } else {
        userApi.loginQuick(account, smsCode, imgCode, 1)
    }
}
