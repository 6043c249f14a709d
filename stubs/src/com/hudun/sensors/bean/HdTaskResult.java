// Stand-in for the maker's analytics wrapper over SensorsAnalytics (com.hudun.sensors, unpublished):
// the values of HdTaskResult.
package com.hudun.sensors.bean;

public enum HdTaskResult {
    Success, Fail
}
