package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout that SingleLayoutBinding binds: the views it holds and the variables it sets.
 */
public abstract class SingleBindingBase extends ViewDataBinding {

    protected SingleBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
