package scanner.app.main.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of one numbered line of a recognised table: its number and its text.
 */
public abstract class NumberedItemBinding extends ViewDataBinding {
    public final TextView numberText;
    public final TextView contentText;

    protected NumberedItemBinding(Object bindingComponent, View root, int localFieldCount,
            TextView numberText,
            TextView contentText) {
        super(bindingComponent, root, localFieldCount);
        this.numberText = numberText;
        this.contentText = contentText;
    }
}
