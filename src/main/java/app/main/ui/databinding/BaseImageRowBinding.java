package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout that ImageRowBinding binds: the views it holds and the variables it sets.
 */
public abstract class BaseImageRowBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView ivDelete;
    public final androidx.appcompat.widget.AppCompatImageView ivSign;

    protected BaseImageRowBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.appcompat.widget.AppCompatImageView ivDelete,
            androidx.appcompat.widget.AppCompatImageView ivSign) {
        super(bindingComponent, root, localFieldCount);
        this.ivDelete = ivDelete;
        this.ivSign = ivSign;
    }
}
