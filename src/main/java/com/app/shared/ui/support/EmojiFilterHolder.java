package com.app.shared.ui.support;

import android.text.InputFilter;
import android.text.Spanned;

/** Input filter of the nickname field: drops emoji (characters outside the basic plane and other symbols) as they are typed or pasted. */
public final class EmojiFilterHolder implements InputFilter {
    public static final EmojiFilterHolder INSTANCE = new EmojiFilterHolder();

    private EmojiFilterHolder() {
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = null;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.isSurrogate(c) || Character.getType(c) == Character.OTHER_SYMBOL) {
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
