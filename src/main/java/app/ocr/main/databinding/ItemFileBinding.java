/*
 * Holds the file row's icon and name views as final fields, set once by the generated
 * ItemFileBindingImpl in the order icon then name.
 */
package app.ocr.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of one file row: its type icon and its name.
 */
public abstract class ItemFileBinding extends ViewDataBinding {
    public final ImageView imgItemFileManager;
    public final TextView labelText;

    protected ItemFileBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView imgItemFileManager,
            TextView labelText) {
        // The Impl passes 0 here because the row observes no fields.
        super(bindingComponent, root, localFieldCount);
        this.imgItemFileManager = imgItemFileManager;
        this.labelText = labelText;
    }
}
