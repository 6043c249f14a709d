// Stand-in for a marketing widget of com.xieli.marketing.widget (no public artifact): the cashier
// layout only shows or hides it; a FrameLayout holding the price texts.
package com.xieli.marketing.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PriceGranularityAnimationView extends FrameLayout {
    public PriceGranularityAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
