// Stand-in for the maker's login and payment library com.bravotra.loginandpaylib (unpublished), written
// from its callers (the library's own code renamed into the app: lib.login*, sdk.login*, app.feature.account).
// One login method on the one-key page: its icon and a "last login" tag above it.
package com.bravotra.loginandpaylib.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class LoginMethodView extends FrameLayout {
    private final ImageView icon;
    private final TextView tag;

    public LoginMethodView(Context context) {
        this(context, null);
    }

    public LoginMethodView(Context context, AttributeSet attrs) {
        super(context, attrs);
        icon = new ImageView(context);
        tag = new TextView(context);
        tag.setVisibility(View.GONE);
        addView(icon);
        addView(tag);
    }

    public void setLoginMethodIcon(int resId) {
        icon.setImageResource(resId);
    }

    public void setLastLoginTagVisible(boolean visible) {
        tag.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setLastLoginTag(String text) {
        tag.setText(text);
    }
}
