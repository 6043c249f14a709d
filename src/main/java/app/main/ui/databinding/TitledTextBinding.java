package app.main.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding holding four text views. The subclass passes them in once, and the final fields
 * never change afterwards.
 */
public abstract class TitledTextBinding extends ViewDataBinding {
    public final TextView actionView;
    public final TextView footerView;
    public final TextView subtitleView;
    public final TextView titleView;

    public TitledTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionView,
            TextView footerView, TextView subtitleView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.footerView = footerView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}
