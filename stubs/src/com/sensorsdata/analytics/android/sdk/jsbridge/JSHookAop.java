// Stand-in for the SensorsAnalytics SDK's WebView hook (not served): it only loads the page, as the
// call it replaced did; no JS bridge is injected.
package com.sensorsdata.analytics.android.sdk.jsbridge;

import android.view.View;
import android.webkit.WebView;

public class JSHookAop {
    public static void loadUrl(View webView, String url) {
        if (webView instanceof WebView) {
            ((WebView) webView).loadUrl(url);
        }
    }
}
