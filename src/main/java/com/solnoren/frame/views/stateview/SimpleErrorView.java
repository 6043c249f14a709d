/*
 * A white FrameLayout holding the inflated better_view_error layout, set up the same way by all
 * three constructors through initView; the Context-only constructor is the one StateView uses for
 * its fallback error view.
 */
package com.solnoren.frame.views.stateview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.solnoren.frame.R;

public class SimpleErrorView  extends FrameLayout {
    public SimpleErrorView(Context context) {
        super(context);
        initView();

    }

    /**
     * Called from every constructor; being final, it cannot be overridden, so construction always
     * runs this exact setup.
     */
    public final void initView() {
        setBackgroundColor(Color.WHITE);
        LayoutInflater.from(getContext()).inflate(R.layout.better_view_error,this);
    }

    public SimpleErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SimpleErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
}
