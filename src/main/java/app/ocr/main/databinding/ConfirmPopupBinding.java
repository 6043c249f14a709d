package app.ocr.main.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the auto-capture help popup: the text that confirms and closes it.
 */
public abstract class ConfirmPopupBinding extends ViewDataBinding {
    public final TextView titleText;

    protected ConfirmPopupBinding(Object bindingComponent, View root, int localFieldCount,
            TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }
}
