/*
 * Holds the offer page's eight views as final fields that the generated Impl passes in once, in
 * the order of the constructor, so page code reads them directly. The countdown is split into
 * three text views that must each be set.
 */
package app.ocr.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the two-year VIP offer page: back button, the offer's countdown, the original
 * price, the pay buttons and the agreement text.
 */
public abstract class FragmentCashierTwoYearBinding extends ViewDataBinding {
    public final ImageView btnBack;
    public final TextView tvHour;
    public final TextView tvMinute;
    public final TextView tvSecond;
    public final TextView tvOriginalPrice;
    public final TextView btnTopPay;
    public final TextView btnPay;
    public final TextView tvAgree;

    /**
     * Protected, so only a subclass that has already mapped the layout's views creates it.
     */
    protected FragmentCashierTwoYearBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView btnBack,
            TextView tvHour,
            TextView tvMinute,
            TextView tvSecond,
            TextView tvOriginalPrice,
            TextView btnTopPay,
            TextView btnPay,
            TextView tvAgree) {
        // localFieldCount is the number of observed fields; the Impl passes 0.
        super(bindingComponent, root, localFieldCount);
        this.btnBack = btnBack;
        this.tvHour = tvHour;
        this.tvMinute = tvMinute;
        this.tvSecond = tvSecond;
        this.tvOriginalPrice = tvOriginalPrice;
        this.btnTopPay = btnTopPay;
        this.btnPay = btnPay;
        this.tvAgree = tvAgree;
    }
}
