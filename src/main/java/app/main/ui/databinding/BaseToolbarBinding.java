/*
 * Holds ten views of one layout as final fields set once by a subclass constructor: image buttons,
 * image views, a checkbox, an indicator row and several text views. A click listener slot sits
 * beside them. Callers read the views directly and give one listener to setListener; how it is
 * attached depends on the subclass.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout that ItemToolbarBinding binds: the views it holds and the variables it sets.
 */
public abstract class BaseToolbarBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageButton actionContainer;
    public final androidx.appcompat.widget.AppCompatImageView tvSecondActionTitle;
    public final android.widget.RelativeLayout ivLogo;
    public final androidx.appcompat.widget.AppCompatCheckBox cbPrivacy;
    public final android.widget.LinearLayout indicator;
    public final androidx.appcompat.widget.AppCompatImageView oldLoginPhone;
    public final androidx.appcompat.widget.AppCompatImageView oldLoginWechat;
    public final android.widget.TextView tvFirstActionTitle;
    public final android.widget.TextView rlCheckbox;
    public final android.widget.TextView txtProtocol;
    /**
     * Starts null and is never written in this class; only subclasses and same-package code can
     * assign it.
     */
    protected android.view.View.OnClickListener clickListener;

    protected BaseToolbarBinding(Object bindingComponent, View root, int localFieldCount,
            androidx.appcompat.widget.AppCompatImageButton actionContainer,
            androidx.appcompat.widget.AppCompatImageView tvSecondActionTitle,
            android.widget.RelativeLayout ivLogo,
            androidx.appcompat.widget.AppCompatCheckBox cbPrivacy,
            android.widget.LinearLayout indicator,
            androidx.appcompat.widget.AppCompatImageView oldLoginPhone,
            androidx.appcompat.widget.AppCompatImageView oldLoginWechat,
            android.widget.TextView tvFirstActionTitle,
            android.widget.TextView rlCheckbox,
            android.widget.TextView txtProtocol) {
        // The subclass must pass its mapped views in this parameter order. A swapped pair of
        // same-typed arguments, such as tvFirstActionTitle and rlCheckbox, still compiles but
        // stores each view under the other's name.
        super(bindingComponent, root, localFieldCount);
        this.actionContainer = actionContainer;
        this.tvSecondActionTitle = tvSecondActionTitle;
        this.ivLogo = ivLogo;
        this.cbPrivacy = cbPrivacy;
        this.indicator = indicator;
        this.oldLoginPhone = oldLoginPhone;
        this.oldLoginWechat = oldLoginWechat;
        this.tvFirstActionTitle = tvFirstActionTitle;
        this.rlCheckbox = rlCheckbox;
        this.txtProtocol = txtProtocol;
    }

    public abstract void setListener(android.view.View.OnClickListener Listener);
}
