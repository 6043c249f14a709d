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
    public final AppCompatImageButton cancel;
    @NonNull
    public final TextView confirm;
    @NonNull
    public final WheelView wheelView;

    public WheelPickerBinding3(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageButton cancel, TextView confirm, RelativeLayout container, WheelView wheelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.confirm = confirm;
        this.wheelView = wheelView;
    }
}
