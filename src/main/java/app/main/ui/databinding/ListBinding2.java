/*
 * Abstract binding base for a list screen with delete, manage and add controls, a recycler view
 * and a select-all label. The constructor stores these views as final fields. Setting the click
 * handler is left to subclasses through the abstract setter, and the getter reads the public
 * field.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding2 extends ViewDataBinding {
    public final AppCompatImageView btnDelete;
    public final LinearLayout btnManager;
    public final AppCompatImageView addButton;
    public final RecyclerView recyclerView;
    public final TextView tvSelectAll;
    public View.OnClickListener clickListener;

    /**
     * Positional parameters: btnDelete and addButton share a type, so swapping them compiles but
     * binds the wrong views.
     */
    public ListBinding2(Object component, View root, int localFieldCount,
                          AppCompatImageView btnDelete, LinearLayout btnManager, AppCompatImageView addButton,
                          RecyclerView recyclerView, RelativeLayout actionArea, TextView tvSelectAll) {
        super(component, root, localFieldCount);
        this.btnDelete = btnDelete;
        this.btnManager = btnManager;
        this.addButton = addButton;
        this.recyclerView = recyclerView;
        this.tvSelectAll = tvSelectAll;
    }

    public abstract void setClickHandler(View.OnClickListener listener);

    /**
     * Returns null until something writes clickListener, because this class never assigns it.
     */
    public View.OnClickListener getClickHandler() { return clickListener; }

    /** The header's back button (tag binding_2). */
    public AppCompatImageView getBackButton() { return addButton; }
}
