package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout that IconLabelRowBinding binds: the views it holds and the variables it sets.
 */
public abstract class IconLabelBase extends ViewDataBinding {
    public final android.widget.ImageView ivIcon;
    public final android.widget.TextView tvName;

    protected IconLabelBase(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView ivIcon,
            android.widget.TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }
}
