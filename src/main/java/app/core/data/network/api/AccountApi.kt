/*
 * Declares the account calls (login, account and openid binding, SMS and image verification codes,
 * member profile, payment parameters and orders, cashier lookup and OCPC reporting) as Retrofit
 * suspend functions, which a Retrofit instance turns into HTTP requests. Most calls send
 * form-encoded POST fields and parse the response into a nullable bean type. createPayOrder and
 * reportOcpc send a RequestBody that the caller has already built. reportOcpc and queryCashier
 * take their address through @Url, which Retrofit resolves against the base URL, so an absolute
 * URL there replaces the base entirely. Bind, profile and some SMS calls also carry a usertoken
 * field that the caller must supply.
 */
package app.core.data.network.api

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

import com.solnoren.aiocr.model.bean.AbCashier
import com.solnoren.aiocr.model.bean.RCApiData
import com.solnoren.aiocr.model.bean.RCApiUser
import com.solnoren.aiocr.model.bean.RCOcpcResult
import com.solnoren.aiocr.model.bean.RCPayParamBean
import com.solnoren.aiocr.model.bean.RCPayTypeBean
import com.solnoren.aiocr.model.bean.RCWeChatAppId
import com.solnoren.aiocr.model.bean.RcBasicUserInfo

import okhttp3.RequestBody

interface AccountApi {
    @FormUrlEncoded
    @POST("/api/v4/getappid")
    suspend fun getAppId(
        @Field("none")
        key: String,
    ): RCWeChatAppId?

    /**
     * OCPC上报
     */
    @POST
    suspend fun reportOcpc(
        @Url
        url: String,
        @Body
        body: RequestBody,
    ): RCOcpcResult?

    @FormUrlEncoded
    @POST("/api/v4/payorderparm")
    suspend fun getPayParams(
        @Field("orderprice")
        orderPrice: Float,
        @Field("productid")
        productId: Int,
        @Field("packageid")
        packageId: Int,
    ): RCPayParamBean?

    @FormUrlEncoded
    @POST("api/v4/loginquick")
    suspend fun loginQuick(
        @Field("account")
        account: String,
        @Field("smscode")
        smsCode: String,
        @Field("imgcode")
        imgcode: String,
        @Field("showvip")
        showvip: Int,
    ): RCApiUser?

    /**
     * 使用accesstoken登陆
     * @param accesstoken accesstoken
     * @param showvip 是否显示会员信息
     */
    @FormUrlEncoded
    @POST("/api/v4/loginaccelerate")
    suspend fun loginAccelerate(
        @Field("accesstoken")
        accesstoken: String,
        @Field("showvip")
        showvip: Int,
    ): RCApiUser?

    /**
     * 使用微信快捷登录
     * @param wechatCode 微信CODE
     */
    @FormUrlEncoded
    @POST("api/v4/loginappwechat")
    suspend fun loginWithWechat(
        @Field("wechatcode")
        wechatCode: String,
        @Field("clienttype")
        clienttype: String,
        @Field("showvip")
        showvip: Int
    ): RCApiUser?

    @POST("/api/v4/payapporder")
    suspend fun createPayOrder(
        @Body
        body: RequestBody,
    ): RCPayTypeBean?

    @FormUrlEncoded
    @POST("api/v4/bindaccelerate")
    suspend fun bindAccelerate(
        @Field("usertoken")
        usertoken: String?,
        @Field("accesstoken")
        accesstoken: String,
    ): RCApiUser?

    /**
     * 获取验证码
     * @param account 账号
     * @param verifytype 验证码类型
     */
    @FormUrlEncoded
    @POST("api/v4/safsmsverify")
    suspend fun verifySafSms(
        @Field("account")
        account: String?,
        @Field("verifytype")
        verifytype: String,
        @Field("usertoken")
        usertoken: String?,
    ): RCApiData?

    /**
     * 会员收银中心类型
     * 获取收银中心类型
     * @param deviceId 设备号
     *
     * @param productId 产品ID
     */
    @GET
    suspend fun queryCashier(
        @Url url: String,
        @Query("device_id")
        deviceId: String,
        @Query("product_id")
        productId: Int,
        @Query("soft_version")
        softVersion: String,
    ): AbCashier?

    /**
     * 获取验证码
     * @param account 账号
     * @param verifytype 验证码类型
     */
    @FormUrlEncoded
    @POST("api/v4/smsverify")
    suspend fun verifySms(
        @Field("account")
        account: String,
        @Field("imgcode")
        imgcode: String,
        @Field("verifytype")
        verifytype: String,
        @Field("usertoken")
        usertoken: String?,
    ): RCApiData?

    @FormUrlEncoded
    @POST("/api/v4/safbindaccount")
    suspend fun bindAccountSafe(
        @Field("account")
        account: String,
        @Field("usertoken")
        usertoken: String,
        @Field("bindaccount")
        bindaccount: String,
        @Field("smscode")
        smscode: String,
        @Field("returndata")
        returndata: String,
    ): RCApiUser?

    /**
     * 绑定账号
     */
    @FormUrlEncoded
    @POST("/api/v4/bindaccount")
    suspend fun bindAccount(
        @Field("account")
        account: String,
        @Field("usertoken")
        usertoken: String,
        @Field("bindaccount")
        bindaccount: String,
        @Field("smscode")
        smscode: String,
        @Field("imgcode")
        imgcode: String,
        @Field("returndata")
        returndata: String
    ): RCApiUser?

    @FormUrlEncoded
    @POST("/api/v4/bindaccelerate")
    suspend fun bindAccelerateWithData(
        @Field("accesstoken")
        accesstoken: String,
        @Field("usertoken")
        usertoken: String,
        @Field("returndata")
        returnData: String
    ): RCApiUser?

    /**
     * 绑定微信openid
     * @param usertoken usertoken
     * @param openid openid
     * @param accounttype 账号类型
     */
    @FormUrlEncoded
    @POST("api/v4/virtualactbindopenid")
    suspend fun bindOpenId(
        @Field("usertoken")
        usertoken: String?,
        @Field("openid")
        openid: String,
        @Field("accounttype")
        accounttype: Int,
    ): RCApiUser?

    /**
     * 获得会员信息
     * @param account 账号
     * @param usertoken usertoken
     */
    @FormUrlEncoded
    @POST("api/v4/memprofile")
    suspend fun getMemberProfile(
        @Field("account")
        account: String,
        @Field("usertoken")
        usertoken: String,
    ): RCApiUser?

    @FormUrlEncoded
    @POST("api/v4/virtualactbind")
    suspend fun bindVirtualAccount(
        @Field("usertoken")
        userToken: String,
        @Field("bindaccount")
        bindaccount: String,
        @Field("smscode")
        smscode: String,
        @Field("imgcode")
        imgcode: String?,
    ): RCApiUser?

    @FormUrlEncoded
    @POST("api/v4/membasicinfo")
    suspend fun getMemberBasicInfo(
        @Field("usertoken")
        userToken: String,
    ): RcBasicUserInfo?

    @FormUrlEncoded
    @POST("api/v4/safloginquick")
    suspend fun loginQuickSafe(
        @Field("account")
        account: String,
        @Field("smscode")
        smsCode: String,
        @Field("showvip")
        showvip: Int
    ): RCApiUser?

    @FormUrlEncoded
    @POST("api/v4/imgverify")
    suspend fun getImgVerify(
        @Field("width")
        width: String,
        @Field("height")
        height: String,
        @Field("length")
        length: String,
        @Field("fontsize")
        fontsize: String
    ): RCApiData?
}
