// Stand-in for the maker's analytics wrapper over SensorsAnalytics (com.hudun.sensors, unpublished):
// properties attached to events, kept per name and event type.
package com.hudun.sensors.bean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HdContextProperties {
    private final Map<ContextProperty, Map<HdEvent, Object>> properties = new HashMap<>();

    public void setProperty(ContextProperty property, List<HdEvent> events, Object value) {
        Map<HdEvent, Object> byEvent = properties.get(property);
        if (byEvent == null) {
            byEvent = new HashMap<>();
            properties.put(property, byEvent);
        }
        for (HdEvent event : events) {
            byEvent.put(event, value);
        }
    }

    @Override
    public String toString() {
        return properties.toString();
    }
}
