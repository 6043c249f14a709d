/*
 * Abstract base that holds three LinearLayout panels as final fields; a subclass passes them in
 * along with the int forwarded to ViewDataBinding.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class LinearTripleBinding extends ViewDataBinding {

    public final LinearLayout leftPanel;
    public final LinearLayout centerPanel;
    public final LinearLayout rightPanel;

    public LinearTripleBinding(Object bindingComp, View root, int layoutId, LinearLayout leftPanel, LinearLayout centerPanel, LinearLayout rightPanel) {
        super(bindingComp, root, layoutId);

        // Each panel is stored as given, with no null check.
        this.leftPanel = leftPanel;
        this.centerPanel = centerPanel;
        this.rightPanel = rightPanel;

    }

}
