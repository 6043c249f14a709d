/*
 * Holds the two views of a compass layout, a TextView and a CompassView, as public final fields
 * that the constructor sets once and passes on to ViewDataBinding.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bravotra.mesurecore.view.CompassView;

public abstract class CompassLayoutBinding extends ViewDataBinding {

    public final CompassView compass;

    public final TextView titleText;

    public CompassLayoutBinding(Object o, View view, int bindingId, TextView textView, CompassView compassView) {
        super(o, view, bindingId);
        this.titleText = textView;
        this.compass = compassView;
    }
}
