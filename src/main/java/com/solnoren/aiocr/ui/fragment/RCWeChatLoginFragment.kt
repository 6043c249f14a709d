/*
 * Runs the sign-in choice screen with a login view model scoped to the host activity. Clicks reach
 * onViewClick through the binding's click listener. The WeChat path starts only once the privacy
 * box is ticked. The bind-phone flag from the arguments goes both to the view model and to the
 * phone sign-in route. The WeChat receiver is registered in onCreate and unregistered in
 * onDestroy, so it lasts for the whole fragment, not just its view.
 */
package com.solnoren.aiocr.ui.fragment

import app.main.ui.databinding.WechatLoginBinding
import app.ocr.data.source.local.AppSettings
import app.ocr.main.ui.fragment.HiltWeChatLoginFragmentBase
import app.ocr.main.ui.fragment.RecognizeToggleListener
import app.ocr.module.ui.dialog.LoginTipDialog
import com.alibaba.android.arouter.launcher.ARouter
import core.common.android.view.ext.setVisible

import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels

import com.alibaba.android.arouter.facade.annotation.Route
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCLoginType
import com.solnoren.aiocr.ui.viewmodel.LoginViewModel

/**
 * WeChat sign-in page: the user ticks the privacy box and signs in with WeChat, or goes on to
 * phone sign-in. The WeChat code comes back through the view model's receiver.
 */
@Route(path = "/app/LoginWechat")
class RCWeChatLoginFragment : HiltWeChatLoginFragmentBase<WechatLoginBinding>() {

    private val viewModel: LoginViewModel by activityViewModels()

    /** 是否为绑定手机号模式 */
    private val mBindMobile by lazy { arguments?.getBoolean("isBindMobile", false) ?: false }

    /** Tip asking to agree to the privacy terms; ticking the box dismisses it. */
    @JvmField
    val tipDialogLazy: Lazy<LoginTipDialog> = lazy { LoginTipDialog(getHostActivity()) }

    override fun getLayoutId(): Int = R.layout.fragment_wechat_login

    override fun initView(dataBinding: WechatLoginBinding) {
        viewModel.setBindPhoneMode(mBindMobile)
        dataBinding.setClickListener(this)
        // The WeChat hint shows only when the stored last login type is WeChat.
        dataBinding.oldLoginWx.setVisible(AppSettings.loginType == RCLoginType.WECHAT)
        dataBinding.checkBox.setOnCheckedChangeListener(RecognizeToggleListener(this))
        observeViewModel(viewModel)
    }

    override fun onViewClick(view: View) {
        when (view) {
            // Tapping the footer flips the box, which also runs the checkbox listener set in
            // initView.
            mDataBinding.footerLayout -> mDataBinding.checkBox.isChecked = !mDataBinding.checkBox.isChecked
            mDataBinding.submitButton -> {
                if (!mDataBinding.checkBox.isChecked) {
                    // The tip dialog is built on first use and then reused.
                    tipDialogLazy.value.show()
                } else {
                    viewModel.weChatLogin()
                }
            }
            // The bind-phone flag goes along so phone sign-in runs in the same mode.
            mDataBinding.tvPhoneLogin -> ARouter.getInstance().build("/app/LoginPhone")
                .withBoolean("isBindMobile", mBindMobile)
                .navigation(getHostActivity())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.registerWeChatReceiver()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.unregisterWeChatReceiver()
    }
}
