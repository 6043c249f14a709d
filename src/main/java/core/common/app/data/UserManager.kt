package core.common.app.data

import app.feature.account.LoginManager
import com.bravotra.loginandpaylib.entity.response.LoginResp
import lib.loginpay.login.net.observer.BaseObserver
import lib.loginpay.login.net.repository.LoginRepository

/**
 * The signed-in account of the login library as the app's screens use it: after a payment or a
 * token check the user's record (VIP list included) is fetched again and replaces the cached one.
 */
class UserManager private constructor() {

    /** The login library's signed-in user. */
    val userLiveData get() = LoginManager.getInstance().userInfo

    /** Asks the server for the current user's record; a failure keeps the cached user. */
    fun refreshUserInfo() {
        val loginManager = LoginManager.getInstance()
        val user = loginManager.userInfo?.value ?: return
        LoginRepository.getInstance().signOut(user.username, user.usertoken)
            .subscribe(object : BaseObserver<LoginResp>() {
                override fun handleResult(resp: LoginResp) {
                    if (resp.isSuccess) {
                        loginManager.userInfo.setValue(resp.userinfo)
                    }
                }

                override fun handleError(e: Throwable) {
                    e.printStackTrace()
                }
            })
    }

    companion object {
        @JvmStatic
        val instance: UserManager by lazy { UserManager() }
    }
}
