// Stand-in for the maker's analytics wrapper over SensorsAnalytics (com.hudun.sensors, unpublished):
// the values of HdLoginResult.
package com.hudun.sensors.bean;

public enum HdLoginResult {
    Success, Fail
}
