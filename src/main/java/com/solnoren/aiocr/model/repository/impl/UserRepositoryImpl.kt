/*
 * Implements UserPayApi on top of AccountApi, mostly by wrapping each request in the inherited
 * apiCall and chaining updateDiffTime on every RCApiUser result. Several methods read the stored
 * user token from AppSettings.userPref instead of taking it as a parameter. Lookups for the UTM
 * source, basic info, cashier group and server time catch every exception and return a fixed
 * fallback. The account and payment calls have no local handling, so whatever apiCall throws
 * reaches the caller.
 */
package com.solnoren.aiocr.model.repository.impl

import app.common.base.helper.DeviceIdUtil
import app.core.data.network.api.AccountApi
import app.core.data.network.api.ServerTimeApi
import app.ocr.data.source.local.AppSettings
import app.ocr.data.source.remote.UserPayApi

import android.graphics.Bitmap
import android.text.TextUtils

import com.solnoren.aiocr.di.AppUrl
import com.solnoren.aiocr.model.bean.AbCashier
import com.solnoren.aiocr.model.bean.BasicUserInfo
import com.solnoren.aiocr.model.bean.RCApiData
import com.solnoren.aiocr.model.bean.RCApiUser
import com.solnoren.aiocr.model.bean.RCOcpcRequestBean
import com.solnoren.aiocr.model.bean.RCPayTypeBean
import com.solnoren.aiocr.model.bean.RCPayWay
import com.solnoren.aiocr.model.bean.RCWeChatAppId
import com.solnoren.aiocr.model.local.BitmapUtils
import com.solnoren.aiocr.model.repository.BaseRepository
import com.hudun.sensors.bean.UtmSourceValue

class UserRepositoryImpl(
    internal val userApi: AccountApi,
    timeService: ServerTimeApi
) : BaseRepository(timeService), UserPayApi {

    override suspend fun getWeChatAppId(): RCWeChatAppId = apiCall {
        userApi.getAppId("")
    }

    override suspend fun loadBitmap(): Bitmap {
        val data = apiCall {
            userApi.getImgVerify("80", "45", "4", "15")
        }
        // The image is decoded from the response's message field; if the helper returns null, the
        // !! throws a NullPointerException to the caller.
        return BitmapUtils.getImageCodeBitmapFromString(data.message)!!
    }


    override suspend fun registerUser(
        account: String,
        phone: String,
        code: String,
        password: String,
        ext: String?
    ): RCApiUser =
        apiCall {
            // A null ext is sent as an empty string.
            bindMobile(account, phone, code, password, ext ?: "")
        }.updateDiffTime()

    override suspend fun loginByPassword(
        bindAccount: String,
        smsCode: String,
        imageCode: String?
    ): RCApiUser {
        return apiCall {
            // TextUtils.isEmpty treats null and "" alike, so a blank image code is sent as null
            // rather than as an empty string.
            userApi.bindVirtualAccount(
                AppSettings.userPref.usertoken,
                bindAccount,
                smsCode,
                if (TextUtils.isEmpty(imageCode)) null else imageCode
            )
        }.updateDiffTime()
    }

    override suspend fun refreshSession(token: String, showVip: Int): RCApiUser =
        apiCall {
            userApi.loginAccelerate(token, showVip)
        }.updateDiffTime()

    override suspend fun createPayment(
        amount: Float,
        packageId: Int,
        payWay: RCPayWay,
        paypack: String
    ): RCPayTypeBean {
        // An empty paypack triggers a getPayParams request with the fixed 571 argument, and the
        // paypack from that response is used. A non-empty paypack skips that request.
        val pp = if (TextUtils.isEmpty(paypack)) apiCall {
            userApi.getPayParams(amount, 571, packageId)
        }.paypack else paypack
        return apiCall { startPay(pp, payWay) }
    }

    override suspend fun fetchUser(accessToken: String): RCApiUser =
        apiCall {
            userApi.bindAccelerateWithData(
                accessToken,
                AppSettings.userPref.usertoken, "1"
            )
        }.updateDiffTime()

    override suspend fun bindAccount(account: String, phone: String, code: String?): RCApiUser =
        apiCall {
            // A null code is sent as an empty string, and it goes first, ahead of account and
            // phone.
            phoneLogin(code ?: "", account, phone)
        }.updateDiffTime()

    override suspend fun verifyCode(
        code: String,
        clienttype: String,
        showvip: Int
    ): RCApiUser =
        apiCall {
            userApi.loginWithWechat(code, clienttype, showvip)
        }.updateDiffTime()

    override suspend fun loginWithToken(account: String, usertoken: String): RCApiUser =
        apiCall { userApi.getMemberProfile(account, usertoken) }.updateDiffTime()

    override suspend fun getAccessToken(): String =
        try {
            // Any exception, including the NullPointerException from !! on a null response, yields
            // the TouTiao value instead of failing.
            userApi.reportOcpc(
                "${AppUrl.kuaishouApiUrl}common/get_utm_source",
                RCOcpcRequestBean().toRequestBody()
            )!!.source
        } catch (e: Exception) {
            UtmSourceValue.TouTiao.toString()
        }

    override suspend fun getUserInfo(usertoken: String): BasicUserInfo =
        try {
            // Both a thrown exception and a null basicinfo field give a default BasicUserInfo, so
            // the result is never null.
            apiCall { userApi.getMemberBasicInfo(usertoken) }.basicinfo
        } catch (e: Exception) {
            BasicUserInfo()
        } ?: BasicUserInfo()

    override suspend fun getCashier(): AbCashier {
        try {
            // A non-null response returns early; a null response or an exception falls through to
            // the group "A" default.
            userApi.queryCashier(
               "${AppUrl.h5BaseUrl}hd_api/hd_ab/", DeviceIdUtil.getDeviceId(), 571, "1.9.2.0"
            )?.let { return it }
        } catch (e: Exception) {
            // fall back to group "A"
        }
        return AbCashier().apply {
            ab_task_name = "A"
        }

    }

    override suspend fun updateServeTime() {
        try {
            // Called without a receiver, unlike the chained calls above; failures are swallowed.
            updateDiffTime()
        } catch (e: Exception) {
            //　忽略
        }
    }

    override suspend fun getUserById(accessToken: String): RCApiUser {
        return apiCall {
            // The stored token comes first and the access token second, the reverse of fetchUser's
            // order.
            userApi.bindAccelerate(
                AppSettings.userPref.usertoken,
                accessToken
            )
        }.updateDiffTime()
    }

    override suspend fun updateUserLevel(openid: String, accountType: Int): RCApiUser {
        return apiCall { userApi.bindOpenId(AppSettings.userPref.usertoken, openid, accountType) }.updateDiffTime()
    }

    override suspend fun queryOrderData(orderId: String, txt: String, userOrderId: String): RCApiData {
        // The raw RCApiData is returned without updateDiffTime.
        return apiCall {
            getSmsCode(orderId, txt, userOrderId)
        }
    }


}
