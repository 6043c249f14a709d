/*
 * Holds the views of the location history page for the generated subclass: the content container,
 * the list, the empty-state layout and btnAddLocation. btnAddLocation is not a constructor
 * parameter, so it stays non-final and the subclass fills it in after this constructor returns.
 */
package base.app.common.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding base of the location history page: the list with its container, and the empty state.
 */
public abstract class RcyFragBinding extends ViewDataBinding {
    public final LinearLayout llContent;
    public final RecyclerView recyclerView;
    public final LinearLayout llEmpty;
    public View btnAddLocation;

    protected RcyFragBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout llContent,
            RecyclerView recyclerView,
            LinearLayout llEmpty) {
        super(bindingComponent, root, localFieldCount);
        this.llContent = llContent;
        this.recyclerView = recyclerView;
        this.llEmpty = llEmpty;
    }
}
