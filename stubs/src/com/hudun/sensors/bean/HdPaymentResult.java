// Stand-in for the maker's analytics wrapper over SensorsAnalytics (com.hudun.sensors, unpublished):
// the values of HdPaymentResult.
package com.hudun.sensors.bean;

public enum HdPaymentResult {
    Success, Fail
}
