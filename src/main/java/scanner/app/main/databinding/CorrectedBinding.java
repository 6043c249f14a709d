package scanner.app.main.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the corrected-pages popup: the message with the page count.
 */
public abstract class CorrectedBinding extends ViewDataBinding {
    public final TextView countText;

    protected CorrectedBinding(Object bindingComponent, View root, int localFieldCount,
            TextView countText) {
        super(bindingComponent, root, localFieldCount);
        this.countText = countText;
    }
}
