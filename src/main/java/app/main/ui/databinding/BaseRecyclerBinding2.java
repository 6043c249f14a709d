package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout that RecyclerTextBinding binds: the views it holds and the variables it sets.
 */
public abstract class BaseRecyclerBinding2 extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView rcy;
    public final android.widget.TextView txtFeedback;

    protected BaseRecyclerBinding2(Object bindingComponent, View root, int localFieldCount,
            androidx.recyclerview.widget.RecyclerView rcy,
            android.widget.TextView txtFeedback) {
        super(bindingComponent, root, localFieldCount);
        this.rcy = rcy;
        this.txtFeedback = txtFeedback;
    }
}
