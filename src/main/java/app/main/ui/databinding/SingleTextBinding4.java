/*
 * Holds one TextView, titleView, as a final field, stored after the binding component, root and
 * update count are passed to ViewDataBinding.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding4 extends ViewDataBinding {
    public final TextView titleView;

    public SingleTextBinding4(Object bindingComponent, View root, int updateReads,
            TextView titleView) {
        super(bindingComponent, root, updateReads);
        this.titleView = titleView;
    }
}
