/*
 * Declares a binding that keeps two image buttons, selectAll and cencel, as final fields and holds
 * a click listener in mClickListener.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarButtonsBinding extends ViewDataBinding {
    public View.OnClickListener mClickListener;
    public final AppCompatImageButton selectAll;
    public final AppCompatImageButton cencel;

    /**
     * cencel comes before selectAll in the argument list, the reverse of the field order, so a
     * subclass passing them in field order would swap the two buttons.
     */
    public ToolbarButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    AppCompatImageButton cencel, AppCompatImageButton selectAll,
                                    AppCompatImageView checkbox, RecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectAll = selectAll;
        this.cencel = cencel;
    }
}
