// Stand-in for the one-key (carrier number) login SDK com.mobile.auth.gatewayauth (vendor AAR, not served).
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
