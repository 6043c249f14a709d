/*
 * Mirrors WebView page-load progress in the web activity's progress bar, showing the bar with the
 * current value while loading and hiding it at 100.
 */
package sdk.login.core.ui.callback;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.bravotra.loginandpaylib.ui.activity.WebActivity;

public class WebProgressChromeClient extends WebChromeClient {
    public final WebActivity activity;

    public WebProgressChromeClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override // android.webkit.WebChromeClient
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Only exactly 100 hides the bar. Any lower value, e.g. 40, makes it visible again with
        // that value, so a later load shows the bar again.
        if (newProgress == 100) {
            this.activity.binding.progressBar.setVisibility(View.GONE);
            return;
        }
        this.activity.binding.progressBar.setVisibility(View.VISIBLE);
        this.activity.binding.progressBar.setProgress(newProgress);
    }

    @Override // android.webkit.WebChromeClient
    public void onReceivedTitle(WebView view, String title) {
        // The title goes to the base client unchanged and is not used here.
        super.onReceivedTitle(view, title);
    }
}
