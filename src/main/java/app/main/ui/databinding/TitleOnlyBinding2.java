/*
 * Keeps a single title TextView in a final field, assigned once the binding component, root and
 * update count have gone to ViewDataBinding.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleOnlyBinding2 extends ViewDataBinding {
    public final TextView titleView;

    public TitleOnlyBinding2(Object bindingComponent, View root, int updateReads,
            TextView titleView) {
        super(bindingComponent, root, updateReads);
        this.titleView = titleView;
    }
}
