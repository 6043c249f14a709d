/*
 * Holds the views of the panel layout as public final fields, filled once by the constructor from
 * the views a subclass maps out of the inflated tree. It declares no variables and no binding
 * logic of its own, so the buttons, the two option rows and their images are read straight from
 * these fields.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout that ControlPanelBinding3 binds: the views it holds and the variables it sets.
 */
public abstract class PanelViewBinding extends ViewDataBinding {
    public final android.view.View bg;
    public final android.widget.ImageButton btnClose;
    public final android.widget.ImageButton btnPay;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintlayout;
    public final androidx.appcompat.widget.AppCompatImageView imgAli;
    public final androidx.appcompat.widget.AppCompatImageView imgWechat;
    public final android.widget.LinearLayout llAli;
    public final android.widget.LinearLayout llWechat;
    public final android.widget.Space spaceBottom;
    public final android.widget.Space spaceTop;
    public final android.view.View view;

    protected PanelViewBinding(Object bindingComponent, View root, int localFieldCount,
            android.view.View bg,
            android.widget.ImageButton btnClose,
            android.widget.ImageButton btnPay,
            androidx.constraintlayout.widget.ConstraintLayout constraintlayout,
            androidx.appcompat.widget.AppCompatImageView imgAli,
            androidx.appcompat.widget.AppCompatImageView imgWechat,
            android.widget.LinearLayout llAli,
            android.widget.LinearLayout llWechat,
            android.widget.Space spaceBottom,
            android.widget.Space spaceTop,
            android.view.View view) {
        // localFieldCount goes to ViewDataBinding, which sizes its table of observed fields with
        // it; the view fields below are assigned after that call and only here.
        super(bindingComponent, root, localFieldCount);
        this.bg = bg;
        this.btnClose = btnClose;
        this.btnPay = btnPay;
        this.constraintlayout = constraintlayout;
        this.imgAli = imgAli;
        this.imgWechat = imgWechat;
        this.llAli = llAli;
        this.llWechat = llWechat;
        this.spaceBottom = spaceBottom;
        this.spaceTop = spaceTop;
        this.view = view;
    }
}
