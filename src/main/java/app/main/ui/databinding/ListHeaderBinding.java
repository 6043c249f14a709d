/*
 * Holds a title, a subtitle and a RecyclerView for a header layout. The constructor passes the
 * first three arguments to ViewDataBinding and stores the views in order.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBinding extends ViewDataBinding {
    public final RecyclerView listView;
    public final TextView titleView;
    public final TextView subtitleView;

    public ListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, TextView subtitleView, RecyclerView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.listView = listView;
    }
}
