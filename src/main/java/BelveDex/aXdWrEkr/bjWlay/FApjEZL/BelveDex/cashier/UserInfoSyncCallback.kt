/*
 * Handles the outcome of a login started from a CashierBFragment; a failure does nothing. On
 * success it asks LoginManager to refresh user info and copies the current UserInfo into an RCUser
 * saved as AppSettings.userPref. It then pushes the saved value to the fragment view model's user.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.cashier

import core.common.app.data.UserManager
import app.feature.account.listener.LoginCallback
import app.ocr.data.source.local.AppSettings
import app.common.base.helper.LoginManager
import com.bravotra.loginandpaylib.entity.response.UserInfo
import com.solnoren.aiocr.model.bean.RCUser
import com.solnoren.aiocr.ui.fragment.cashier.CashierBFragment

class UserInfoSyncCallback(val fragment: CashierBFragment) :
    LoginCallback {
    override fun onFailure() {
    }

    override fun onSuccess() {
        val loginManager = LoginManager.instance
        loginManager.refreshUserInfo()
        val baseViewModel = fragment.viewModel
        // The !! requires userLiveData to already hold a value, and a null here throws. The value
        // read is whatever the live data holds right after refreshUserInfo is called.
        val userInfo: UserInfo = UserManager.instance.userLiveData.value!!

        // A null mobile number becomes an empty string. A null or empty vip list becomes an empty
        // ArrayList, so only non-empty lists go through convertVips.
        AppSettings.userPref = (RCUser(
            userInfo.getUsertoken(),
            userInfo.getNickname(),
            userInfo.getHead_portrait(),
            userInfo.getUsername(),
            userInfo.getLastloginip(),
            userInfo.getLastlogintime().toString(),
            userInfo.getCreatetime().toString(),
            userInfo.getBindmobile() ?: "",
            // the parameter after the mobile number keeps its default value
            ispwd = userInfo.getIspwd().toString(),
            uid = userInfo.getUid().toString(),
            accounttype = userInfo.getAccounttype().toString(),
            nowtime = userInfo.getNowtime(),
            vip = if (userInfo.getVip() == null || userInfo.getVip()
                    .isEmpty()
            ) ArrayList() else loginManager.convertVips(userInfo.getVip())
        ))
        // The view model receives the value read back from AppSettings.userPref, which is why the
        // preference has to be written first.
        baseViewModel.user.setValue(AppSettings.userPref)
    }

}
