/*
 * Declares the login endpoints as a Retrofit service obtained through ApiClient.getService, with
 * each path resolved against the client's base URL. Every call returns a cold RxJava2 Observable,
 * so the HTTP request is sent only on subscribe. The response body is parsed into the declared
 * type by the JSON converter that ApiClient registers. All endpoints except getUtcTime are POSTs
 * whose single @Body bean becomes the request body; getUtcTime is a GET with no parameters.
 */
package lib.loginpay.login.net.api;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import com.bravotra.loginandpaylib.entity.request.BindAccelerateRequestBean;
import com.bravotra.loginandpaylib.entity.request.CheckTokenRequest;
import com.bravotra.loginandpaylib.entity.request.LoginAccelerateRequestBean;
import com.bravotra.loginandpaylib.entity.request.OpenIdBindRequestBean;
import com.bravotra.loginandpaylib.entity.request.PhoneBindRequestBean;
import com.bravotra.loginandpaylib.entity.request.PhoneLoginRequestBean;
import com.bravotra.loginandpaylib.entity.request.QQLoginRequestBean;
import com.bravotra.loginandpaylib.entity.request.SignoutRequestBean;
import com.bravotra.loginandpaylib.entity.request.SmsRequestBean;
import com.bravotra.loginandpaylib.entity.request.VerifyImageRequestBean;
import com.bravotra.loginandpaylib.entity.request.VirtualRegisterRequest;
import com.bravotra.loginandpaylib.entity.request.WechatLoginRequestBean;
import com.bravotra.loginandpaylib.entity.response.BaseResponse;
import com.bravotra.loginandpaylib.entity.response.LoginResp;
import com.bravotra.loginandpaylib.entity.response.TimeStamp;
import com.bravotra.loginandpaylib.entity.response.VerifyImageResp;

/**
 * Four methods, loginQuick, safLoginQuick, bindPhoneVirtual and bindOpenId, add fixed headers
 * declaring a JSON body, a JSON reply and the zh-CN language. Beans are shared across endpoints:
 * SmsRequestBean serves both SMS calls and PhoneLoginRequestBean both quick logins. Responses
 * differ by call: smsVerify, safSmsVerify and checkToken yield only a BaseResponse, imageVerify a
 * VerifyImageResp and getUtcTime a TimeStamp. The remaining login, bind, register and profile
 * calls yield a LoginResp. LoginRepository drives virtualRegister, bindOpenId and memberProfile.
 */
public interface LoginApi {

    /**
     * 短信验证码获取
     */
    @POST("api/v4/smsverify")
    Observable<BaseResponse> smsVerify(@Body SmsRequestBean smsRequestBean);

    /**
     * 图形验证码获取
     */
    @POST("api/v4/imgverify")
    Observable<VerifyImageResp> imageVerify(@Body VerifyImageRequestBean verifyImageRequestBean);

    /**
     * 短信加速
     */
    @POST("api/v4/safsmsverify")
    Observable<BaseResponse> safSmsVerify(@Body SmsRequestBean smsRequestBean);

    /**
     * 手机号登录
     */
    @Headers({"Content-Type: application/json","Accept: application/json","Accept-Language:zh-CN"})
    @POST("api/v4/loginquick")
    Observable<LoginResp> loginQuick(@Body PhoneLoginRequestBean phoneLoginRequestBean);

    /**
     * 一键登录加速
     */
    @POST("api/v4/loginaccelerate")
    Observable<LoginResp> loginAccelerate(@Body LoginAccelerateRequestBean loginAccelerateRequestBean);

    /**
     * 授权登录加速
     */
    @POST("api/v4/bindaccelerate")
    Observable<LoginResp> bindAccelerate(@Body BindAccelerateRequestBean bindAccelerateRequestBean);

    /**
     * 手机号登录加速
     */
    @Headers({"Content-Type: application/json","Accept: application/json","Accept-Language:zh-CN"})
    @POST("api/v4/safloginquick")
    Observable<LoginResp> safLoginQuick(@Body PhoneLoginRequestBean phoneLoginRequestBean);

    /**
     * 微信登录
     */
    @POST("api/v4/loginappwechat")
    Observable<LoginResp> loginWechat(@Body WechatLoginRequestBean wechatLoginRequestBean);

    /**
     * QQ登录
     */
    @POST("api/v4/loginappqq")
    Observable<LoginResp> loginQq(@Body QQLoginRequestBean qqLoginRequestBean);

    /**
     * 注销账号
     */
    @POST("api/v4/memprofile")
    Observable<LoginResp> memberProfile(@Body SignoutRequestBean signoutRequestBean);

    /**
     * 获取UTC时间戳
     */
    @GET("api/v4/getutctime")
    Observable<TimeStamp> getUtcTime();

    /**
     * 手机号绑定
     */
    @Headers({"Content-Type: application/json","Accept: application/json","Accept-Language:zh-CN"})
    @POST("api/v4/virtualactbind")
    Observable<LoginResp> bindPhoneVirtual(@Body PhoneBindRequestBean phoneBindRequestBean);

    /**
     * 虚拟账号注册
     */
    @POST("api/v4/virtualactregister")
    Observable<LoginResp> virtualRegister(@Body VirtualRegisterRequest virtualRegisterRequest);

    /**
     * 绑定openId
     */
    @Headers({"Content-Type: application/json","Accept: application/json","Accept-Language:zh-CN"})
    @POST("api/v4/virtualactbindopenid")
    Observable<LoginResp> bindOpenId(@Body OpenIdBindRequestBean qqLoginRequestBean);

    /**
     * 检测token是否有效
     */
    @POST("api/v4/checktoken")
    Observable<BaseResponse> checkToken(@Body CheckTokenRequest checkTokenRequest);
}
