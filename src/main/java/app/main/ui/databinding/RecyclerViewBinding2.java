package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the single RecyclerView of a layout in a final field for the binding that extends this
 * class.
 */
public abstract class RecyclerViewBinding2 extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public RecyclerViewBinding2(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
