/*
 * Handles the outcome of a phone-number authentication token request by parsing the JSON string
 * into TokenRet and branching on its code. Both callbacks hide loading first. On failure, "700000"
 * only closes the login page. Any other code or a parse error also posts OneKeyLoginClose and
 * opens phone login. On success, "600000" logs in with the token and "600001" only logs. Other
 * codes or parse errors close the page and open phone login without posting the event.
 */
package app.core.ocr.ui.viewmodel

import android.util.Log

import com.solnoren.aiocr.model.bean.RCEvent
import com.solnoren.aiocr.ui.viewmodel.RCLoginPresenter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet

/**
 * 一键登录结果监听类。
 * 实现了 TokenResultListener 接口，用于监听并处理号码认证服务返回的结果。
 */
class LoginTokenResultHandler(val presenter: RCLoginPresenter) : TokenResultListener {
    /**
     * 请求 Token 失败时回调。
     * @param ret 包含失败信息的 JSON 字符串。
     */
    override fun onTokenFailed(ret: String) {
        presenter.hideLoading()
        try {
            val tokenRet = TokenRet.fromJson(ret)
            when (tokenRet.code) {
                "700000" -> {
                    presenter.quitLoginPage()
                }

                else -> {
                    presenter.quitLoginPage()
                    LiveEventBus.get<RCEvent.OneKeyLoginClose>("KEY_ONE_KEY_LOGIN_CLOSE").post(RCEvent.OneKeyLoginClose())
                    RCLoginPresenter.navigateToPhoneLogin(presenter)
                }
            }
        } catch (e: Exception) {
            // A failure string that TokenRet cannot parse takes the same path as an unknown
            // failure code.
            presenter.quitLoginPage()
            LiveEventBus.get<RCEvent.OneKeyLoginClose>("KEY_ONE_KEY_LOGIN_CLOSE").post(RCEvent.OneKeyLoginClose())
            RCLoginPresenter.navigateToPhoneLogin(presenter)
        }
        // This sits outside the try, so the listener is detached after every failure path; the
        // success callback never detaches it.
        presenter.mPhoneNumberAuthHelper.setAuthListener(null)
    }

    /**
     * 请求 Token 成功时回调。
     * @param ret 包含成功信息的 JSON 字符串。
     */
    override fun onTokenSuccess(ret: String) {
        presenter.hideLoading()
        try {
            val tokenRet = TokenRet.fromJson(ret)
            when (tokenRet.code) {
                // 使用取得的 Token 执行一键登录
                "600000" -> {
                    presenter.oneKeyLogin(tokenRet.token)
                }

                "600001" -> Log.i("TAG", "唤起授权页成功：$ret")

                "600013" -> {
                    presenter.quitLoginPage()
                    RCLoginPresenter.navigateToPhoneLogin(presenter)
                }

                else -> {
                    presenter.quitLoginPage()
                    RCLoginPresenter.navigateToPhoneLogin(presenter)
                }
            }
        } catch (e: Exception) {
            // Parse errors here close the page and open phone login without posting
            // OneKeyLoginClose.
            presenter.quitLoginPage()
            RCLoginPresenter.navigateToPhoneLogin(presenter)
        }
    }
}
