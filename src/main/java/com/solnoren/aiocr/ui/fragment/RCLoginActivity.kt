/*
 * Hosts the login screen reached through the "/app/login" route and hands the work to an
 * RCLoginPresenter. onCreate registers the WeChat receiver and passes on the bind-mobile flag. It
 * wires the presenter's loading, toast and loginState to observers and listens on LiveEventBus for
 * bind failure and one-key-login close. It then requests a login token. onDestroy undoes the
 * receiver registration, and onResume uses the paused flag to close the screen on return unless
 * loginState is 1.
 */
package com.solnoren.aiocr.ui.fragment

import app.core.ocr.ui.viewmodel.AppContextHolder
import app.ocr.main.ui.fragment.FinishOnResultObserver
import app.ocr.main.ui.fragment.LoginStateObserver
import app.ocr.main.ui.fragment.StringResultObserver
import lib.common.ui.dialog.LoadingDialog
import base.event.bus.ext.live.observeEvent
import com.solnoren.aiocr.router.RouterUtils

import android.os.Bundle
import android.util.Log

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.solnoren.aiocr.model.bean.RCEvent
import com.solnoren.aiocr.ui.dialog.BindFailTipDialog
import com.solnoren.aiocr.ui.viewmodel.RCLoginPresenter
import com.jeremyliao.liveeventbus.LiveEventBus

import dagger.hilt.android.AndroidEntryPoint

/**
 *    desc   : 登录
 */
@Route(path = "/app/login")
@AndroidEntryPoint
class RCLoginActivity : Hilt_RCLoginActivity() {

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Set once onPause runs, so onResume can tell a return to this screen from the first resume.
     */
    private var paused = false

    private val viewModel by viewModels<RCLoginPresenter>()
    val loadingDialog by lazy { LoadingDialog(this) }
    /**
     * Reads the "isBindMobile" extra, treating a missing intent or extra as false.
     */
    private val bindMobileLazy = lazy { intent?.getBooleanExtra("isBindMobile", false) ?: false }

    public fun getPresenter(): RCLoginPresenter {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e("yccs","RCLoginActivity::")
        getPresenter().registerWeChatReceiver()

        getPresenter().setBindPhoneMode(bindMobileLazy.value)

        getPresenter().loading.observe(this, LoginStateObserver(this))
        getPresenter().toast.observe(this, StringResultObserver.bjWlay)
        getPresenter().loginState.observe(this, FinishOnResultObserver(this))

        LiveEventBus.get(RCEvent.KEY_BIND_FAIL, Boolean::class.java).observeEvent(this) {
            // 绑定失败
            BindFailTipDialog(this).apply {
                leftCallback = {
                }
                rightCallback = {
                    RouterUtils.build("/app/qiyu").navigation(AppContextHolder.getContext())
                }
            }.showDialog()
        }

        LiveEventBus.get(RCEvent.KEY_ONE_KEY_LOGIN_CLOSE, RCEvent.OneKeyLoginClose::class.java).observeEvent(this) {
            // 一键登录关闭事件
            finish()
        }

        val presenter = getPresenter()
        presenter.prepareLogin()
        // Requests the token after prepareLogin, passing 5000 as the timeout value.
        presenter.mPhoneNumberAuthHelper.getLoginToken(presenter.context, 5000)
    }

    override fun onDestroy() {
        super.onDestroy()
        loadingDialog.dismissSafely()
        // Pairs with the registration in onCreate so the receiver does not outlive the activity.
        getPresenter().unregisterWeChatReceiver()
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    /**
     * 返回本页面时，登录状态不为 1 则关闭当前页面
     */
    override fun onResume() {
        super.onResume()

        // The first onResume after onCreate skips this because paused is still false, and a null
        // loginState also counts as not 1.
        if (paused && getPresenter().loginState.value != 1) {
            finish()
        }
    }
}
