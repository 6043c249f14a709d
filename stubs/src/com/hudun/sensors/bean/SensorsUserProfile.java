// Stand-in for the maker's analytics wrapper over SensorsAnalytics (com.hudun.sensors, unpublished):
// the user profile sent on login.
package com.hudun.sensors.bean;

public class SensorsUserProfile {
    public String bindEmail;
    public String bindMobile;
    public long createTime;
    public String head_portrait;
    public String lastLoginIp;
    public long lastLoginTime;
    public String nickname;
    public long nowTime;
    public String uid;
    public int user_type;
    public String username;
    public boolean isVIP;
    public long vipEndTime;
}
