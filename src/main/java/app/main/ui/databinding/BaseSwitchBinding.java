/*
 * Abstract data-binding base for a filter panel: it keeps a filter button layout, three
 * SwitchCompat toggles and a label text view. All of them are set once from the constructor, so
 * callers reach the views without lookups.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class BaseSwitchBinding extends ViewDataBinding {

    public final LinearLayout btnFilter;
    public final SwitchCompat firstSwitch;
    public final SwitchCompat secondSwitch;
    public final SwitchCompat thirdSwitch;
    public final TextView labelText;

    public BaseSwitchBinding(Object component, View root, int localFieldCount, LinearLayout btnFilter, SwitchCompat firstSwitch, SwitchCompat secondSwitch, SwitchCompat thirdSwitch, TextView labelText) {
        // Hands component, root and field count to ViewDataBinding before the views are stored.
        super(component, root, localFieldCount);
        this.btnFilter = btnFilter;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.thirdSwitch = thirdSwitch;
        this.labelText = labelText;
    }
}
