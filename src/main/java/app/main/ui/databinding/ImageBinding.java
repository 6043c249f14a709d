package app.main.ui.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds one view, fixed at construction.
 */
public abstract class ImageBinding extends ViewDataBinding {
    public final ImageView imageView;

    public ImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    /** The view that shows the item as selected: the item's root. */
    public View getSelectedView() {
        return getRoot();
    }
}
