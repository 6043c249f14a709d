/*
 * Abstract data-binding base that adds no views or state; its constructor forwards the component,
 * root and local field count to ViewDataBinding.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding3 extends ViewDataBinding {

    public BaseBinding3(Object component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
