/*
 * A white FrameLayout that inflates the better_view_error layout as its children. Both
 * constructors do the same setup, and there is no Context-only constructor, so an AttributeSet
 * must always be passed.
 */
package com.solnoren.frame.views.stateview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.solnoren.frame.R;

public class SimpleEmptyView  extends FrameLayout {
    public SimpleEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.WHITE);
        // Passing this as the root attaches the inflated views directly under this FrameLayout.
        LayoutInflater.from(getContext()).inflate(R.layout.better_view_error,this);
    }

    public SimpleEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.WHITE);
        LayoutInflater.from(getContext()).inflate(R.layout.better_view_error,this);
    }
}
