/*
 * Exposes the single RecyclerView of a list layout as a final field, set once by a subclass
 * constructor from the mapped views, so callers can attach an adapter directly.
 */
package app.main.ui.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base of a plain list row: one list.
 */
public abstract class BaseRecyclerBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected BaseRecyclerBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
