package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout that RelativeRowBinding binds: the views it holds and the variables it sets.
 */
public abstract class ModelItemBinding2 extends ViewDataBinding {
    public final android.view.View bottomLine;
    public final androidx.appcompat.widget.AppCompatImageView ivIcon;
    public final androidx.appcompat.widget.AppCompatTextView tvDesc;
    public final androidx.appcompat.widget.AppCompatTextView tvName;

    protected ModelItemBinding2(Object bindingComponent, View root, int localFieldCount,
            android.view.View bottomLine,
            androidx.appcompat.widget.AppCompatImageView ivIcon,
            androidx.appcompat.widget.AppCompatTextView tvDesc,
            androidx.appcompat.widget.AppCompatTextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.bottomLine = bottomLine;
        this.ivIcon = ivIcon;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
    }
}
