package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout that ImageOverlayBinding binds: the views it holds and the variables it sets.
 */
public abstract class ImageOverlayBaseBinding extends ViewDataBinding {
    public final android.widget.ImageView ivNext;

    protected ImageOverlayBaseBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView ivNext) {
        super(bindingComponent, root, localFieldCount);
        this.ivNext = ivNext;
    }
}
