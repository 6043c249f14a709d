// Stand-in for the maker's analytics wrapper over SensorsAnalytics (com.hudun.sensors, unpublished):
// every track call records nothing.
package com.hudun.sensors;

import android.app.Application;
import android.content.Context;

import com.hudun.sensors.bean.HdCashier;
import com.hudun.sensors.bean.HdClick;
import com.hudun.sensors.bean.HdContextProperties;
import com.hudun.sensors.bean.HdLoginResult;
import com.hudun.sensors.bean.HdLoginType;
import com.hudun.sensors.bean.HdOrder;
import com.hudun.sensors.bean.HdPayment;
import com.hudun.sensors.bean.HdTaskResult;
import com.hudun.sensors.bean.HdView;
import com.hudun.sensors.bean.SensorsUserProfile;

/**
 * Holds the application, debug flag, URL manager and ads-analysis flag it is given. Every track
 * method has an empty body, so its arguments are neither checked nor sent.
 */
public class SensorsTracker {
    private final Application app;
    private final boolean debug;
    private final UrlManager urls;
    private boolean adsAnalysMode;

    SensorsTracker(Application app, boolean debug, UrlManager urls) {
        this.app = app;
        this.debug = debug;
        this.urls = urls;
    }

    public void isOpenAdsAnalysMode(boolean open) {
        adsAnalysMode = open;
    }

    public void trackLaunch(Context context, HdContextProperties properties) {
    }

    public void trackActivity(String name, HdContextProperties properties) {
    }

    public void trackOAID(String oaid) {
    }

    public void trackTask(String tag, String name, float seconds, HdTaskResult result, HdContextProperties properties) {
    }

    public void trackTask(String name, float seconds, HdTaskResult result, HdContextProperties properties) {
    }

    public void trackLogin(SensorsUserProfile profile, HdLoginType type, String loginId, String reason,
                           HdLoginResult result, HdContextProperties properties) {
    }

    public void trackHdEventCashier(HdCashier cashier, HdContextProperties properties) {
    }

    public void trackHdEventClick(HdClick click, HdContextProperties properties) {
    }

    public void trackHdEventView(HdView view, HdContextProperties properties) {
    }

    public void trackOrder(HdOrder order, int virtualCurrencyAmount, HdContextProperties properties) {
    }

    public void trackPayment(HdPayment payment, int virtualCurrencyAmount, HdContextProperties properties) {
    }

    public void trackHdApiParam(String actionId, String name, String param, HdContextProperties properties) {
    }
}
