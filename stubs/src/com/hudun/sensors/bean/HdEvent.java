// Stand-in for the maker's analytics wrapper over SensorsAnalytics (com.hudun.sensors, unpublished):
// the values of HdEvent.
package com.hudun.sensors.bean;

public enum HdEvent {
    HdEventView, HdEventClick, HdEventCashier, Order, Payment
}
