// Stand-in for the maker's analytics wrapper over SensorsAnalytics (com.hudun.sensors, unpublished):
// the values of HdPaidPlatform.
package com.hudun.sensors.bean;

public enum HdPaidPlatform {
    WeChatPay, Alipay
}
