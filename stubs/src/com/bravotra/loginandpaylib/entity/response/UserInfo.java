// Stand-in for the maker's login and payment library com.bravotra.loginandpaylib (unpublished), written
// from its callers (the library's own code renamed into the app: lib.login*, sdk.login*, app.feature.account).
// The logged-in user as the account server sends it.
package com.bravotra.loginandpaylib.entity.response;

import com.bravotra.loginandpaylib.config.VipType;

import java.util.ArrayList;
import java.util.List;

public class UserInfo {
    private String usertoken;
    private String nickname;
    private String head_portrait;
    private String username;
    private String lastloginip;
    private String lastlogintime;
    private String createtime;
    private String bindmobile;
    private String ispwd;
    private String uid;
    private int accounttype;
    private long nowtime;
    private List<Vip> vip = new ArrayList<>();

    /** One VIP membership: its type and end time (seconds; the server's profile names it auth_value). */
    public static class Vip {
        public int viptype;
        @com.google.gson.annotations.SerializedName(value = "endtime", alternate = "auth_value")
        public long endtime;
    }

    public String getUsertoken() {
        return usertoken;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHead_portrait() {
        return head_portrait;
    }

    public String getUsername() {
        return username;
    }

    public String getLastloginip() {
        return lastloginip;
    }

    public String getLastlogintime() {
        return lastlogintime;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getBindmobile() {
        return bindmobile;
    }

    public String getIspwd() {
        return ispwd;
    }

    public String getUid() {
        return uid;
    }

    public int getAccounttype() {
        return accounttype;
    }

    public long getNowtime() {
        return nowtime;
    }

    public List<Vip> getVip() {
        return vip;
    }

    /** NONE without a membership that is still running at nowtime, else the highest type. */
    public VipType getVipType() {
        VipType type = VipType.NONE;
        if (vip == null) return type;
        for (Vip v : vip) {
            if (v.endtime > nowtime && v.viptype > 0) {
                VipType t = v.viptype >= 2 ? VipType.SVIP : VipType.VIP;
                if (t.ordinal() > type.ordinal()) type = t;
            }
        }
        return type;
    }
}
