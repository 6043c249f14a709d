// Stand-in for the maker's analytics wrapper over SensorsAnalytics (com.hudun.sensors, unpublished):
// creating the tracker keeps its settings; analytics records nothing.
package com.hudun.sensors;

import android.app.Application;

public class SensorsTrackerFactory {
    private static SensorsTracker tracker;

    public static synchronized SensorsTracker createInstance(Application app, boolean debug, UrlManager urls) {
        tracker = new SensorsTracker(app, debug, urls);
        return tracker;
    }

    public static synchronized SensorsTracker getSensorsTracker() {
        if (tracker == null) {
            throw new IllegalStateException("SensorsTrackerFactory.createInstance() was not called");
        }
        return tracker;
    }
}
