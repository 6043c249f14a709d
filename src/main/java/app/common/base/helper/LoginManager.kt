package app.common.base.helper

import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.solnoren.aiocr.model.bean.RCVip
import core.common.app.data.UserManager

/**
 * The app's side of the login library: turns the library's VIP entries into the app's [RCVip]
 * and asks for the signed-in user's record again.
 */
object LoginManager {
    /** This object, as the decompiled Java callers load it before calling [convertVips]. */
    @JvmField
    val PLACEHOLDER: LoginManager = this

    val instance: LoginManager get() = this

    /** The login library's record of the signed-in user; signing out resets it. */
    var userInfo: UserInfo = UserInfo()

    /** Each membership becomes its type and its end time in seconds; null entries are skipped. */
    fun convertVips(vips: List<UserInfo.Vip?>): List<RCVip> =
        vips.filterNotNull().map { RCVip(it.viptype.toString(), it.endtime) }

    fun refreshUserInfo() = UserManager.instance.refreshUserInfo()
}
