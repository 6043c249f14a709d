/*
 * Observer that turns each non-null UserInfo emission into an RCUser, publishes it on the profile
 * fragment's live user, and then asks the fragment to refresh its VIP view. A null emission is
 * ignored, which leaves the current user value and the VIP view untouched. Nullable string getters
 * fall back to empty strings, numeric fields are turned into text with String.valueOf, and the VIP
 * collection is converted through LoginManager.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.home;

import androidx.lifecycle.Observer;

import app.common.base.helper.LoginManager;

import com.bravotra.loginandpaylib.entity.response.UserInfo;
import com.solnoren.aiocr.model.bean.RCLiveUser;
import com.solnoren.aiocr.model.bean.RCUser;
import com.solnoren.aiocr.model.bean.RCVip;
import com.solnoren.aiocr.ui.fragment.home.HomeProfileFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UserInfoObserver implements Observer {
    public final HomeProfileFragment profileFragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        HomeProfileFragment homeProfileFragment = this.profileFragment;
        UserInfo userInfo = (UserInfo) obj;
        boolean classInitFlag = HomeProfileFragment.classInitFlag;
        Intrinsics.checkNotNullParameter(homeProfileFragment, "this$0");
        if (userInfo != null) {
            RCLiveUser liveUser = homeProfileFragment.getLiveUser();
            String usertoken = userInfo.getUsertoken();
            String token = usertoken == null ? "" : usertoken;
            String username = userInfo.getUsername();
            String name = username == null ? "" : username;
            String nickname = userInfo.getNickname();
            String nick = nickname == null ? "" : nickname;
            String head_portrait = userInfo.getHead_portrait();
            String avatar = head_portrait == null ? "" : head_portrait;
            String lastloginip = userInfo.getLastloginip();
            String loginIp = lastloginip == null ? "" : lastloginip;
            // String.valueOf turns each numeric value into its text form, so a login time of 1700
            // becomes "1700".
            String lastLoginTimeText = String.valueOf(userInfo.getLastlogintime());
            String loginTime = lastLoginTimeText == null ? "" : lastLoginTimeText;
            String createTimeText = String.valueOf(userInfo.getCreatetime());
            String createTime = createTimeText == null ? "" : createTimeText;
            String bindmobile = userInfo.getBindmobile();
            String mobile = bindmobile == null ? "" : bindmobile;
            String isPwdText = String.valueOf(userInfo.getIspwd());
            String isPwd = isPwdText == null ? "" : isPwdText;
            String uidText = String.valueOf(userInfo.getUid());
            String uid = uidText == null ? "" : uidText;
            String accountTypeText = String.valueOf(userInfo.getAccounttype());
            String accountType = accountTypeText == null ? "" : accountTypeText;
            long nowtime = userInfo.getNowtime();
            Collection vip = userInfo.getVip();
            List<RCVip> vipList;
            // An absent or empty VIP collection yields a new empty list, so that case never
            // reaches convertVips.
            if (vip == null || vip.isEmpty()) {
                vipList = new ArrayList<>();
            } else {
                LoginManager placeholder = LoginManager.PLACEHOLDER;
                vipList = LoginManager.INSTANCE.convertVips(userInfo.getVip());
            }
            // RCUser takes its arguments in an order that differs from the order the fields are
            // read: nick comes before avatar and name, and an empty string is passed between
            // mobile and isPwd.
            liveUser.setValue(new RCUser(token, nick, avatar, name, loginIp, loginTime, createTime, mobile, "", isPwd, uid, accountType, nowtime, vipList));
            // The VIP view is refreshed only after the new user has been set on liveUser, so the
            // refresh follows the update.
            homeProfileFragment.updateVipView();
        }
    }

    public UserInfoObserver(HomeProfileFragment homeProfileFragment) {
        this.profileFragment = homeProfileFragment;
    }
}
