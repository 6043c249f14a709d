/*
 * Abstract binding base for a toolbar layout that stores its back ImageButton, two LinearLayouts,
 * two ImageViews and two TextViews as final fields, passing bindings, root and field count to
 * ViewDataBinding.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {

    public final ImageButton backButton;

    public final LinearLayout container;

    public final LinearLayout contentLayout;

    public final ImageView iconView;

    public final ImageView actionIcon;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * Three TextViews arrive in a row (labelText, titleText, subtitleText), so their order must
     * match; titleText is the second of them, not the first.
     */
    public ToolbarBinding(Object bindings, View root, int localFieldCount, ImageButton backButton, LinearLayout container,
                             LinearLayout contentLayout, ImageView iconView, ImageView actionIcon, TextView labelText, TextView titleText,
                             TextView subtitleText) {
        super(bindings, root, localFieldCount);
        this.backButton = backButton;
        this.container = container;
        this.contentLayout = contentLayout;
        this.iconView = iconView;
        this.actionIcon = actionIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
