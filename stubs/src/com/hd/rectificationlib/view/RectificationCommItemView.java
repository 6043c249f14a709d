// Stand-in for the maker's profile-editing library com.hd.rectificationlib (unpublished), written from
// its callers (RectificationEditDataActivity, TbsInitializer).
// A settings row: a label on the left (android:text of the layout) and a value on the right.
package com.hd.rectificationlib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RectificationCommItemView extends LinearLayout {
    private final TextView left;
    private final TextView right;

    public RectificationCommItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        left = new TextView(context);
        right = new TextView(context);
        right.setGravity(Gravity.END);
        android.content.res.TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        left.setText(a.getText(0));
        a.recycle();
        addView(left, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(right, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setItem_right(String text) {
        right.setText(text);
    }

    public String itemRight() {
        return right.getText().toString();
    }
}
