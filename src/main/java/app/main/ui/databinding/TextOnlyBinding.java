/*
 * Abstract binding base holding a single TextView title field, with bindings, root and field count
 * sent to ViewDataBinding.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBinding extends ViewDataBinding {

    public final TextView titleText;

    public TextOnlyBinding(Object bindings, View root, int localFieldCount, TextView titleText) {
        super(bindings, root, localFieldCount);
        this.titleText = titleText;
    }
}
