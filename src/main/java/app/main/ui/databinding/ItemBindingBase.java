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
        this.rootLayout = null;
        this.vBg = null;
        this.view = null;
    }

    // The card form of the row (ItemCardBindingImpl): the root, the background and the divider.
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final View vBg;
    public final View view;

    protected ItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView ivCheck,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            android.widget.TextView tvText,
            View vBg,
            View view) {
        super(bindingComponent, root, localFieldCount);
        this.ivCheck = ivCheck;
        this.tvText = tvText;
        this.rootLayout = rootLayout;
        this.vBg = vBg;
        this.view = view;
    }
}
