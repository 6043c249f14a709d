/*
 * Holds a title and a three-button RadioGroup for a layout, and leaves the binding of the click
 * listener to a subclass through setClickListener.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupBinding extends ViewDataBinding {

    public View.OnClickListener mClickListener;
    public final TextView titleView;
    public final RadioButton firstRadio;
    public final RadioButton secondRadio;
    public final RadioButton thirdRadio;
    public final RadioGroup radioGroup;
    /** The same views under their layout ids. */
    public final RadioGroup rgCompress;
    public final RadioButton rbOriginal;
    public final RadioButton rbLight;
    public final RadioButton rbDeep;

    // Constructor for binding classes
    public RadioGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, RadioButton firstRadio, RadioButton secondRadio, RadioButton thirdRadio, RadioGroup radioGroup, RelativeLayout whiteCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.thirdRadio = thirdRadio;
        this.radioGroup = radioGroup;
        // These four fields point at the same objects as radioGroup and the three radio buttons,
        // so either name reaches the same view and any change through one is seen through the
        // other.
        this.rgCompress = radioGroup;
        this.rbOriginal = firstRadio;
        this.rbLight = secondRadio;
        this.rbDeep = thirdRadio;
    }

    public abstract void setClickListener(View.OnClickListener onClickListener);

}
