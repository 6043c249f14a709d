// Stand-in for the one-key (carrier number) login SDK com.mobile.auth.gatewayauth (vendor AAR, not served).
// There is no carrier gateway here: getLoginToken reports that no carrier number is available
// (code 600008), so the app falls back to SMS login.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class PhoneNumberAuthHelper {
    public static final String CODE_NO_CARRIER_NUMBER = "600008";

    private static PhoneNumberAuthHelper instance;

    private TokenResultListener authListener;
    private final List<AuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    private AuthUIConfig uiConfig;
    private AuthUIControlClickListener uiClickListener;
    private ActivityResultListener activityResultListener;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.authListener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        authListener = listener;
    }

    public void getLoginToken(Context context, int timeout) {
        final TokenResultListener listener = authListener;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onTokenFailed(
                "{\"code\":\"" + CODE_NO_CARRIER_NUMBER + "\",\"msg\":\"no carrier number available\"}"));
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfigs.add(config);
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfigs.clear();
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        uiConfig = config;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        uiClickListener = listener;
    }

    public void setActivityResultListener(ActivityResultListener listener) {
        activityResultListener = listener;
    }

    public void quitLoginPage() {
    }

    public void hideLoginLoading() {
    }
}
