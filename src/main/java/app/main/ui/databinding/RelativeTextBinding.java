/*
 * Holds the container and label of a row layout, taken from the views a subclass passes to the
 * constructor.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class RelativeTextBinding extends ViewDataBinding {

    public final RelativeLayout container;

    public final TextView labelText;

    /**
     * container and labelText are the third and fourth arguments in this order.
     */
    public RelativeTextBinding(Object dataComponent, View root, int localFieldCount,
            AppCompatImageView expandIcon, TextView deleteButton,
            RelativeLayout container, TextView labelText) {
        super(dataComponent, root, localFieldCount);
        this.container = container;
        this.labelText = labelText;
    }
}
