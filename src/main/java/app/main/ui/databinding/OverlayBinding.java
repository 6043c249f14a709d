/*
 * Abstract binding base for an overlay layout; subclasses pass a frame layout, three image views
 * and two text views in that order, and bindings, root and the local field count reach
 * ViewDataBinding.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class OverlayBinding extends ViewDataBinding {

    public OverlayBinding(Object bindings, View root, int localFieldCount, FrameLayout scrimLayout,
                             AppCompatImageView iconView, AppCompatImageView checkIcon, AppCompatImageView shareIcon,
                             AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(bindings, root, localFieldCount);
    }
}
