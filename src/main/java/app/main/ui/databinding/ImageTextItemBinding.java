/*
 * Declares a binding for an item made of an icon, a caption and a title inside two LinearLayouts.
 * Its constructor passes only the binding component, the root view and the local field count to
 * ViewDataBinding, and keeps no view references.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextItemBinding extends ViewDataBinding {

    public ImageTextItemBinding(Object bindingComponent, View root, int localFieldCount,
                                   ImageView icon, TextView caption,
                                   LinearLayout rootLayout, LinearLayout contentLayout,
                                   AppCompatTextView title) {
        super(bindingComponent, root, localFieldCount);
    }
}
