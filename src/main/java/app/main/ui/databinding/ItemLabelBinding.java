/*
 * Abstract binding that keeps the single label text view of a one-line item. The binding
 * component, root view and observable field count go to ViewDataBinding.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemLabelBinding extends ViewDataBinding {

    // fields
    public final TextView labelText;


    public ItemLabelBinding(Object bindingComponent, View root, int localFieldCount
        , TextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.labelText = labelText;
    }
}
