/*
 * A white FrameLayout that inflates the better_view_loading layout and switches its progressBar
 * child to a software layer in initView; both constructors take an AttributeSet and share that
 * setup.
 */
package com.solnoren.frame.views.stateview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.solnoren.frame.R;

public class SimpleLoadingView extends FrameLayout {

    public SimpleLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public final void initView() {
        setBackgroundColor(Color.WHITE);
        LayoutInflater.from(getContext()).inflate(R.layout.better_view_loading,this);
        // The layout must contain R.id.progressBar; if it doesn't, ic is null and the next line
        // throws.
        View ic = findViewById(R.id.progressBar);
        ic.setLayerType(LAYER_TYPE_SOFTWARE,null);
    }

    public SimpleLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
}
