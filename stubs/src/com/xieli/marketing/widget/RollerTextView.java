// Stand-in for a marketing widget of com.xieli.marketing.widget (no public artifact): the cashier
// layout only holds it; a TextView.
package com.xieli.marketing.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class RollerTextView extends TextView {
    public RollerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
