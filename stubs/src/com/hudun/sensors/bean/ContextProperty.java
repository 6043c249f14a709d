// Stand-in for the maker's analytics wrapper over SensorsAnalytics (com.hudun.sensors, unpublished):
// the values of ContextProperty.
package com.hudun.sensors.bean;

public enum ContextProperty {
    AB, LABEL
}
