/*
 * Stores fifteen view references for one payment screen in a fixed order, plus one nullable click
 * listener. A subclass maps the layout's views and passes them to the constructor in that order.
 * Through setClickListener, the subclass also decides which of those views receive the listener.
 * The listener field is only written here.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/shadow_layout, the blue lifetime-VIP cashier: the pay-way rows and their
 * marks, the pay button, the agreement line and the eight digits of the discount countdown.
 */
public abstract class ShadowLayoutBinding extends ViewDataBinding {
    public final View backButton;
    public final View contentLayout;
    public final ImageView closeImage;
    public final View leftLayout;
    public final ImageView iconImage;
    public final View rlPay;
    public final TextView submitText;
    public final TextView tvAgree;
    public final TextView nameText;
    public final TextView valueText;
    public final TextView cancelText;
    public final TextView prevText;
    public final TextView footerText;
    public final TextView saveText;
    public final TextView nextText;

    /**
     * Public and nullable: callers may read it, and ShadowLayoutBindingImpl hands null on to its
     * views unchanged.
     */
    @Nullable
    public View.OnClickListener clickListener;

    /**
     * Views are matched by position only. The nine TextView parameters share a type, so swapping
     * two of them compiles but stores each view under the wrong field.
     */
    protected ShadowLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            View backButton, View contentLayout, ImageView closeImage, View leftLayout,
            ImageView iconImage, View rlPay, TextView submitText, TextView tvAgree,
            TextView nameText, TextView valueText, TextView cancelText, TextView prevText,
            TextView footerText, TextView saveText, TextView nextText) {
        // The implementation passes 0 here because it observes no fields.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.closeImage = closeImage;
        this.leftLayout = leftLayout;
        this.iconImage = iconImage;
        this.rlPay = rlPay;
        this.submitText = submitText;
        this.tvAgree = tvAgree;
        this.nameText = nameText;
        this.valueText = valueText;
        this.cancelText = cancelText;
        this.prevText = prevText;
        this.footerText = footerText;
        this.saveText = saveText;
        this.nextText = nextText;
    }

    /**
     * In the implementation this only stores the listener and requests a rebind; the views get it
     * when the pending bindings run.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
