/*
 * Shows a one-key phone-number login page from the gateway auth SDK with a custom XML layout, and
 * turns the token it returns into a logged-in user. setBindPhoneMode has to run first, because it
 * creates mPhoneNumberAuthHelper and registers the layout delegate, UI config and listeners. The
 * delegate wires its buttons once its view is attached, and it drops the captured views when the
 * view is detached. oneKeyLogin sends the token through oneKeyLoginRequest, which binds an account
 * or refreshes the session depending on bindPhoneMode and the current user. Outcomes reach
 * observers through loginState.
 */
package com.solnoren.aiocr.ui.viewmodel

import app.core.ocr.ui.viewmodel.AppContextHolder
import core.app.module.login.helper.LoginActivityResultHandler
import app.core.ocr.ui.viewmodel.LoginTokenResultHandler
import core.app.module.login.helper.PrivacyCheckListener
import core.app.module.login.helper.UiClickListener
import ocr.app.ui.widget.listener.TipPopupWindow
import core.app.module.util.playShakeAnimation
import app.ocr.data.source.local.AppSettings
import app.ocr.data.source.remote.UserPayApi
import core.common.android.view.ext.setOnClick
import core.common.android.view.ext.setVisible
import com.alibaba.android.arouter.launcher.ARouter

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.PopupWindowCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.solnoren.aiocr.R
import com.solnoren.aiocr.di.AppUrl
import com.solnoren.aiocr.model.bean.RCApiUser
import com.solnoren.aiocr.model.bean.RCLiveUser
import com.solnoren.aiocr.model.bean.RCLoginType
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate

import kotlinx.coroutines.launch

/**
 * The presenter keeps a Context and view references in fields, which this lint check would
 * otherwise flag.
 */
@SuppressLint("StaticFieldLeak")
class RCLoginPresenter(
    protected val mContext: Context,
    private val gson: Gson,
    private val userRepository: UserPayApi,
    protected val user: RCLiveUser
) :
    LoginViewModel(mContext,userRepository,user) {
    /**
     * Only two values are posted here: 1 when WeChat login starts, and 2 on a login error or when
     * the activity is asked to finish.
     */
    val loginState = MutableLiveData<Int>()
    /**
     * Assigned only in setBindPhoneMode, so prepareLogin, quitLoginPage and oneKeyLogin throw if
     * they are called before it.
     */
    lateinit var mPhoneNumberAuthHelper: PhoneNumberAuthHelper
    /**
     * Set when the layout attaches to the window and reset to null when it detaches, so the
     * presenter holds no stale view.
     */
    private var loginPanel: View? = null
    private var privacyCheckBox: CheckBox? = null
    /**
     * Both containers are shown only outside bind mode.
     */
    private var oneKeyLoginView:View?=null
    private var otherLoginView:View?=null
    data class JObj (val isChecked:Boolean)
    /**
     * Built on the first tap with the privacy box unchecked, and it requires mContext to be an
     * AppCompatActivity or the cast throws.
     */
    val privacyPop by lazy { TipPopupWindow(mContext as AppCompatActivity) }
    /**
     * Old XML and view configs are removed before the layout is added, so a repeated call
     * registers the custom layout once. bindPhoneMode is stored first because the attach listener
     * and navigateToPhoneLogin read it later.
     */
    override fun setBindPhoneMode(bindPhoneMode: Boolean){
        this.bindPhoneMode = bindPhoneMode
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(context, LoginTokenResultHandler(this))
        mPhoneNumberAuthHelper.removeAuthRegisterXmlConfig()
        mPhoneNumberAuthHelper.removeAuthRegisterViewConfig()
        mPhoneNumberAuthHelper.addAuthRegisterXmlConfig(AuthRegisterXmlConfig.Builder()
            .setLayout(R.layout.ali_login_layout,
                object :AbstractPnsViewDelegate(){
                    override fun onViewCreated(view: View) {
                        // Captured because inside the listener below, this refers to the listener
                        // and not to the delegate.
                        val delegate=this
                        // The lookups wait until the view is attached, since rootView reaches
                        // SDK-owned views such as login_panel and swagMainLayout only after
                        // attachment.
                        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                            @SuppressLint("RtlHardcoded")
                            override fun onViewAttachedToWindow(v: View) {
                                try {

                                    val parentView = v.rootView
                                    loginPanel = parentView.findViewById( R.id.login_panel)
                                    val warningView = parentView.findViewById<TextView>(R.id.warning)
                                    // user.value!! throws if no user is set, and the catch below
                                    // then falls back to phone login.
                                    warningView.setVisible(user.value!!.needBindVirtual())
                                    val swagMainLayout=view.rootView.findViewById<FrameLayout>(R.id.swagMainLayout)
                                    // The SDK's privacy checkbox is taken as the first child of
                                    // swagMainLayout. Any other child type fails the cast and goes
                                    // to the catch.
                                    val checkBox=swagMainLayout.getChildAt(0) as CheckBox
                                    privacyCheckBox = checkBox
                                    // The panel is placed below the privacy view with a 60 px top
                                    // margin.
                                    val layoutParams = loginPanel?.layoutParams as RelativeLayout.LayoutParams
                                    layoutParams. addRule(RelativeLayout.BELOW, R.id.privacy)
                                    layoutParams.topMargin = 60

                                    // On an unchecked box, the panel shakes and a tip pops up
                                    // under the checkbox, shifted left and up by the q15 and q165
                                    // dimensions. On a checked box, WeChat login starts. The
                                    // privacy listener is attached again on every tap.
                                    delegate.findViewById<View>(R.id.btn_wechat_login).setOnClick {
                                        privacyCheckBox?.setOnCheckedChangeListener(PrivacyCheckListener(this@RCLoginPresenter))
                                        privacyCheckBox?.let {
                                            if (!it.isChecked){
                                                loginPanel?.apply {
                                                    playShakeAnimation(offsetRatio = 1F, maxOffsetDp = 2F, duration =  800)
                                                    PopupWindowCompat.showAsDropDown(privacyPop,
                                                        privacyCheckBox!!,
                                                        -delegate.context.resources.getDimensionPixelOffset(com.hd.rectificationlib.R.dimen.q15),
                                                        -delegate.context.resources.getDimensionPixelOffset(com.hd.rectificationlib.R.dimen.q165),
                                                        Gravity.START)
                                                }
                                            } else {
                                                weChatLogin()
                                            }
                                        }
                                    }
                                    // Closes the SDK login page.
                                    delegate.findViewById<View>(R.id.img_exit_wechat).setOnClick {
                                        quitLoginPage()
                                    }
                                    delegate.findViewById<View>(R.id.tv_xlkf).setOnClick {
                                        // Routes to the "/app/qiyu" page.
                                        ARouter.getInstance().build("/app/qiyu").navigation(AppContextHolder.getContext())
                                    }
                                    // Marks the last used login method. ONEKEY, PHONE and WECHAT
                                    // each show one marker, and any other stored value shows none.
                                    val loginType=AppSettings.loginType
                                    delegate.findViewById<View>(R.id.old_login).setVisible(loginType==RCLoginType.ONEKEY)
                                    delegate.findViewById<View>(R.id.old_login3).setVisible(loginType==RCLoginType.PHONE)
                                    delegate.findViewById<View>(R.id.old_login2).setVisible(loginType==RCLoginType.WECHAT)
                                    // Follows the stored preference, not user.value as the warning
                                    // above does.
                                    delegate.findViewById<View>(R.id.tv_bind).setVisible(AppSettings.userPref.needBindVirtual())
                                    oneKeyLoginView = delegate.findViewById(R.id.login_with_other_container)
                                    otherLoginView = delegate.findViewById(R.id.login_back_container)
                                    // In bind mode both alternative-login containers are hidden,
                                    // which leaves only the one-key path.
                                    oneKeyLoginView?.setVisible(!bindPhoneMode)
                                    otherLoginView?.setVisible(!bindPhoneMode)
                                }catch (ex:Exception){
                                    ex.printStackTrace()
                                    quitLoginPage()
                                    navigateToPhoneLogin()
                                }

                            }

                            override fun onViewDetachedFromWindow(v: View) {
                                loginPanel=null
                                privacyCheckBox=null
                            }

                        })
                    }
                }).build())
        // Privacy items link to AppUrl's agreement and privacy pages. From the top, the logo sits
        // at 46, the number at 212, the login button at 258 and the switch text at 384.
        mPhoneNumberAuthHelper.setAuthUIConfig(AuthUIConfig.Builder()
            .setAppPrivacyOne("《用户协议》", AppUrl.userAgreementUrl)
            .setAppPrivacyTwo("《隐私政策》", AppUrl.privacyUrl)
            .setPrivacyBefore(context.resources.getString(R.string.privacy_before))
            .setAppPrivacyColor(Color.parseColor("#303741"), Color.parseColor("#1675FE"))
            .setLogoImgDrawable(context.resources.getDrawable(R.drawable.ic_app_logo))//设置logoIcon
            .setLogBtnToastHidden(true)
            .setCheckboxHidden(false)
            .setLogoWidth(80)
            .setLogoHeight(80)
            .setLogoOffsetY(46)
            .setNavHidden(true)
            .setLogoHidden(false)
            .setSloganHidden(true)
            .setSwitchAccHidden(false)
            .setPrivacyTextSize(12)//协议字号
            .setStatusBarColor(Color.WHITE)
            .setStatusBarUIFlag(1)
            .setLightColor(true)
            .setNavHidden(true)
            .setSloganHidden(true)
            .setLogBtnText("本机号码一键登录")//登录按钮文字
            .setLogBtnTextSize(16)//登录按钮文字大小
            .setLogBtnTextColor(Color.parseColor("#FFFFFFFF"))//登录按钮文字颜色
            .setLogBtnOffsetY(258)//登录按钮位置Y轴偏移
            .setLogBtnHeight(48)//登录按钮高度 dp
            .setLogBtnWidth(295)//登录按钮宽度 dp
            .setLogBtnBackgroundPath(context.resources.getResourceName(R.drawable.shape_blue_corner_5_round_start))//登录按钮背景
            //修改一键登录其他登录方式文案
            .setSwitchAccText("其他账号登录 >")
            .setSwitchOffsetY(384) //其他方式的文字坐标
            .setSwitchAccTextColor(Color.parseColor("#ff98a1ad")) //其他方式文字颜色
            .setSwitchAccTextSize(12) //其他方式文字大小
            .setPrivacyOffsetY_B(0) //用户协议的控件距离底部间距
            //设置隐私条款文字
            .setVendorPrivacyPrefix("《") //协议前缀
            .setVendorPrivacySuffix("》") //协议后缀
            //修改手机号码字号、位置
            .setNumberSize(24) //手机号字体大小
            .setNumFieldOffsetY(212)
            .setNumberColor(Color.parseColor("#FF34373B"))
            .setScreenOrientation(if (Build.VERSION.SDK_INT == 26) ActivityInfo.SCREEN_ORIENTATION_BEHIND else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT)
            .create())
        // The UI click handler and activity-result handler receive SDK events for this page.
        mPhoneNumberAuthHelper.setUIClickListener(UiClickListener(this))
        mPhoneNumberAuthHelper.setActivityResultListener(LoginActivityResultHandler)
    }

    override fun onWeChatLoginStart() {
        // Posting 1 and closing the SDK page leaves the WeChat flow as the only visible screen.
        loginState.value = 1
        quitLoginPage()
    }

    override fun onLoginError() {
        // Unlike finishActivity, this leaves the login page open.
        loginState.value = 2
    }

    override fun finishActivity() {
        loginState.value = 2
        quitLoginPage()
    }
    companion object {
        /**
         * Gives code that holds a presenter access to the private navigation below.
         */
        fun navigateToPhoneLogin(presenter: RCLoginPresenter) = presenter.navigateToPhoneLogin()
    }
    private fun navigateToPhoneLogin(){
        // Opens phone login as a dialog and passes bindPhoneMode as isBindMobile.
        ARouter.getInstance().build("/app/LoginPhone").withBoolean("dialog",true).withBoolean("isBindMobile", bindPhoneMode).navigation(context)
    }
    /**
     * Before the token request: shows the loading state, which the token listener hides, and
     * attaches that listener again, since a failed request clears it.
     */
    fun prepareLogin() {
        showLoading()
        mPhoneNumberAuthHelper.setAuthListener(LoginTokenResultHandler(this))
    }
    fun quitLoginPage(){
        mPhoneNumberAuthHelper.quitLoginPage()
    }
    /**
     * In bind mode with needBindMobile, account type "5" goes through bindVirtual. Other account
     * types call fetchUser(token) and then log in again with the stored username and usertoken,
     * ignoring fetchUser's result. Outside that case, a user needing virtual binding goes through
     * bindVirtual, and everyone else gets refreshSession(token, 1). For example,
     * bindPhoneMode=false with no virtual need leads to refreshSession.
     */
    private suspend fun oneKeyLoginRequest(token:String):RCApiUser{
        val rcUser=user.value!!
        if (bindPhoneMode&&rcUser.needBindMobile()){
            if (rcUser.accounttype=="5"){ // 虚拟账号绑定
                val user=bindVirtual(token)
                showToast("已成功绑定手机号")
                return user
            }else{
                userRepository.fetchUser(token)
                val loginUser=userRepository.loginWithToken(rcUser.username,rcUser.usertoken)
                showToast("已成功绑定手机号")
                return loginUser
            }
        }else{
            if (rcUser.needBindVirtual()) return bindVirtual(token)
            return userRepository.refreshSession(token,1)
        }
    }
    /**
     * The account is resolved from the token, and then logged in with that account's own username
     * and usertoken.
     */
    private suspend fun bindVirtual(token:String):RCApiUser{
        val rcUser= userRepository.getUserById(token)
        return userRepository.loginWithToken(rcUser.userinfo.username,rcUser.userinfo.usertoken)
    }
    /**
     * On success, ONEKEY is stored so the marker logic above highlights it next time, the user is
     * published and notified, and the page closes. On error, only the SDK loading is hidden, so
     * the user can retry from the same page.
     */
    fun oneKeyLogin(token:String){
        viewModelScope.launch {
            this@RCLoginPresenter.launch(false) {
                oneKeyLoginRequest(token)
            }.onSuccess {
                AppSettings.loginType = RCLoginType.ONEKEY
                user.value=it.userinfo
                notifyLoginSuccess(user.value!!)
                quitLoginPage()
            }.onError{
                mPhoneNumberAuthHelper.hideLoginLoading()
                it.printStackTrace()
                reportLoginFailure()
            }
        }
    }
}
