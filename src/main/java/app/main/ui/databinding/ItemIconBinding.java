/*
 * Holds an icon view and two text views for a list item, each stored once by the constructor after
 * the first three arguments go to ViewDataBinding.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemIconBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;

    public ItemIconBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
