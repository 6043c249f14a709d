package com.app.shared.ui.support;

import android.text.InputFilter;
import android.text.Spanned;

/** Input filter of the nickname field: drops spaces and other white space as they are typed or pasted. */
public final class SpaceFilterHolder implements InputFilter {
    public static final SpaceFilterHolder INSTANCE = new SpaceFilterHolder();

    private SpaceFilterHolder() {
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = null;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.isWhitespace(c)) {
                if (kept == null) {
                    kept = new StringBuilder(source.subSequence(start, i));
                }
            } else if (kept != null) {
                kept.append(c);
            }
        }
        // null keeps the input as typed.
        return kept == null ? null : kept.toString();
    }
}
