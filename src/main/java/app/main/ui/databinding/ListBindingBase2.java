package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout that ListItemBinding binds: the views it holds and the variables it sets.
 */
public abstract class ListBindingBase2 extends ViewDataBinding {
    public final android.widget.TextView titleText;
    public final android.widget.TextView btnDxf;
    public final android.widget.TextView btnStart;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected ListBindingBase2(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView titleText,
            android.widget.TextView btnDxf,
            android.widget.TextView btnStart,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.btnDxf = btnDxf;
        this.btnStart = btnStart;
        this.recyclerView = recyclerView;
    }
}
