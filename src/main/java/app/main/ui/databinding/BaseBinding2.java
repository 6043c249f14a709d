/*
 * Abstract ViewDataBinding base that adds nothing of its own; it only passes the component, root
 * view and field count upward.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding2 extends ViewDataBinding {

    public BaseBinding2(Object component, View root, int localFieldCount
    ) {
        super(component, root, localFieldCount);
    }

}
