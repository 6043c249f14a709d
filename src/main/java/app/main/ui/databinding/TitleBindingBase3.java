/*
 * Stores one text view, under the name tagButton, and declares no variables for a subclass to set.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of one record tag: the tag button.
 */
public abstract class TitleBindingBase3 extends ViewDataBinding {
    public final TextView tagButton;

    protected TitleBindingBase3(Object bindingComponent, View root, int localFieldCount,
            TextView tagButton) {
        super(bindingComponent, root, localFieldCount);
        this.tagButton = tagButton;
    }
}
