package app.main.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * emptyText and listView are each set once in the constructor and never replaced.
 */
public abstract class RecyclerBinding extends ViewDataBinding {

    public final TextView emptyText;

    public final RecyclerView listView;

    public RecyclerBinding(Object bindings, View root, int localFieldCount, TextView emptyText, RecyclerView listView) {
        super(bindings, root, localFieldCount);
        this.emptyText = emptyText;
        this.listView = listView;
    }
}
