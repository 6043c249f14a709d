/*
 * Holds the four views of a row as final fields: an ImageView, a SwitchCompat and two text views.
 * Each is assigned once in the constructor from the views data binding maps, so an adapter can
 * fill the row and read the switch directly.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout that SwitchItemBinding binds: the views it holds and the variables it sets.
 */
public abstract class BrandItemBinding extends ViewDataBinding {
    public final android.widget.ImageView ivBrand;
    public final androidx.appcompat.widget.SwitchCompat switchOpen;
    public final android.widget.TextView tvState;
    public final android.widget.TextView tvTitle;

    protected BrandItemBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView ivBrand,
            androidx.appcompat.widget.SwitchCompat switchOpen,
            android.widget.TextView tvState,
            android.widget.TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivBrand = ivBrand;
        this.switchOpen = switchOpen;
        this.tvState = tvState;
        this.tvTitle = tvTitle;
    }
}
