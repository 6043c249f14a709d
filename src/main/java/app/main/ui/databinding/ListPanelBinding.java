package app.main.ui.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract base that holds the panel's views. Subclasses supply the views and bind clickListener.
 */
public abstract class ListPanelBinding extends ViewDataBinding {

    // views
    public final AppCompatImageView iconView;
    public final AppCompatTextView titleView;
    public final AppCompatEditText etSearch;
    public final AppCompatImageView ivClear;
    public final LinearLayoutCompat llEmpty;
    public final RecyclerView listView;
    // listeners
    public View.OnClickListener clickListener;

    /**
     * Each view is stored exactly as passed, including null. Parameter order must match the
     * subclass call.
     */
    public ListPanelBinding(Object component, View root, int localFieldCount
            , AppCompatImageView iconView
            , AppCompatTextView titleView
            , AppCompatEditText etSearch
            , AppCompatImageView ivClear
            , LinearLayoutCompat llEmpty
            , RecyclerView listView) {
        super(component, root, localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
        this.etSearch = etSearch;
        this.ivClear = ivClear;
        this.llEmpty = llEmpty;
        this.listView = listView;
    }

    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

}
