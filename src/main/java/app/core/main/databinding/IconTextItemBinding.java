/*
 * Exposes the icon and label views of one entry to the code that binds it; the subclass fills both
 * from the layout, and the base only stores them.
 */
package app.core.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of one home entry: its icon and its label.
 */
public abstract class IconTextItemBinding extends ViewDataBinding {
    public final ImageView iconImage;
    public final TextView label;

    protected IconTextItemBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView iconImage,
            TextView label) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.label = label;
    }
}
