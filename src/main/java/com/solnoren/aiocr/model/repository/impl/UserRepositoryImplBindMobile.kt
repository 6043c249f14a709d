/*
 * Binds bindaccount to the signed-in account, calling the safe bind endpoint when imgCode is empty
 * and otherwise sending imgCode; both calls pass "0".
 */
package com.solnoren.aiocr.model.repository.impl

import android.text.TextUtils
import com.solnoren.aiocr.model.bean.RCApiUser

suspend fun UserRepositoryImpl.bindMobile(
    account: String, userToken: String, bindaccount: String, smsCode: String, imgCode: String
): RCApiUser? {
    return if (TextUtils.isEmpty(imgCode)) {
        userApi.bindAccountSafe(account, userToken, bindaccount, smsCode, "0")
    } else {
        userApi.bindAccount(account, userToken, bindaccount, smsCode, imgCode, "0")
    }
}
