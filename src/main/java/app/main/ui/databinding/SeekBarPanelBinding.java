/*
 * Abstract holder for a panel with a close button, a title, a mode RadioGroup and two SeekBars,
 * filled in by a concrete binding subclass.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SeekBarPanelBinding extends ViewDataBinding {
    public final ImageButton closeButton;
    public final TextView titleView;
    public final RadioGroup modeGroup;
    public final SeekBar sizeBar;
    public final SeekBar opacityBar;

    public SeekBarPanelBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton closeResel,
            TextView titleView, RadioButton radioSelect, RadioButton radioTift, RadioButton radioMosaic, RadioButton radioVerticalMosaic, RadioGroup modeGroup,
            SeekBar sizeBar, SeekBar transparencyBar) {
        super(_bindingComponent, _root, _localFieldCount);
        // closeButton and opacityBar take the views passed as closeResel and transparencyBar; the
        // other fields keep their parameter names.
        this.closeButton = closeResel;
        this.titleView = titleView;
        this.modeGroup = modeGroup;
        this.sizeBar = sizeBar;
        this.opacityBar = transparencyBar;
    }
}
