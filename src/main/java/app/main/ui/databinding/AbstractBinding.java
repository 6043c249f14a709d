/*
 * Thin abstract base that forwards the binding component, root view and local field count
 * unchanged to ViewDataBinding.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractBinding extends ViewDataBinding {

    public AbstractBinding(Object bindingComponent, View root, int localFieldCount
                         ) {
        super(bindingComponent, root, localFieldCount);


    }

}
