/*
 * Holds the single AppCompatTextView of a text-only layout for a concrete binding to pass in; the
 * base ViewDataBinding constructor runs before the field is set.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBinding3 extends ViewDataBinding {
    // views
    public final androidx.appcompat.widget.AppCompatTextView textView;

    public TextOnlyBinding3(final Object bindingComponent, final View root, final int localFieldCount
        , final androidx.appcompat.widget.AppCompatTextView textView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

}
