/*
 * Base binding for a layout with three text views; it forwards only the component, root and field
 * count to ViewDataBinding.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {

    public ThreeTextBinding(Object bindingComponent, View root, int localFieldCount, TextView first, TextView second, TextView third) {
        super(bindingComponent, root, localFieldCount);
    }
}
