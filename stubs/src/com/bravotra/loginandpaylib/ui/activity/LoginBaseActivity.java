// Stand-in for the maker's login and payment library com.bravotra.loginandpaylib (unpublished), written
// from its callers (the library's own code renamed into the app: lib.login*, sdk.login*, app.feature.account).
// Base of the library's login screens: the listener told about results (set by the host app) and a
// loading indicator over the content.
package com.bravotra.loginandpaylib.ui.activity;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

public class LoginBaseActivity extends AppCompatActivity {
    public static LoginResultListener loginListener;

    private ProgressBar loading;

    public void showLoading() {
        if (loading == null) {
            loading = new ProgressBar(this);
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            addContentView(loading, lp);
        }
        loading.setVisibility(ProgressBar.VISIBLE);
    }

    public void dismissLoading() {
        if (loading != null) loading.setVisibility(ProgressBar.GONE);
    }
}
