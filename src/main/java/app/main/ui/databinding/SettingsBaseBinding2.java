/*
 * Holds final references to ten views: image views, a RelativeLayout and several text views that a
 * subclass finds in its layout and passes to the constructor. The class adds no variables or
 * methods, so it is only a typed view holder on top of ViewDataBinding.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout that SettingsRowBinding binds: the views it holds and the variables it sets.
 */
public abstract class SettingsBaseBinding2 extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatImageView btnBack;
    public final androidx.appcompat.widget.AppCompatTextView btnPay;
    public final androidx.appcompat.widget.AppCompatTextView btnTopPay;
    public final androidx.appcompat.widget.AppCompatImageView ivPriceDesc;
    public final android.widget.RelativeLayout rlTitle;
    public final android.widget.TextView tvAgree;
    public final android.widget.TextView tvM;
    public final android.widget.TextView tvMs;
    public final android.widget.TextView tvS;
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    protected SettingsBaseBinding2(Object bindingComponent, View root, int localFieldCount,
            androidx.appcompat.widget.AppCompatImageView btnBack,
            androidx.appcompat.widget.AppCompatTextView btnPay,
            androidx.appcompat.widget.AppCompatTextView btnTopPay,
            androidx.appcompat.widget.AppCompatImageView ivPriceDesc,
            android.widget.RelativeLayout rlTitle,
            android.widget.TextView tvAgree,
            android.widget.TextView tvM,
            android.widget.TextView tvMs,
            android.widget.TextView tvS,
            androidx.appcompat.widget.AppCompatTextView tvTitle) {
        // The binding component, root and observed-field count go to ViewDataBinding first; Java
        // requires this before any field is set.
        super(bindingComponent, root, localFieldCount);
        // Fields are assigned in the constructor's parameter order, so a subclass must pass the
        // views in exactly that order. Swapping two TextView arguments would still compile but put
        // views in the wrong fields.
        this.btnBack = btnBack;
        this.btnPay = btnPay;
        this.btnTopPay = btnTopPay;
        this.ivPriceDesc = ivPriceDesc;
        this.rlTitle = rlTitle;
        this.tvAgree = tvAgree;
        this.tvM = tvM;
        this.tvMs = tvMs;
        this.tvS = tvS;
        this.tvTitle = tvTitle;
    }
}
