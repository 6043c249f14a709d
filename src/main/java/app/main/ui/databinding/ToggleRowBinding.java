/*
 * Abstract ViewDataBinding base that keeps final references to a row's views. These are left,
 * center and right panels; back, menu and close buttons; a SpringSwitchButton; and title and
 * subtitle text views. It holds no binding logic, and the constructor fills each field once.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solnoren.aiocr.ui.view.SpringSwitchButton;

public abstract class ToggleRowBinding extends ViewDataBinding {

    // views
    public final LinearLayout leftPanel;
    /**
     * Back, menu and close buttons, exposed as public final fields for callers to attach behaviour
     * to.
     */
    public final AppCompatImageButton backButton;
    public final ImageButton menuButton;
    public final LinearLayout centerPanel;
    public final ImageButton closeButton;
    public final SpringSwitchButton switchButton;
    public final LinearLayout rightPanel;
    public final TextView titleView;
    public final TextView subtitleView;

    /**
     * super must run first, so component, root and localFieldCount reach ViewDataBinding before
     * any field is set. Each field then takes the argument of the same name, with no null check.
     */
    public ToggleRowBinding(Object component, View root, int localFieldCount
            , LinearLayout leftPanel
            , AppCompatImageButton backButton
            , ImageButton menuButton
            , LinearLayout centerPanel
            , ImageButton closeButton
            , SpringSwitchButton switchButton
            , FrameLayout test_root
            , LinearLayout rightPanel
            , ConstraintLayout rootLayout
            , TextView titleView
            , TextView subtitleView) {
        super(component, root, localFieldCount);
        this.leftPanel = leftPanel;
        this.backButton = backButton;
        this.menuButton = menuButton;
        this.centerPanel = centerPanel;
        this.closeButton = closeButton;
        this.switchButton = switchButton;
        this.rightPanel = rightPanel;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

}
