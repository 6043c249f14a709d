/*
 * Abstract data-binding base that exposes a single RecyclerView. The view is set once in the
 * constructor, after the component, root and field count go to ViewDataBinding.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBindingBase extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public ListBindingBase(Object component, View root, int localFieldCount, RecyclerView recyclerView) {
        super(component, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
