// Stand-in for the maker's analytics wrapper over SensorsAnalytics (com.hudun.sensors, unpublished):
// the report addresses (none are used, nothing is sent).
package com.hudun.sensors;

public class UrlManager {
    private UrlManager() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public UrlManager build() {
            return new UrlManager();
        }
    }
}
