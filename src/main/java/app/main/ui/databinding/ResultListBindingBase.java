package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout that ResultListBinding binds: the views it holds and the variables it sets.
 */
public abstract class ResultListBindingBase extends ViewDataBinding {
    public final android.widget.TextView btnManager;
    public final android.widget.ImageView btnSearch;
    public final android.widget.ImageView ivVip;
    public final android.widget.LinearLayout llTop;
    public final androidx.recyclerview.widget.RecyclerView rv;
    public final androidx.recyclerview.widget.RecyclerView rvMenu;
    public final androidx.appcompat.widget.AppCompatTextView text;
    /** The tools list ({@link #rv}) under the name its fragment reads. */
    public final androidx.recyclerview.widget.RecyclerView contentRecycler;
    /** The category tab strip ({@link #rvMenu}) under the name its fragment reads. */
    public final androidx.recyclerview.widget.RecyclerView menuRecycler;

    protected ResultListBindingBase(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView btnManager,
            android.widget.ImageView btnSearch,
            android.widget.ImageView ivVip,
            android.widget.LinearLayout llTop,
            androidx.recyclerview.widget.RecyclerView rv,
            androidx.recyclerview.widget.RecyclerView rvMenu,
            androidx.appcompat.widget.AppCompatTextView text) {
        super(bindingComponent, root, localFieldCount);
        this.btnManager = btnManager;
        this.btnSearch = btnSearch;
        this.ivVip = ivVip;
        this.llTop = llTop;
        this.rv = rv;
        this.rvMenu = rvMenu;
        this.text = text;
        this.contentRecycler = rv;
        this.menuRecycler = rvMenu;
    }
}
