/*
 * Abstract data-binding base that holds a single view, the title TextView, which the subclass
 * constructor passes in after it has mapped the layout's tagged views.
 */
package common.app.core.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the empty tools row: its title.
 */
public abstract class EmptyToolsItemBinding extends ViewDataBinding {
    public final TextView titleView;

    protected EmptyToolsItemBinding(Object bindingComponent, View root, int localFieldCount,
            TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }
}
