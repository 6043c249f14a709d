package app.main.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.solnoren.aiocr.ui.view.RotationLayout;
import com.solnoren.aiocr.ui.view.TouchLayout;

/**
 * Abstract base for the rotation and touch views; a subclass supplies them.
 */
public abstract class RotationTouchBinding3 extends ViewDataBinding {
    @NonNull
    public final TextView actionRotation;
    @NonNull
    public final TextView actionTouch;
    @NonNull
    public final TextView manualPick;
    @NonNull
    public final View cameraLine;
    @NonNull
    public final View locationLine;
    @NonNull
    public final RotationLayout rotationView;
    @NonNull
    public final TouchLayout touchView;

    /**
     * Views arrive in a fixed positional order that differs from the field order, so callers must
     * match the parameter list exactly. Stored views get no null check.
     */
    public RotationTouchBinding3(Object _bindingComponent, View _root, int _localFieldCount, RotationLayout rotationView, TouchLayout touchView, TextView actionRotation, TextView actionTouch, TextView autoPick, TextView manualPick, TextView visDesc, View cameraLine, View locationLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rotationView = rotationView;
        this.touchView = touchView;
        this.actionRotation = actionRotation;
        this.actionTouch = actionTouch;
        this.manualPick = manualPick;
        this.cameraLine = cameraLine;
        this.locationLine = locationLine;
    }
}
