/*
 * Abstract holder for four TextViews (action, footer, subtitle and title), each stored under the
 * same name as its constructor parameter, for a concrete binding subclass to supply along with the
 * root view.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DetailTextBinding extends ViewDataBinding {
    public final TextView actionView;
    public final TextView footerView;
    public final TextView subtitleView;
    public final TextView titleView;

    public DetailTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView actionView,
            TextView footerView, TextView subtitleView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.footerView = footerView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}
