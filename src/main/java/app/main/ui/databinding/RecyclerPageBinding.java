/*
 * Holds the back button, btnVip, the list, the title bar and its title text of a page layout as
 * public final fields, assigned once by the constructor from views a subclass maps; it has no
 * variables or binding logic.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout that RecyclerBinding2 binds: the views it holds and the variables it sets.
 */
public abstract class RecyclerPageBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView btnBack;
    public final android.widget.TextView btnVip;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.RelativeLayout rlTitle;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    protected RecyclerPageBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.appcompat.widget.AppCompatImageView btnBack,
            android.widget.TextView btnVip,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            android.widget.RelativeLayout rlTitle,
            androidx.appcompat.widget.AppCompatTextView tvTitle) {
        // localFieldCount sizes the base class's table of observed fields; the views are assigned
        // only after it returns.
        super(bindingComponent, root, localFieldCount);
        this.btnBack = btnBack;
        this.btnVip = btnVip;
        this.recyclerView = recyclerView;
        this.rlTitle = rlTitle;
        this.tvTitle = tvTitle;
    }
}
