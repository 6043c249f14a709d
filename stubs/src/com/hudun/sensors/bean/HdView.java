// Stand-in for the maker's analytics wrapper over SensorsAnalytics (com.hudun.sensors, unpublished):
// the fields of a page-view event.
package com.hudun.sensors.bean;

public class HdView {
    public String hd_aname;
    public String hd_name;
    public String hd_title;
    public String hd_position;
}
