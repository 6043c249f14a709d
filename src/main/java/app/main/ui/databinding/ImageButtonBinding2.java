/*
 * Declares a binding for a layout with one ImageButton; its constructor forwards only the
 * component, the root and the local field count to ViewDataBinding.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonBinding2 extends ViewDataBinding {

    public ImageButtonBinding2(Object bindingComponent, View root, int localFieldCount,
                                  ImageButton icon) {
        super(bindingComponent, root, localFieldCount);
    }

}
