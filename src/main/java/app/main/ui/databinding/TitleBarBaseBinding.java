/*
 * Abstract base that holds three text views of a title bar as final fields, filled once by the
 * constructor from what a subclass passes along with the int forwarded to ViewDataBinding.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBaseBinding extends ViewDataBinding {

    public final TextView leftLabel;
    public final TextView centerLabel;
    public final TextView rightLabel;

    public TitleBarBaseBinding(Object bindingComp, View root, int layoutId, LinearLayout linearLayout, TextView leftLabel, TextView centerLabel, TextView rightLabel) {
        super(bindingComp, root, layoutId);
        this.leftLabel = leftLabel;
        this.centerLabel = centerLabel;
        this.rightLabel = rightLabel;

    }

}
