/*
 * Holds four text views, btnLightAlways, btnLightAuto, btnLightClose and btnLightOpen, as final
 * fields. Each is stored once by the subclass constructor from the views data binding maps, so
 * callers can attach listeners or change text on them directly.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout that TextGroupBinding binds: the views it holds and the variables it sets.
 */
public abstract class BaseTextBinding2 extends ViewDataBinding {
    public final android.widget.TextView btnLightAlways;
    public final android.widget.TextView btnLightAuto;
    public final android.widget.TextView btnLightClose;
    public final android.widget.TextView btnLightOpen;

    protected BaseTextBinding2(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView btnLightAlways,
            android.widget.TextView btnLightAuto,
            android.widget.TextView btnLightClose,
            android.widget.TextView btnLightOpen) {
        super(bindingComponent, root, localFieldCount);
        this.btnLightAlways = btnLightAlways;
        this.btnLightAuto = btnLightAuto;
        this.btnLightClose = btnLightClose;
        this.btnLightOpen = btnLightOpen;
    }
}
