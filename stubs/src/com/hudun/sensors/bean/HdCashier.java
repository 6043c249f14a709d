// Stand-in for the maker's analytics wrapper over SensorsAnalytics (com.hudun.sensors, unpublished):
// the fields of a cashier event.
package com.hudun.sensors.bean;

public class HdCashier {
    public String hd_name;
    public String hd_title;
    public String hd_subitem;
}
