/*
 * A FrameLayout that creates error views through a replaceable ErrorViewProvider and offers a
 * VISIBLE/GONE toggle that tolerates null views. Children added without layout params fill it, and
 * a custom provider is wrapped so that a null error view falls back to a new SimpleErrorView.
 */
package com.solnoren.frame.views.stateview;

import app.base.views.widget.state.ErrorViewFactory;
import app.base.views.widget.state.ErrorViewProvider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class StateView extends FrameLayout {

    public View contentView;

    public StateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Null views are ignored and only VISIBLE and GONE are used, never INVISIBLE; the current
     * state is checked first so an unchanged view gets no setVisibility call.
     */
    public final void setViewVisible(View view, boolean needVisible) {
        if (view == null) {
            return;
        }
        if (needVisible) {
            if (view.getVisibility() != View.VISIBLE) {
                view.setVisibility(View.VISIBLE);
            }
        } else {
            if (view.getVisibility() != View.GONE) {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Defaults to an ErrorViewFactory bound to this view until setSetErrorView replaces it.
     */
    public ErrorViewProvider errorViewProvider = new ErrorViewFactory(this);

    public void setSetErrorView(final ErrorViewProvider provider) {

        // A null provider leaves the current provider in place.
        if (provider == null)
            return;
        errorViewProvider = new ErrorViewProvider() {
            @Override
            public View createErrorView(int code, String error) {
                View result = provider.createErrorView(code, error);
                if (result == null) {
                    result = new SimpleErrorView(getContext());
                }
                return result;
            }
        };
    }

    @Override
    public StateView.LayoutParams generateDefaultLayoutParams() {
        return new StateView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }


}
