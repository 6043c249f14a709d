package app.core.main.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base of the camera filter popup: the list of filters.
 */
public abstract class PopCamaraFilterBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected PopCamaraFilterBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
