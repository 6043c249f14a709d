/*
 * Holds five views of a row layout that its binding subclass finds and passes in: the bottomLine
 * view and the text views tvMmSize, tvName, tvPxSize and tvTip, stored as public final fields.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout that ItemTextBinding binds: the views it holds and the variables it sets.
 */
public abstract class BaseItemBinding extends ViewDataBinding {
    public final android.view.View bottomLine;
    public final androidx.appcompat.widget.AppCompatTextView tvMmSize;
    public final androidx.appcompat.widget.AppCompatTextView tvName;
    public final androidx.appcompat.widget.AppCompatTextView tvPxSize;
    public final androidx.appcompat.widget.AppCompatTextView tvTip;

    protected BaseItemBinding(Object bindingComponent, View root, int localFieldCount,
            android.view.View bottomLine,
            androidx.appcompat.widget.AppCompatTextView tvMmSize,
            androidx.appcompat.widget.AppCompatTextView tvName,
            androidx.appcompat.widget.AppCompatTextView tvPxSize,
            androidx.appcompat.widget.AppCompatTextView tvTip) {
        // Hands the root and localFieldCount to ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
        // Arguments are stored by position, and the four text views share a type, so passing them
        // out of order would compile and swap their contents.
        this.bottomLine = bottomLine;
        this.tvMmSize = tvMmSize;
        this.tvName = tvName;
        this.tvPxSize = tvPxSize;
        this.tvTip = tvTip;
    }
}
