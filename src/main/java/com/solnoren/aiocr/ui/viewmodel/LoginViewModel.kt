/*
 * Drives the login screen's phone, captcha and WeChat sign-in flows, and binds a phone number to
 * an existing or virtual account. Each action launches a coroutine in viewModelScope and wraps its
 * repository calls in request. On success it stores the returned userinfo in the shared
 * RCLiveUser, records the login type in AppSettings, reports the login through Tracker and
 * LiveEventBus, then finishes the hosting Activity. WeChat login has two halves: weChatLogin sends
 * an auth request, and the code returns as a local broadcast to weChatReceiver, so
 * registerWeChatReceiver must run before weChatLogin.
 */
package com.solnoren.aiocr.ui.viewmodel

import app.ocr.data.source.local.AppSettings
import app.ocr.data.source.remote.UserPayApi
import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.solnoren.aiocr.model.bean.RCApiUser
import com.solnoren.aiocr.model.bean.RCEvent
import com.solnoren.aiocr.model.bean.RCLiveUser
import com.solnoren.aiocr.model.bean.RCLoginType
import com.solnoren.aiocr.model.bean.RCUser
import com.solnoren.aiocr.utils.Tracker
import com.solnoren.frame.base.BaseViewModel
import com.solnoren.frame.base.ToastType
import com.hudun.sensors.bean.HdLoginResult
import com.hudun.sensors.bean.HdLoginType
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.launch

/**
 * 登录相关
 */
open class LoginViewModel(
    val context: Context,
    private val userRepository: UserPayApi,
    private val user: RCLiveUser
) : BaseViewModel() {
    /**
     * Backing state for the captcha status. sendSmsCode sets it to 2 on one of its listed error
     * codes, and the screen can also write it through captchaStatus.
     */
    private val captchaStatusStatus = MutableLiveData<Int>()

    /**
     * 获取验证码的状态
     */
    val captchaStatusData: LiveData<Int> = captchaStatusStatus

    /** The captcha state, writable, as the login screen sets it. */
    val captchaStatus: MutableLiveData<Int> get() = captchaStatusStatus

    /**
     * Holds the latest captcha image from loadImageCode. It changes only on success, so a failed
     * load keeps the previous image.
     */
    private val captchaBitmapStatus = MutableLiveData<Bitmap>()
    val captchaBitmapStatusData: LiveData<Bitmap> = captchaBitmapStatus

    /**
     * 区分手机号登录还是绑定虚拟用户
     */
    @JvmField protected var bindPhoneMode: Boolean = false

    /**
     * 获取验证码的来源
     */
    private var loginScene = "quicklogin"

    /**
     * 监听微信登录成功的广播
     */
    private val weChatReceiver by lazy {
        // Receives the broadcast carrying the WeChat authorization code, but only while registered
        // through registerWeChatReceiver.
        object : BroadcastReceiver() {
            @SuppressLint("LogNotTimber")
            override fun onReceive(context: Context?, intent: Intent?) {
                val code = intent?.getStringExtra("code")
                // An empty or missing code ends the flow here, so this branch must clear the
                // loading that weChatLogin left on.
                if (TextUtils.isEmpty(code)) {
                    hideLoading()
                    onLoginError()
                } else {
                    // The non-null assertion holds because isEmpty returned false, which rules out
                    // null.
                    doWeChatLogin(code!!)
                }
            }
        }
    }

    /**
     * 开始微信登录
     */
    open fun onWeChatLoginStart() {

    }

    /**
     * 登录错误
     */
    open fun onLoginError() {
    }

    /**
     * 虚拟账号绑定手机号
     */
    private suspend fun virtualBindPhone(
        account: String,
        smsCode: String,
        imageCode: String
    ): RCApiUser {
        // The first call yields a user token, and loginWithToken exchanges it for the full user
        // returned to the caller. A failure in either call propagates to the enclosing request
        // block.
        val rcUser = userRepository.loginByPassword(account, smsCode, imageCode)
        return userRepository.loginWithToken(account, rcUser.userinfo.usertoken)
    }


    /**
     * 微信登录，首先获取微信AppId，根据返回的AppId
     */
    fun weChatLogin() {
        // Loading stays on after the auth request is sent. It ends on error, when WeChat is
        // missing, or when the broadcast arrives.
        viewModelScope.launch {
            showLoading()
            val result = request {
                // The WeChat app id is cached in this setting. Only an empty value triggers a
                // server fetch and save, so later logins skip the network call.
                var weChatId = AppSettings.dayTimeOfShowScanFileShare
                if (TextUtils.isEmpty(weChatId)) {
                    val weChatAppId = userRepository.getWeChatAppId()
                    weChatId = weChatAppId.appid
                    AppSettings.dayTimeOfShowScanFileShare = weChatId
                }

                val wxApi = WXAPIFactory.createWXAPI(context, weChatId, true)
                // Without the WeChat app installed, the flow stops with a toast and sends no auth
                // request.
                if (!wxApi.isWXAppInstalled) {
                    showToast("没有安装微信")
                    hideLoading()
                } else {
                    // 开始微信登录
                    onWeChatLoginStart()
                    // The app is registered with the id before sendReq. The reply arrives later
                    // through weChatReceiver, not in this coroutine.
                    wxApi.registerApp(weChatId)
                    val req = SendAuth.Req()
                    req.scope = "snsapi_userinfo"
                    req.state = "wechat_sdk_demo_test"
                    wxApi.sendReq(req)
                }
            }
            // Any failure, including fetching the app id, clears loading and calls onLoginError so
            // subclasses can react.
            result.exception?.let {
                hideLoading()
                onLoginError()
            }
        }
    }


    /**
     * Open so subclasses can change how the screen closes; doWeChatLogin calls it after a
     * successful login.
     */
    open fun finishActivity() {
        (context as Activity).finish()
    }

    /**
     * 注册微信回调
     */
    fun registerWeChatReceiver() {
        val intentRecode = "com.solnoren.aiocr.wechatcode"
        val intentFilter = IntentFilter(intentRecode)
        // Registers with the app-local broadcast manager, so only local broadcasts with this exact
        // action reach weChatReceiver.
        LocalBroadcastManager.getInstance(context).registerReceiver(weChatReceiver, intentFilter)
    }

    /**
     * 取消微信回调注册
     */
    fun unregisterWeChatReceiver() {
        // Unregisters the same instance that was registered, which the lazy property provides.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(weChatReceiver)
    }

    /**
     * 设置登录模式，绑定虚拟账户或者切换账户
     */
    open fun setBindPhoneMode(bindPhoneMode: Boolean) {
        // Only phoneLogin reads this flag. When it is true and the user needs a mobile binding,
        // the binding branches run there.
        this.bindPhoneMode = bindPhoneMode
    }

    /**
     * 发送获取验证码的请求
     * @param account String 手机号
     * @param imageCode String 图形码
     */
    fun sendSmsCode(
        account: String,
        imageCode: String,
        startCountTime: () -> Unit
    ) {
        viewModelScope.launch {
            // ToastType.NONE stops the automatic error toast, because the handler below chooses
            // between showing the captcha and showing the message.
            val result = request(showLoading = true, toastType = ToastType.NONE) {
                userRepository.queryOrderData(
                    mcode = account,
                    imageCode = imageCode,
                    type = loginScene
                )
            }
            // The countdown callback runs only after the server accepts the request, so a failed
            // send starts no countdown.
            result.onSuccess {
                startCountTime()
                showToast("短信发送成功")
            }

            // The three listed error codes switch the screen to captcha state 2 and load a fresh
            // image. Any other error is shown as a toast.
            result.exception?.let { exception ->
                if (exception.errorCode == 10061 || exception.errorCode == 28001 || exception.errorCode == 28002) {
                    // 展示验证码界面
                    captchaStatusStatus.value = 2
                    loadImageCode()
                } else {
                    showToast(exception.message)
                }
            }
        }
    }

    /**
     * Fetches a new captcha image. Both the screen and sendSmsCode's captcha branch call this.
     */
    fun loadImageCode() {
        viewModelScope.launch {
            val result = request {
                userRepository.loadBitmap()
            }
            result.onSuccess {
                captchaBitmapStatus.value = it
            }
        }
    }

    /**
     * 处理微信登录请求
     */
    fun doWeChatLogin(code: String) {
        viewModelScope.launch {
            val result = request(showLoading = true) {
                val weChatResponse = userRepository.verifyCode(code, "0", 1)
                // When the current user still needs a virtual binding, the WeChat account is
                // upgraded with level 3. It is then logged in again with the token from the
                // upgrade, so the result carries that token.
                if (user.value.needBindVirtual() && weChatResponse.isSuccess) {
                    val updateResponse = userRepository.updateUserLevel(
                        weChatResponse.userinfo.username,
                        3
                    )
                    return@request if (updateResponse.isSuccess) {
                        userRepository.loginWithToken(
                            weChatResponse.userinfo.username,
                            updateResponse.userinfo.usertoken
                        )
                    } else {
                        // If the upgrade fails, a bind-failure event is posted. The original
                        // WeChat response is still returned, so the login itself succeeds.
                        LiveEventBus.get<Boolean>("KEY_BIND_FAIL").post(true)
                        weChatResponse
                    }
                } else {
                    return@request weChatResponse
                }
            }
            result.onSuccess { response ->
                AppSettings.loginType = RCLoginType.WECHAT
                // The shared live user is written before notifying, so notifyLoginSuccess and any
                // observers see the new account.
                user.value = response.userinfo
                notifyLoginSuccess(user.value)
                finishActivity()
            }
            // A failure calls onLoginError and reports a failed login to Tracker.
            result.exception?.let {
                onLoginError()
                reportLoginFailure() // 埋点
            }

        }
    }

    /**
     * 登录失败，上报神策事件
     */
    protected fun reportLoginFailure() {
        // Reported with an empty RCUser and the one-key login type, whichever path failed.
        Tracker.trackUserLogin(
            RCUser(),
            HdLoginType.OneKeyLogin,
            "",
            "登陆失败",
            HdLoginResult.Fail
        )
    }

    /**
     * 通知登录成功
     */
    protected fun notifyLoginSuccess(user: RCUser) {
        // Picks the tracker login type and identifier from the stored login type, so callers set
        // AppSettings.loginType first. For example, after doWeChatLogin it is Weixin with the
        // cached WeChat app id, and after phoneLogin it is Mobilephone with the stored username.
        val loginWay = when (AppSettings.loginType) {
            RCLoginType.PHONE -> {
                HdLoginType.Mobilephone to AppSettings.userPref.username
            }
            RCLoginType.WECHAT -> {
                HdLoginType.Weixin to AppSettings.dayTimeOfShowScanFileShare
            }
            else -> {
                HdLoginType.OneKeyLogin to AppSettings.userPref.username
            }
        }

        Tracker.trackUserLogin(
            user,
            loginWay.first,
            loginWay.second,
            "",
            HdLoginResult.Success
        )

        LiveEventBus.get<RCEvent.LoginSuccess>("KEY_LOGIN_SUCCESS").post(RCEvent.LoginSuccess(user))
    }

    /**
     * 手机号登录，绑定虚拟账号，切换账号都走这里
     * @param account String 手机号
     * @param smsCode String 短信码
     * @param imageCode String 图形码
     */
    fun phoneLogin(account: String, smsCode: String, imageCode: String) {
        viewModelScope.launch {
            // 最终结果，Token或者失败，需要loading
            val result = request(showLoading = true) {
                // The current user is read once, so every branch check sees the same state.
                val currentUser = user.value
                if (bindPhoneMode && currentUser.needBindMobile()) {
                    // An account of type "5" takes the virtual binding path. Other accounts bind
                    // the phone to their existing username and token, then reload the user with
                    // those same credentials.
                    if (currentUser.accounttype == "5") {
                        // 绑定虚拟用户分支
                        val rcUser = virtualBindPhone(account, smsCode, imageCode)
                        showToast("已成功绑定手机号")
                        rcUser
                    } else {
                        // 已登录，绑定手机号
                        userRepository.registerUser(
                            username = currentUser.username,
                            usertoken = currentUser.usertoken,
                            phoneNumber = account,
                            smsCode = smsCode,
                            imageCode = imageCode
                        )
                        val loginWithToken = userRepository.loginWithToken(
                            currentUser.username,
                            currentUser.usertoken
                        )
                        showToast("已成功绑定手机号")
                        loginWithToken
                    }
                } else {
                    // Outside bind mode, a user who needs a virtual binding still goes through
                    // virtualBindPhone; otherwise bindAccount performs the plain phone login.
                    if (currentUser.needBindVirtual()) {
                        // 绑定虚拟用户的请求
                        virtualBindPhone(account, smsCode, imageCode)
                    } else {
                        userRepository.bindAccount(account, smsCode, imageCode)
                    }
                }
            }
            result.onSuccess { response ->
                // 已登录用户，绑定手机号
                // 普通用户直接注册成功，会走这里
                // 直接普通登录，也会走这里
                AppSettings.loginType = RCLoginType.PHONE
                // The entered phone number is saved as the user name. The login type is set before
                // notifyLoginSuccess so the login is tracked as a phone login.
                AppSettings.userName = account
                user.value = response.userinfo
                notifyLoginSuccess(user.value)
                (context as Activity).finish()
            }
            // Only the failure report to Tracker runs here; onLoginError is not called on this
            // path.
            result.exception?.let {
                reportLoginFailure() // 埋点
            }

        }
    }
}
