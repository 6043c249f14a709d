package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout that TextItemBinding2 binds: the views it holds and the variables it sets.
 */
public abstract class ItemViewBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView tvText;

    protected ItemViewBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.appcompat.widget.AppCompatTextView tvText) {
        super(bindingComponent, root, localFieldCount);
        this.tvText = tvText;
    }
}
