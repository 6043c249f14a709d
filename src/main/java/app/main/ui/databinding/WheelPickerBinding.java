/*
 * Abstract binding base for a picker layout with a wheel view and confirm and cancel labels. The
 * constructor stores the four views as final fields, and the class has no variables or rebinding
 * logic of its own.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.solnoren.aiocr.ui.view.ImageTypeWheelView;

public abstract class WheelPickerBinding extends ViewDataBinding {
    public final LinearLayout pickerLayout;
    public final AppCompatTextView confirmText;
    public final AppCompatTextView cancelText;
    public final ImageTypeWheelView wheelView;

    /**
     * confirmText and cancelText share a type, so swapping those arguments compiles but wires the
     * labels the wrong way round.
     */
    public WheelPickerBinding(Object component, View root, int localFieldCount,
                                LinearLayout pickerLayout, AppCompatTextView confirmText, AppCompatTextView cancelText,
                                ImageTypeWheelView wheelView) {
        super(component, root, localFieldCount);
        this.pickerLayout = pickerLayout;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.wheelView = wheelView;
    }
}
