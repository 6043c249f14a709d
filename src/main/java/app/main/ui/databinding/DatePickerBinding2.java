/*
 * Abstract base binding for a layout with a DatePicker and three text views, exposing each as a
 * final field for the generated subclass and its callers.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DatePickerBinding2 extends ViewDataBinding {
    @NonNull
    public final DatePicker datePicker;
    @NonNull
    public final TextView dateLabel;
    @NonNull
    public final TextView endLabel;
    @NonNull
    public final TextView startLabel;

    /**
     * The argument order differs from the field order: the first two text views become startLabel
     * and endLabel, and the last becomes dateLabel.
     */
    public DatePickerBinding2(Object obj, View view, int i, TextView textView, TextView textView2, DatePicker datePicker2, TextView textView3) {
        super(obj, view, i);
        this.startLabel = textView;
        this.endLabel = textView2;
        this.datePicker = datePicker2;
        this.dateLabel = textView3;
    }
}
