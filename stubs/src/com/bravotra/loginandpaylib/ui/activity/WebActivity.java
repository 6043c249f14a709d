// Stand-in for the maker's login and payment library com.bravotra.loginandpaylib (unpublished), written
// from its callers (the library's own code renamed into the app: lib.login*, sdk.login*, app.feature.account).
// A web page (agreements, policies) with a progress bar while it loads; the page URL comes in
// the intent extra "url".
package com.bravotra.loginandpaylib.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import sdk.login.core.ui.callback.WebBackClickListener;
import sdk.login.core.ui.callback.WebProgressChromeClient;

public class WebActivity extends LoginBaseActivity {
    public final Binding binding = new Binding();

    public static class Binding {
        public ImageView backButton;
        public ProgressBar progressBar;
        public WebView webView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        binding.backButton = new ImageView(this);
        binding.backButton.setOnClickListener(new WebBackClickListener(this));
        root.addView(binding.backButton);
        binding.progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        binding.progressBar.setMax(100);
        binding.webView = new WebView(this);
        root.addView(binding.progressBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(binding.webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
        binding.webView.setWebChromeClient(new WebProgressChromeClient(this));
        String url = getIntent().getStringExtra("url");
        if (url != null) binding.webView.loadUrl(url);
    }
}
