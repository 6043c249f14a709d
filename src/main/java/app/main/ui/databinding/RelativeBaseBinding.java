package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout that RelativeRecyclerBinding binds: the views it holds and the variables it sets.
 */
public abstract class RelativeBaseBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView rv;

    protected RelativeBaseBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.recyclerview.widget.RecyclerView rv) {
        super(bindingComponent, root, localFieldCount);
        this.rv = rv;
    }
}
