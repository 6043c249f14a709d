/*
 * Abstract binding base for an overlay layout that holds nine views: an ImageView, a
 * RotationLayout and a TouchLayout from the app's own view package, five TextViews and a divider
 * View. The generated subclass passes them in parameter order, and the constructor stores each one
 * in the field of the same name. The argument order in the subclass must match this parameter
 * order, because five parameters share the TextView type and a swap among them still compiles.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout that RotationTouchBinding2 binds: the views it holds and the variables it sets.
 */
public abstract class ImageOverlayBindingBase extends ViewDataBinding {
    public final android.widget.ImageView icWeather;
    public final com.solnoren.aiocr.ui.view.RotationLayout rotateLayout;
    public final com.solnoren.aiocr.ui.view.TouchLayout touchLayout;
    public final android.widget.TextView tvDate;
    public final android.widget.TextView tvLocation;
    public final android.widget.TextView tvTemp;
    public final android.widget.TextView tvTime;
    public final android.widget.TextView tvWeather;
    public final android.view.View viewDivider;

    protected ImageOverlayBindingBase(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView icWeather,
            com.solnoren.aiocr.ui.view.RotationLayout rotateLayout,
            com.solnoren.aiocr.ui.view.TouchLayout touchLayout,
            android.widget.TextView tvDate,
            android.widget.TextView tvLocation,
            android.widget.TextView tvTemp,
            android.widget.TextView tvTime,
            android.widget.TextView tvWeather,
            android.view.View viewDivider) {
        super(bindingComponent, root, localFieldCount);
        this.icWeather = icWeather;
        this.rotateLayout = rotateLayout;
        this.touchLayout = touchLayout;
        this.tvDate = tvDate;
        this.tvLocation = tvLocation;
        this.tvTemp = tvTemp;
        this.tvTime = tvTime;
        this.tvWeather = tvWeather;
        this.viewDivider = viewDivider;
    }
}
