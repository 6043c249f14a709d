package app.main.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of view_excel_toggle_button (CustomToggleButton): the two tab texts, the sliding
 * indicator behind them and the row that holds them.
 */
public abstract class ToggleButtonBinding extends ViewDataBinding {
    public final TextView btnLeft;
    public final TextView btnRight;
    public final View indicator;
    public final LinearLayout viewInfo;

    protected ToggleButtonBinding(Object bindingComponent, View root, int localFieldCount,
            TextView btnLeft, TextView btnRight, View indicator, LinearLayout viewInfo) {
        super(bindingComponent, root, localFieldCount);
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.indicator = indicator;
        this.viewInfo = viewInfo;
    }
}
