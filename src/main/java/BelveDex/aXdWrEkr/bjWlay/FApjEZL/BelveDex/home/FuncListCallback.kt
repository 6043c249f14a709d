/*
 * Login listener that asks LoginManager to refresh user info after a successful login; a failed
 * login does nothing.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home

import app.feature.account.listener.LoginCallback
import app.common.base.helper.LoginManager

class FuncListCallback : LoginCallback {

    override fun onSuccess() {
        LoginManager.instance.refreshUserInfo()
    }

    override fun onFailure() {

    }
}
