/*
 * Holds seven views of one layout as final public fields: two TextView buttons, two RecyclerViews
 * and three AppCompatTextViews. The constructor assigns them once from the arguments a subclass
 * passes. A click listener has a protected slot, and the abstract setClickHandler leaves it to the
 * subclass to decide how the listener reaches the views.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout that ListCardBinding binds: the views it holds and the variables it sets.
 */
public abstract class ListItemBindingBase extends ViewDataBinding {
    public final android.widget.TextView btnClose;
    public final android.widget.TextView btnConfirm;
    public final androidx.recyclerview.widget.RecyclerView rvAfter;
    public final androidx.recyclerview.widget.RecyclerView rvBefore;
    public final androidx.appcompat.widget.AppCompatTextView title;
    public final androidx.appcompat.widget.AppCompatTextView tvAfter;
    public final androidx.appcompat.widget.AppCompatTextView tvBefore;
    /**
     * Not assigned in this class; a subclass implementing setClickHandler can store the listener
     * here.
     */
    protected View.OnClickListener clickListener;

    protected ListItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView btnClose,
            android.widget.TextView btnConfirm,
            androidx.recyclerview.widget.RecyclerView rvAfter,
            androidx.recyclerview.widget.RecyclerView rvBefore,
            androidx.appcompat.widget.AppCompatTextView title,
            androidx.appcompat.widget.AppCompatTextView tvAfter,
            androidx.appcompat.widget.AppCompatTextView tvBefore) {
        // ViewDataBinding sizes its observed-field tracking from localFieldCount; the field copies
        // below only store references.
        super(bindingComponent, root, localFieldCount);
        this.btnClose = btnClose;
        this.btnConfirm = btnConfirm;
        this.rvAfter = rvAfter;
        this.rvBefore = rvBefore;
        this.title = title;
        this.tvAfter = tvAfter;
        this.tvBefore = tvBefore;
    }

    public abstract void setClickHandler(View.OnClickListener clickHandler);
}
