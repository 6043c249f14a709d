package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout that FrameHolderBinding binds: the views it holds and the variables it sets.
 */
public abstract class FrameHolderBindingBase extends ViewDataBinding {

    protected FrameHolderBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
