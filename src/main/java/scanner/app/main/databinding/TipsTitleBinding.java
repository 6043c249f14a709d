package scanner.app.main.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the titled tip dialog: a title and a subtitle.
 */
public abstract class TipsTitleBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;

    protected TipsTitleBinding(Object bindingComponent, View root, int localFieldCount,
            TextView titleText,
            TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
