/*
 * Holds an edit icon, a toggle switch and a title and subtitle text view of one layout, stored in
 * the order a subclass passes them to the constructor.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchBinding extends ViewDataBinding {

    public final ImageView ivEdit;

    public final SwitchCompat toggleSwitch;

    public final TextView titleText;

    public final TextView subtitleText;

    public SwitchBinding(Object dataComponent, View root, int localFieldCount,
            ImageView ivEdit, SwitchCompat toggleSwitch,
            TextView titleText, TextView subtitleText) {
        // Only the component, root and local field count go up to ViewDataBinding.
        super(dataComponent, root, localFieldCount);
        this.ivEdit = ivEdit;
        this.toggleSwitch = toggleSwitch;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
