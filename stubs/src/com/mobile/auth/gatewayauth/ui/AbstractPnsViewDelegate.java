// Stand-in for the one-key (carrier number) login SDK com.mobile.auth.gatewayauth (vendor AAR, not served).
// Fills a custom layout of the authorization page once it is inflated.
package com.mobile.auth.gatewayauth.ui;

import android.content.Context;
import android.view.View;

public abstract class AbstractPnsViewDelegate {
    private View rootView;
    private Context context;

    public void setRootView(View view) {
        rootView = view;
        context = view.getContext();
        onViewCreated(view);
    }

    public abstract void onViewCreated(View view);

    public View getRootView() {
        return rootView;
    }

    public Context getContext() {
        return context;
    }

    public <T extends View> T findViewById(int id) {
        return rootView == null ? null : rootView.findViewById(id);
    }
}
