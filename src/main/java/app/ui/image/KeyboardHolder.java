package app.ui.image;

import android.view.View;
import android.view.ViewGroup;

/**
 * Keeps a content view's height fitted to the part of the window the soft keyboard leaves
 * visible: {@link KeyboardLayoutListener} resizes it on every global layout.
 */
public final class KeyboardHolder {
    public final View contentView;
    public final ViewGroup.LayoutParams containerParams;
    public int lastVisibleHeight;

    public KeyboardHolder(View contentView) {
        this.contentView = contentView;
        this.containerParams = contentView.getLayoutParams();
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(this));
    }
}
