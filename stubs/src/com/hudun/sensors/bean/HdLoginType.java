// Stand-in for the maker's analytics wrapper over SensorsAnalytics (com.hudun.sensors, unpublished):
// the values of HdLoginType.
package com.hudun.sensors.bean;

public enum HdLoginType {
    Mobilephone, Weixin, QQ, OneKeyLogin
}
