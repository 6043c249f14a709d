package lib.base.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the VIP upgrade dialog: its background, the close button, the two pay ways and
 * the pay button, and the views the dialog lays out against each other.
 */
public abstract class DialogYearUpgradeVipBinding extends ViewDataBinding {
    public final FrameLayout background;
    public final ConstraintLayout constraintlayout;
    public final View view;
    public final ImageView btnClose;
    public final TextView wechatPay;
    public final TextView aliPay;
    public final TextView btnPay;

    protected DialogYearUpgradeVipBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout background,
            ConstraintLayout constraintlayout,
            View view,
            ImageView btnClose,
            TextView wechatPay,
            TextView aliPay,
            TextView btnPay) {
        super(bindingComponent, root, localFieldCount);
        this.background = background;
        this.constraintlayout = constraintlayout;
        this.view = view;
        this.btnClose = btnClose;
        this.wechatPay = wechatPay;
        this.aliPay = aliPay;
        this.btnPay = btnPay;
    }
}
