/*
 * Abstract binding base that holds a TimePicker and two TextView labels, all final and set once
 * from a concrete subclass's constructor.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.databinding.ViewDataBinding;

public abstract class TimePickerBinding extends ViewDataBinding {

    public final TextView endLabel;

    public final TimePicker timePicker;

    public final TextView startLabel;

    public TimePickerBinding(Object bindingComponent, View root, int index, TextView textView, TextView endLabel, TimePicker timePicker) {
        super(bindingComponent, root, index);
        // The first TextView argument becomes startLabel, even though that field is declared last.
        this.startLabel = textView;
        this.endLabel = endLabel;
        this.timePicker = timePicker;
    }
}
