/*
 * Drives the phone-number login screen, which doubles as a bind-phone screen when the isBindMobile
 * argument is true. initView wires clicks, text watchers and LiveData observers, then fills the
 * phone field from preferences. onViewClick routes each tap and validates input before calling the
 * shared LoginViewModel to send an SMS code, load an image captcha or log in. The captcha status
 * LiveData decides which error and image-captcha views show, and the companion refresh methods
 * recompute button colour and enablement from the field contents and that status. The WeChat
 * receiver is registered in onCreate and unregistered in onDestroy, which also cancels the
 * countdown timer.
 */
package com.solnoren.aiocr.ui.fragment

import app.ocr.data.source.local.AppSettings
import app.ocr.data.source.local.TextValueToken
import app.main.ui.databinding.FormBinding
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.ocr.main.ui.fragment.HiltPhoneLoginBase
import app.ocr.main.ui.fragment.ImeDoneListener
import app.ocr.main.ui.fragment.PhoneLoginTextWatcher
import app.ocr.main.ui.fragment.PhoneLoginTextWatcher2
import app.ocr.main.ui.fragment.PhoneTextWatcher
import app.ocr.main.ui.fragment.SendCodeTimer
import base.event.bus.ext.live.observeEvent
import core.common.android.view.ext.setOnSafeClick
import core.common.android.view.ext.setVisible
import app.base.common.router.ext.CursorColumns

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope

import com.alibaba.android.arouter.facade.annotation.Route
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCLoginType
import com.solnoren.aiocr.ui.dialog.BindFailTipDialog
import com.solnoren.aiocr.ui.dialog.LoginPrivacyDialog
import com.solnoren.aiocr.ui.viewmodel.LoginViewModel
import com.solnoren.aiocr.utils.SecurityUtils
import com.jeremyliao.liveeventbus.LiveEventBus

import java.util.regex.Pattern

import kotlinx.coroutines.launch

@Route(path = "/app/LoginPhone")
class RCPhoneLoginFragment : HiltPhoneLoginBase<FormBinding>() {

    /**
     * Scoped to the host activity, so captcha state and login calls are shared with other
     * fragments of that activity and are not reset with this fragment.
     */
    private val viewModel: LoginViewModel by activityViewModels()

    /** 是否为绑定手机号模式 */
    private val mBindMobile by lazy {
        // Missing arguments or a missing key both give false, which means normal login mode.
        arguments?.getBoolean("isBindMobile", false) ?: false
    }

    /**
     * Built lazily on first use, so cancelling it in onDestroy creates it if no code was ever
     * sent.
     */
    private val mCountDownTimer: SendCodeTimer by lazy { SendCodeTimer(this, 60000L) }

    override fun getLayoutId(): Int = R.layout.rc_fragment_phone_login

    override fun initView(dataBinding: FormBinding) {
        Log.e("yccs", "RCPhoneLoginFragment::")
        viewModel.setBindPhoneMode(mBindMobile)
        // 点击事件
        dataBinding.setClickListener(this)
        dataBinding.oldLoginWx.setVisible(AppSettings.loginType == RCLoginType.WECHAT)
        // 先显示隐藏布局
        dataBinding.llLineWeChat.setVisible(!mBindMobile)
        dataBinding.llLineWeChatContent.setVisible(!mBindMobile)
        // Bind mode keeps the layout but swaps the headline texts, and the WeChat rows above are
        // hidden.
        if (mBindMobile) {
            dataBinding.actionText.text = "绑定手机号"
            dataBinding.summaryText.text = "验证后可通过手机号登录"
        }
        observeViewModel(viewModel)
        // 监听图形验证码状态
        observeLiveData(viewModel.captchaStatusData) {
            mDataBinding.tvErrorPhone.setVisible(it == 1)
            mDataBinding.tvShowImage.setVisible(it == 2)
            mDataBinding.rlImgCodeLogin.setVisible(it == 2)
            when (it) {
                1 -> mDataBinding.etNumberSaf.requestFocus()
                2 -> mDataBinding.etImgCodeSaf.requestFocus()
            }
        }
        // 监听图形验证码返回结果
        observeLiveData(viewModel.captchaBitmapStatusData) { captchaBitmap ->
            mDataBinding.imageView.setImageBitmap(captchaBitmap)
        }

        // 输入框监听
        mDataBinding.etNumberSaf.addTextChangedListener(PhoneLoginTextWatcher(this))
        mDataBinding.etSmsCodeSaf.addTextChangedListener(PhoneLoginTextWatcher2(this))
        mDataBinding.etImgCodeSaf.addTextChangedListener(PhoneTextWatcher(this))
        mDataBinding.etNumberSaf.setOnEditorActionListener(ImeDoneListener(this))

        // 读取已保存的手机号，按默认值类型取值
        val phonePreference = AppSettings.phoneNumberPreference
        // SharedPreferences only offers typed getters, so the getter is chosen by the runtime type
        // of the preference's default value. Any other type is stored as JSON.
        val savedPhone: String = when (val defaultValue: Any? = phonePreference.defaultValue) {
            is Long -> phonePreference.preferences.getLong(phonePreference.key, defaultValue) as String
            is String -> phonePreference.preferences.getString(phonePreference.key, defaultValue) as String
            is Int -> phonePreference.preferences.getInt(phonePreference.key, defaultValue) as String
            is Boolean -> phonePreference.preferences.getBoolean(phonePreference.key, defaultValue) as String
            is Float -> phonePreference.preferences.getFloat(phonePreference.key, defaultValue) as String
            else -> if (!phonePreference.preferences.contains(phonePreference.key)) {
                // With no stored entry, the default itself is returned without a JSON round trip.
                defaultValue as String
            } else {
                // A stored entry is read as a JSON string and parsed by Gson with the token's
                // type. The serialized default is only the fallback handed to getString.
                val json = phonePreference.preferences.getString(
                    phonePreference.key,
                    phonePreference.gson.toJson(defaultValue)
                )
                val value: String = phonePreference.gson.fromJson(json!!, TextValueToken().type)
                value
            }
        }
        mDataBinding.etNumberSaf.setText(savedPhone)
        // Each bind-failure event from the bus opens a tip dialog. Its right button routes to
        // customer service, and its left callback adds nothing.
        observeEvent(
            LiveEventBus.get("KEY_BIND_FAIL", Boolean::class.java),
            this
        ) { _ ->
            BindFailTipDialog(requireContext()).apply {
                leftCallback = {}
                rightCallback = {
                    // 联系客服 登录绑定失败
                    CursorColumns.build("/app/qiyu").navigation(AppContextHolder.getContext())
                }
                showDialog()
            }
        }
        // The bind link is shown only while the user preference reports needBindVirtual.
        mDataBinding.tvBind.setVisible(AppSettings.getUserPref().needBindVirtual())
        // 联系客服
        mDataBinding.tvXlkf.setOnSafeClick {
            CursorColumns.build("/app/qiyu")
                .navigation(AppContextHolder.getContext())
        }
    }

    @SuppressLint("RtlHardcoded")
    override fun onViewClick(view: View) {
        // Tapping the agreement row toggles the checkbox, so the whole row acts as its label.
        if (view == mDataBinding.footerLayout) {// 点击协议布局
            mDataBinding.checkBox.isChecked = !mDataBinding.checkBox.isChecked
        } else if (view == mDataBinding.submitButton) {// 点击登录按钮
            // Without consent the privacy dialog opens and the return ends this tap. Accepting
            // runs the login and ticks the box, so later taps go straight through.
            if (!mDataBinding.checkBox.isChecked) {// 同意隐私政策
                LoginPrivacyDialog(getHostActivity(), {
                    doPhoneLogin()
                    mDataBinding.checkBox.isChecked = true
                }).showDialog()
                return
            }
            doPhoneLogin()
        } else if (view == mDataBinding.titleText) {// 获取验证码
            // Spaces are stripped before validation. For example, "139 1234 5678" becomes
            // "13912345678", which the pattern accepts as a 1, a digit from 3 to 9, then nine
            // digits. "12912345678" fails on its second digit.
            val phoneNumber: String =
                mDataBinding.etNumberSaf.text.toString().replace(" ", "")
            val imageCode = mDataBinding.etImgCodeSaf.text.toString()
            viewModel.apply {
                // 是否通过验证
                val phoneValid = if (TextUtils.isEmpty(phoneNumber)) {
                    false
                } else {
                    Pattern.compile("^1[3-9]\\d{9}$")
                        .matcher(phoneNumber)
                        .matches()
                }
                if (!phoneValid) {
                    viewModel.captchaStatus.value = 1
                } else {
                    // Moving from status 1 to 3 hides the phone error once the number is valid.
                    if (captchaStatus.value == 1) {
                        viewModel.captchaStatus.value = 3
                    }
                    // While the image captcha is showing, fewer than four characters block the
                    // request. Otherwise the SMS code is requested, and the countdown starts only
                    // from sendSmsCode's callback.
                    if (captchaStatusData.value == 2 && imageCode.length < 4) {
                        viewModel.showToast("图形验证码不正确")
                    } else {
                        viewModelScope.launch {
                            sendSmsCode(phoneNumber, imageCode) {
                                mCountDownTimer.start()// 触发倒计时
                            }
                        }
                    }
                }
            }
            // Focus moves to the SMS field on every get-code tap, whatever the outcome above.
            mDataBinding.etSmsCodeSaf.requestFocus()
        } else if (view == mDataBinding.imageView) {// 切换图形验证码
            viewModel.apply {
                // Each tap on the captcha image requests a fresh one, which arrives through
                // captchaBitmapStatusData.
                viewModelScope.launch {
                    loadImageCode()
                }
            }
        } else if (view == mDataBinding.backButton) {
            getHostActivity().onBackPressed()
        } else if (view == mDataBinding.clearIcon) {
            // Same consent gate as the submit button, except that accepting starts WeChat login.
            if (!mDataBinding.checkBox.isChecked) {// 同意隐私政策
                LoginPrivacyDialog(getHostActivity(), {
                    viewModel.weChatLogin()
                    mDataBinding.checkBox.isChecked = true
                }).showDialog()
                return
            }
            viewModel.weChatLogin()
        } else if (view == mDataBinding.label) {
            SecurityUtils.showUserProtocol(getHostActivity())
        } else if (view == mDataBinding.subtitleText) {
            SecurityUtils.showPrivacyPolicy(getHostActivity())
        }
    }

    /** 登录 */
    fun doPhoneLogin() {
        // Checks run in the order phone, SMS code, image captcha, and the first failure stops the
        // login. For example, a valid number with a three-character SMS code only shows a toast.
        val phoneNumber: String =
            mDataBinding.etNumberSaf.text.toString().replace(" ", "")
        val code: String = mDataBinding.etSmsCodeSaf.text.toString()
        val imageCode = mDataBinding.etImgCodeSaf.text.toString()

        viewModel.apply {
            // 是否通过验证
            val phoneValid = if (TextUtils.isEmpty(phoneNumber)) {
                false
            } else {
                Pattern.compile("^1[3-9]\\d{9}$")
                    .matcher(phoneNumber)
                    .matches()
            }
            if (!phoneValid) {
                viewModel.captchaStatus.value = 1
                return
            }
            if (code.length < 4) {
                viewModel.showToast("请输入正确的验证码")
                return
            }
            if (captchaStatusData.value == 2 && imageCode.length < 4) {
                viewModel.showToast("图形验证码不正确")
            } else {
                // Unlike the get-code path, the phone error is cleared only after every check has
                // passed.
                if (captchaStatus.value == 1) {
                    viewModel.captchaStatus.value = 3
                }
                viewModelScope.launch {
                    phoneLogin(phoneNumber, code, imageCode)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so the receiver lasts for the fragment's
        // whole lifetime and not just its view.
        viewModel.registerWeChatReceiver()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown together with the fragment.
        mCountDownTimer.cancel()
        viewModel.unregisterWeChatReceiver()
    }

    companion object {

        /**
         * Colours the get-code text as available when the phone matches the pattern and, while
         * status is 2, the image code has at least four characters. The fragment is passed in
         * because companion functions have no instance of their own.
         */
        @JvmStatic
        fun refreshLoginTextColor(column: RCPhoneLoginFragment) {
            val phoneNumber: String =
                column.mDataBinding.etNumberSaf.text.toString().replace(" ", "")
            val usernameBool = if (TextUtils.isEmpty(phoneNumber)) {
                false
            } else {
                Pattern.compile("^1[3-9]\\d{9}$")
                    .matcher(phoneNumber)
                    .matches()
            }
            val waitSecond: String = column.mDataBinding.etImgCodeSaf.text.toString()
            val isLoginButtonFlag = when (column.viewModel.captchaStatusData.value) {
                2 -> usernameBool && waitSecond.length >= 4
                else -> usernameBool
            }
            if (isLoginButtonFlag) {
                //是可用状态
                column.mDataBinding.titleText.setTextColor(Color.parseColor("#0F77FE"))
            } else {
                //是不可用状态
                column.mDataBinding.titleText.setTextColor(Color.parseColor("#C0C0C0"))
            }
        }

        /**
         * Enables submit only when the phone is valid and the SMS code has four or more
         * characters. Status 2 also requires four or more image-code characters. For example, a
         * valid phone, code "1234" and image code "ab" in status 2 leave it disabled.
         */
        @JvmStatic
        fun refreshSubmitState(column: RCPhoneLoginFragment) {
            val phoneNumber: String =
                column.mDataBinding.etNumberSaf.text.toString().replace(" ", "")
            val phoneBool = if (TextUtils.isEmpty(phoneNumber)) {
                false
            } else {
                Pattern.compile("^1[3-9]\\d{9}$")
                    .matcher(phoneNumber)
                    .matches()
            }
            val waitCode: String = column.mDataBinding.etSmsCodeSaf.text.toString()
            val isLoginButtonFlag = phoneBool && waitCode.length >= 4
            val obtainImage: String = column.mDataBinding.etImgCodeSaf.text.toString()
            val enableButton = when (column.viewModel.captchaStatusData.value) {
                2 -> isLoginButtonFlag && obtainImage.length >= 4
                else -> isLoginButtonFlag
            }
            column.mDataBinding.submitButton.isEnabled = enableButton
        }
    }
}
