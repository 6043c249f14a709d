/*
 * Holds final references to nine views (a logo image, two LinearLayouts and six TextViews) that a
 * subclass finds and passes in. It also declares one abstract method through which a click handler
 * is given to the binding.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout that SettingsItemBinding2 binds: the views it holds and the variables it sets.
 */
public abstract class SettingsItemBindingBase extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView imgLogoAboutus;
    public final android.widget.LinearLayout llProtocol;
    public final android.widget.LinearLayout llProtocolExtra;
    public final android.widget.TextView txtInfoAboutus;
    public final android.widget.TextView txtInfonameAboutus;
    public final android.widget.TextView txtPolicy;
    public final android.widget.TextView txtPolicyPersonInfo;
    public final android.widget.TextView txtPolicyThird;
    public final android.widget.TextView txtUsage;

    protected SettingsItemBindingBase(Object bindingComponent, View root, int localFieldCount,
            androidx.appcompat.widget.AppCompatImageView imgLogoAboutus,
            android.widget.LinearLayout llProtocol,
            android.widget.LinearLayout llProtocolExtra,
            android.widget.TextView txtInfoAboutus,
            android.widget.TextView txtInfonameAboutus,
            android.widget.TextView txtPolicy,
            android.widget.TextView txtPolicyPersonInfo,
            android.widget.TextView txtPolicyThird,
            android.widget.TextView txtUsage) {
        super(bindingComponent, root, localFieldCount);
        // The nine fields follow the parameter order, so swapping two TextView arguments in a
        // subclass still compiles but puts views in the wrong fields.
        this.imgLogoAboutus = imgLogoAboutus;
        this.llProtocol = llProtocol;
        this.llProtocolExtra = llProtocolExtra;
        this.txtInfoAboutus = txtInfoAboutus;
        this.txtInfonameAboutus = txtInfonameAboutus;
        this.txtPolicy = txtPolicy;
        this.txtPolicyPersonInfo = txtPolicyPersonInfo;
        this.txtPolicyThird = txtPolicyThird;
        this.txtUsage = txtUsage;
    }

    /**
     * Each subclass must implement this, and how and when the handler reaches the views depends on
     * that subclass. A caller cannot assume listeners are attached as soon as this returns.
     */
    public abstract void setClickHandler(android.view.View.OnClickListener ClickHandler);
}
