/*
 * Abstract binding for a panel with a back button, a title text and two WheelView pickers, all
 * final and set once in the constructor.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public abstract class WheelPanelBinding extends ViewDataBinding {
    public final WheelView leftWheel;
    public final AppCompatImageButton backButton;
    public final WheelView rightWheel;
    public final TextView titleText;

    /**
     * The RelativeLayout sits between the title and the wheels in the argument list; the first
     * WheelView becomes leftWheel and the second rightWheel.
     */
    public WheelPanelBinding(Object obj, View view, int i, AppCompatImageButton appCompatImageButton, TextView textView, RelativeLayout relativeLayout, WheelView wheelView, WheelView wheelView2) {
        super(obj, view, i);
        this.backButton = appCompatImageButton;
        this.titleText = textView;
        this.leftWheel = wheelView;
        this.rightWheel = wheelView2;
    }
}
