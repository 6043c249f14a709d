// Stand-in for the maker's analytics wrapper over SensorsAnalytics (com.hudun.sensors, unpublished):
// the values of HdClickType.
package com.hudun.sensors.bean;

public enum HdClickType {
    Button, Others
}
