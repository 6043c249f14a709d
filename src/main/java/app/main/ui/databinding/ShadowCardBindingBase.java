/*
 * Holds final references to four views passed in by a subclass: two AppCompatImageViews, a
 * ShadowLayout and a TextView. It declares no variables or methods of its own.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout that ShadowCardBinding binds: the views it holds and the variables it sets.
 */
public abstract class ShadowCardBindingBase extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView ivAdd;
    public final androidx.appcompat.widget.AppCompatImageView ivIcon;
    public final com.lihang.ShadowLayout shadow;
    public final android.widget.TextView tvText;

    protected ShadowCardBindingBase(Object bindingComponent, View root, int localFieldCount,
            androidx.appcompat.widget.AppCompatImageView ivAdd,
            androidx.appcompat.widget.AppCompatImageView ivIcon,
            com.lihang.ShadowLayout shadow,
            android.widget.TextView tvText) {
        // ivAdd and ivIcon share a type, so a subclass that swaps them still compiles.
        super(bindingComponent, root, localFieldCount);
        this.ivAdd = ivAdd;
        this.ivIcon = ivIcon;
        this.shadow = shadow;
        this.tvText = tvText;
    }
}
