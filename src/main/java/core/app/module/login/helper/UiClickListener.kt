package core.app.module.login.helper

import android.content.Context
import com.mobile.auth.gatewayauth.AuthUIControlClickListener
import com.solnoren.aiocr.ui.viewmodel.RCLoginPresenter

/**
 * Clicks on the one-key login page's own controls: "700000" is the page's back key, "700001"
 * the switch to another login way (phone login).
 */
class UiClickListener(private val presenter: RCLoginPresenter) : AuthUIControlClickListener {
    override fun onClick(code: String, context: Context, jsonString: String) {
        when (code) {
            "700000" -> presenter.finishActivity()
            "700001" -> {
                presenter.quitLoginPage()
                RCLoginPresenter.navigateToPhoneLogin(presenter)
            }
        }
    }
}
