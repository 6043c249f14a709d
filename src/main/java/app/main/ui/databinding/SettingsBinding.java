/*
 * Abstract binding base for a settings screen that stores all 18 views its constructor receives as
 * final fields: a label and close button, six row containers, two linear layouts, three
 * SwitchCompat toggles and five more text views. It sets no listeners or state itself; bindings,
 * root and the local field count go to ViewDataBinding.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBinding extends ViewDataBinding {

    public final TextView labelText;

    public final ImageButton closeButton;

    /**
     * The six rows share RelativeLayout, so their position in the constructor call alone decides
     * which field each view lands in.
     */
    public final RelativeLayout firstRow;

    public final RelativeLayout secondRow;

    public final RelativeLayout thirdRow;

    public final RelativeLayout fourthRow;

    public final RelativeLayout fifthRow;

    public final RelativeLayout sixthRow;

    public final LinearLayout llAutoTake;

    public final LinearLayout llAutoCrop;

    /**
     * Three switches of one type; as with the rows, swapped arguments still compile and bind the
     * wrong toggle.
     */
    public final SwitchCompat soundSwitch;

    public final SwitchCompat vibrateSwitch;

    public final SwitchCompat autoSwitch;

    /**
     * Five TextViews follow the switches in the order value, summary, detail, hint, footer, all of
     * the same type as labelText.
     */
    public final TextView valueText;

    public final TextView summaryText;

    public final TextView detailText;

    public final TextView hintText;

    public final TextView footerText;

    public SettingsBinding(Object bindings, View root, int localFieldCount, TextView labelText, ImageButton closeButton,
                              RelativeLayout firstRow, RelativeLayout secondRow, RelativeLayout thirdRow, RelativeLayout fourthRow,
                              RelativeLayout fifthRow, RelativeLayout sixthRow, LinearLayout llAutoTake, LinearLayout llAutoCrop,
                              SwitchCompat soundSwitch, SwitchCompat vibrateSwitch, SwitchCompat autoSwitch, TextView valueText,
                              TextView summaryText, TextView detailText, TextView hintText, TextView footerText) {
        super(bindings, root, localFieldCount);
        this.labelText = labelText;
        this.closeButton = closeButton;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.sixthRow = sixthRow;
        this.llAutoTake = llAutoTake;
        this.llAutoCrop = llAutoCrop;
        this.soundSwitch = soundSwitch;
        this.vibrateSwitch = vibrateSwitch;
        this.autoSwitch = autoSwitch;
        this.valueText = valueText;
        this.summaryText = summaryText;
        this.detailText = detailText;
        this.hintText = hintText;
        this.footerText = footerText;
    }
}
