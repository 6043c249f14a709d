/*
 * Adds a clear icon to the end of an edit field, refreshed from the focus and text callbacks.
 * updateClearIcon is the only place that shows or hides the icon. onTouchEvent reads the icon back
 * from the end slot, so a tap clears the field only while the icon is visible.
 */
package com.solnoren.frame.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * Edit field with a clear icon at its end: the icon shows while the field has focus and text, and
 * a tap on it empties the field.
 */
public class ClearEditTextView extends AppCompatEditText implements TextWatcher {

    /**
     * Can be null if the drawable lookup fails; the field then never shows an icon and taps are
     * never taken as clears.
     */
    private final Drawable clearIcon;

    public ClearEditTextView(Context context) {
        this(context, null);
    }

    public ClearEditTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clearIcon = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        if (clearIcon != null) {
            // setCompoundDrawables draws with the drawable's own bounds and onTouchEvent reads
            // their width, so without this the icon would have zero size.
            clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        }
        // The field watches itself, so every text change runs afterTextChanged, which refreshes
        // the icon.
        addTextChangedListener(this);
        updateClearIcon();
    }

    private void updateClearIcon() {
        boolean show = hasFocus() && getText() != null && getText().length() > 0;
        Drawable[] drawables = getCompoundDrawables();
        // Only the end slot (index 2) changes; the other three compound drawables are kept.
        setCompoundDrawables(drawables[0], drawables[1], show ? clearIcon : null, drawables[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable end = getCompoundDrawables()[2];
        // A release counts as a clear when it lands in the icon's width before the end padding.
        // With width 600, paddingRight 20 and an icon 48 wide, any x at or above 532 clears.
        if (end != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - end.getBounds().width()) {
            // Clearing fires afterTextChanged, which hides the icon because the text is now empty.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        updateClearIcon();
    }
}
