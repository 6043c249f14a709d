/*
 * Abstract ViewDataBinding base that adds no views or variables; its constructor only forwards the
 * component, root and flag.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseEmptyBinding extends ViewDataBinding {

    public BaseEmptyBinding(Object androidxDatabindingComponent, View root, int flag) {
        super(androidxDatabindingComponent, root, flag);
    }
}
