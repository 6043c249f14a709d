/*
 * Abstract binding base for a layout built around a RotationLayout and a TouchLayout. A subclass
 * finds the views in the inflated layout and passes them in, and the constructor keeps the
 * rotation layout, the touch layout, three text views and two plain views in public final fields.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.solnoren.aiocr.ui.view.RotationLayout;
import com.solnoren.aiocr.ui.view.TouchLayout;

public abstract class RotationTouchBinding3 extends ViewDataBinding {
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final View cameraLine;
    @NonNull
    public final View locationLine;
    @NonNull
    public final RotationLayout rotateLayout;
    @NonNull
    public final TouchLayout touchLayout;

    /**
     * Five parameters are TextView and two are View, so an argument order that differs from this
     * list still compiles but puts the wrong view into a field.
     */
    public RotationTouchBinding3(Object _bindingComponent, View _root, int _localFieldCount, RotationLayout rotateLayout, TouchLayout touchLayout, TextView tvDate, TextView tvLocation, TextView autoPick, TextView tvTime, TextView visDesc, View cameraLine, View locationLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rotateLayout = rotateLayout;
        this.touchLayout = touchLayout;
        this.tvDate = tvDate;
        this.tvLocation = tvLocation;
        this.tvTime = tvTime;
        this.cameraLine = cameraLine;
        this.locationLine = locationLine;
    }
}
