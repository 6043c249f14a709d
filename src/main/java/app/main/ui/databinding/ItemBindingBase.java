package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout that CheckItemBinding binds: the views it holds and the variables it sets.
 */
public abstract class ItemBindingBase extends ViewDataBinding {
    public final android.widget.ImageView ivCheck;
    public final android.widget.TextView tvText;

    protected ItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView ivCheck,
            android.widget.TextView tvText) {
        super(bindingComponent, root, localFieldCount);
        this.ivCheck = ivCheck;
        this.tvText = tvText;
    }
}
