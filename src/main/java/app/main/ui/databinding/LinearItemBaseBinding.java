/*
 * Abstract binding base that holds nine views: seven typed as TextView, one LinearLayout and one
 * CheckBox. A generated subclass passes them to the constructor in parameter order and implements
 * setClickListener, the one variable this base declares.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout that ClickableLinearBinding binds: the views it holds and the variables it sets.
 */
public abstract class LinearItemBaseBinding extends ViewDataBinding {
    public final android.widget.TextView btnPermission;
    public final android.widget.TextView actionView;
    public final android.widget.TextView titleView;
    /**
     * rowLayout and checkBox are typed TextView despite their names, so code using them gets
     * TextView methods only; switchView is the CheckBox.
     */
    public final android.widget.TextView rowLayout;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView checkBox;
    public final android.widget.LinearLayout llWlan;
    public final android.widget.TextView loginOutViewSet;
    public final android.widget.CheckBox switchView;
    /**
     * Protected for the subclass's setClickListener; this class only declares it.
     */
    protected View.OnClickListener clickListener;

    protected LinearItemBaseBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView btnPermission,
            android.widget.TextView actionView,
            android.widget.TextView titleView,
            android.widget.TextView rowLayout,
            android.widget.TextView subtitleView,
            android.widget.TextView checkBox,
            android.widget.LinearLayout llWlan,
            android.widget.TextView loginOutViewSet,
            android.widget.CheckBox switchView) {
        super(bindingComponent, root, localFieldCount);
        this.btnPermission = btnPermission;
        this.actionView = actionView;
        this.titleView = titleView;
        this.rowLayout = rowLayout;
        this.subtitleView = subtitleView;
        this.checkBox = checkBox;
        this.llWlan = llWlan;
        this.loginOutViewSet = loginOutViewSet;
        this.switchView = switchView;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);
}
