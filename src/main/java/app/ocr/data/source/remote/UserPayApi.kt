/*
 * Declares suspending account and payment calls: code and password logins, registration, account
 * binding, session refresh, user lookups, level updates, cashier and order queries, and payment
 * creation. Nine calls return a non-null RCApiUser, so a failed call cannot return null there.
 * User info, order data, the access token and the bitmap may come back null.
 */
package app.ocr.data.source.remote

import android.graphics.Bitmap
import com.solnoren.aiocr.model.bean.AbCashier
import com.solnoren.aiocr.model.bean.BasicUserInfo
import com.solnoren.aiocr.model.bean.RCApiData
import com.solnoren.aiocr.model.bean.RCApiUser
import com.solnoren.aiocr.model.bean.RCPayTypeBean
import com.solnoren.aiocr.model.bean.RCPayWay
import com.solnoren.aiocr.model.bean.RCWeChatAppId

interface UserPayApi {
    suspend fun verifyCode(phone: String, code: String, type: Int): RCApiUser

    suspend fun getWeChatAppId(): RCWeChatAppId

    suspend fun loginByPassword(bizCode: String, coPassword: String, base: String?): RCApiUser

    suspend fun updateServeTime()
    suspend fun getAccessToken(): String?

    suspend fun loadBitmap(): Bitmap?

    suspend fun fetchUser(appId: String): RCApiUser

    suspend fun registerUser(username: String, usertoken: String, phoneNumber: String, smsCode: String, imageCode: String?): RCApiUser

    suspend fun refreshSession(roomRef: String, cPosition: Int): RCApiUser

    suspend fun bindAccount(openId: String, env: String, bizCode: String?): RCApiUser

    suspend fun getUserInfo(appId: String): BasicUserInfo?

    suspend fun loginWithToken(bizCode: String, env: String): RCApiUser

    suspend fun getCashier(): AbCashier

    suspend fun updateUserLevel(entityId: String, targetId: Int): RCApiUser

    suspend fun queryOrderData(mcode: String, imageCode: String, type: String): RCApiData?

    suspend fun getUserById(userId: String): RCApiUser

    /**
     * The amount is a Float, and aliFlag selects the RCPayWay. The result is a non-null
     * RCPayTypeBean, so callers never need a null check.
     */
    suspend fun createPayment(
        amount: Float,
        orderId: Int,
        aliFlag: RCPayWay,
        appId: String
    ): RCPayTypeBean
}
