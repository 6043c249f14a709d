package app.main.ui.databinding;

import android.view.View;

/**
 * Base binding with no view fields; it only forwards to ViewDataBinding.
 */
public abstract class BaseBinding extends androidx.databinding.ViewDataBinding {

    public BaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
