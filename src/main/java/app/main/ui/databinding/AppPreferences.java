/*
 * Holds the eleven views that the layout's binding subclass finds and passes in. The constructor
 * only stores them as public final fields, so callers reach btnAgree, btnClose, btnPay, imgAli,
 * imgWechat, llAli, llWechat, tvH, tvM, tvMm and tvS straight from the binding.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout that CommonLayoutBinding binds: the views it holds and the variables it sets.
 */
public abstract class AppPreferences extends ViewDataBinding {
    public final android.widget.TextView btnAgree;
    public final android.widget.ImageButton btnClose;
    public final android.widget.ImageView btnPay;
    public final androidx.appcompat.widget.AppCompatImageView imgAli;
    public final androidx.appcompat.widget.AppCompatImageView imgWechat;
    public final android.widget.LinearLayout llAli;
    public final android.widget.LinearLayout llWechat;
    public final android.widget.TextView tvH;
    public final android.widget.TextView tvM;
    public final android.widget.TextView tvMm;
    public final android.widget.TextView tvS;

    protected AppPreferences(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView btnAgree,
            android.widget.ImageButton btnClose,
            android.widget.ImageView btnPay,
            androidx.appcompat.widget.AppCompatImageView imgAli,
            androidx.appcompat.widget.AppCompatImageView imgWechat,
            android.widget.LinearLayout llAli,
            android.widget.LinearLayout llWechat,
            android.widget.TextView tvH,
            android.widget.TextView tvM,
            android.widget.TextView tvMm,
            android.widget.TextView tvS) {
        // The root and localFieldCount go to ViewDataBinding, which sizes its tracking of observed
        // fields by that count.
        super(bindingComponent, root, localFieldCount);
        // Each argument is stored by its position in the parameter list. The four TextView
        // parameters share a type, so passing them out of order would compile and silently swap
        // tvH, tvM, tvMm and tvS.
        this.btnAgree = btnAgree;
        this.btnClose = btnClose;
        this.btnPay = btnPay;
        this.imgAli = imgAli;
        this.imgWechat = imgWechat;
        this.llAli = llAli;
        this.llWechat = llWechat;
        this.tvH = tvH;
        this.tvM = tvM;
        this.tvMm = tvMm;
        this.tvS = tvS;
    }
}
