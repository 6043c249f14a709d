/*
 * Base binding that holds five views of the sign-in layout as final fields. It also holds a
 * nullable click listener, which subclasses are expected to store and use through
 * setClickListener.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Binding of layout/fragment_wechat_login, the WeChat sign-in page. */
public abstract class WechatLoginBinding extends ViewDataBinding {
    public final View submitButton;
    public final View oldLoginWx;
    public final View footerLayout;
    public final CheckBox checkBox;
    public final View tvPhoneLogin;

    @Nullable
    public View.OnClickListener clickListener;

    /**
     * The parameters are assigned in order to the five fields; localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected WechatLoginBinding(Object bindingComponent, View root, int localFieldCount,
            View submitButton, View oldLoginWx, View footerLayout, CheckBox checkBox, View tvPhoneLogin) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.oldLoginWx = oldLoginWx;
        this.footerLayout = footerLayout;
        this.checkBox = checkBox;
        this.tvPhoneLogin = tvPhoneLogin;
    }

    /**
     * Each subclass decides how the listener reaches the views; a null argument is allowed by the
     * annotation.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
