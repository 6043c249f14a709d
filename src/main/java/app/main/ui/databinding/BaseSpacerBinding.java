/*
 * Abstract data binding base that holds a single Space view. Its constructor passes the binding
 * component, root view and local field count to ViewDataBinding and keeps the Space it is given.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseSpacerBinding extends ViewDataBinding {
    @NonNull
    public final Space spacer;
    public BaseSpacerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Space spacer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spacer = spacer;
    }
}
