/*
 * Abstract binding base for a picker layout with a WheelView. The constructor keeps the close
 * button, the confirm text and the wheel in public final fields.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public abstract class WheelPickerBinding3 extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton btnClose;
    @NonNull
    public final TextView btnSure;
    @NonNull
    public final WheelView wheelView;

    /**
     * A subclass passes the views found in the inflated layout in this parameter order.
     */
    public WheelPickerBinding3(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton btnClose, TextView btnSure, RelativeLayout container, WheelView wheelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnSure = btnSure;
        this.wheelView = wheelView;
    }
}
