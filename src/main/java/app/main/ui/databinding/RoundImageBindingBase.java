package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout that RoundImageBinding binds: the views it holds and the variables it sets.
 */
public abstract class RoundImageBindingBase extends ViewDataBinding {
    public final android.widget.ImageView ivIcon;
    public final android.widget.TextView tvText;

    protected RoundImageBindingBase(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView ivIcon,
            android.widget.TextView tvText) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.tvText = tvText;
    }
}
