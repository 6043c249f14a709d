/*
 * Holds a single RecyclerView, stored once after the first three arguments go to ViewDataBinding.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding5 extends ViewDataBinding {
    public final RecyclerView listView;

    public RecyclerBinding5(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
    }
}
