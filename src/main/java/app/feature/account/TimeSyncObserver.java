/*
 * Takes a server timestamp and stores the server-minus-device offset in seconds in LoginHistory's
 * preferences under loginLib_different_time; an error only prints its stack trace.
 */
package app.feature.account;

import lib.loginpay.login.net.observer.BaseObserver;
import app.feature.account.storage.LoginHistory;

import com.bravotra.loginandpaylib.entity.response.TimeStamp;

public class TimeSyncObserver extends BaseObserver<Object> {
    public TimeSyncObserver(LoginManager loginManager) {}

    @Override
    public void handleResult(Object o) {
        TimeStamp response = (TimeStamp) o;
        // server time minus device time, in seconds
        long server = response.getUtctime();
        long phone = System.currentTimeMillis() / 1000;
        // For example, a server time of 1000 and a device time of 995 give 5; a device clock that
        // runs ahead gives a negative offset.
        long defaultDifferentTime = server - phone;
        LoginHistory.prefs.edit().putLong("loginLib_different_time", defaultDifferentTime).apply();
    }

    @Override
    public void handleError(Throwable e) {
        e.printStackTrace();
    }
}
