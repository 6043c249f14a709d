/*
 * Holds four text views of a layout as final public fields, which a binding subclass supplies
 * through the protected constructor. It adds no variables or binding logic.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout that ItemTitleBinding2 binds: the views it holds and the variables it sets.
 */
public abstract class FourTextBindingBase extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView tvDelete;
    public final androidx.appcompat.widget.AppCompatTextView tvEdit;
    public final androidx.appcompat.widget.AppCompatTextView tvMark;
    public final androidx.appcompat.widget.AppCompatTextView tvShare;

    /**
     * The four views come in alphabetical order of their names. A subclass must pass them in that
     * order: all four share one type, so a swap would still compile.
     */
    protected FourTextBindingBase(Object bindingComponent, View root, int localFieldCount,
            androidx.appcompat.widget.AppCompatTextView tvDelete,
            androidx.appcompat.widget.AppCompatTextView tvEdit,
            androidx.appcompat.widget.AppCompatTextView tvMark,
            androidx.appcompat.widget.AppCompatTextView tvShare) {
        super(bindingComponent, root, localFieldCount);
        this.tvDelete = tvDelete;
        this.tvEdit = tvEdit;
        this.tvMark = tvMark;
        this.tvShare = tvShare;
    }
}
