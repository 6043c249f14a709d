// Stand-in for the maker's analytics wrapper over SensorsAnalytics (com.hudun.sensors, unpublished):
// the values of UtmSourceValue.
package com.hudun.sensors.bean;

public enum UtmSourceValue {
    TouTiao, DouYin, KuaiShou
}
