/*
 * Abstract holder for the views of a brand card layout, with a BrandConfig to show in them. The
 * constructor receives every view already looked up and keeps each one in a final field: a
 * rotation container, a touch container, several linear layouts, a brand image, a content frame, a
 * divider, and text views for title, subtitle, price, status, code, location, time and
 * description. Concrete subclasses supply setBrandConfig and the rest of the binding logic.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solnoren.aiocr.model.bean.BrandConfig;
import com.solnoren.aiocr.ui.view.RotationLayout;
import com.solnoren.aiocr.ui.view.TouchLayout;

public abstract class BrandConfigBinding extends ViewDataBinding {

    public final RotationLayout rotateLayout;
    public final TouchLayout touchLayout;
    public final LinearLayout topLayout;
    public final LinearLayout sideLayout;
    public final LinearLayout panelLayout;
    public final ImageView ivBrand;
    public final LinearLayout bottomLayout;
    public final LinearLayout middleLayout;
    public final TextView titleText;
    public final FrameLayout llContent;
    public final TextView tvLocation;
    public final TextView descriptionText;
    public final TextView priceText;
    public final TextView statusText;
    public final TextView codeText;
    public final TextView subtitleText;
    public final TextView tvTime;
    public final View dividerView;

    /**
     * Not final and never assigned in this class, so it stays null until something else writes it.
     */
    public BrandConfig brandConfig;

    /**
     * Concrete subclasses decide how a BrandConfig reaches the views held here.
     */
    public abstract void setBrandConfig(BrandConfig brandConfig);

    /**
     * The first three arguments go straight to ViewDataBinding. The views arrive in a different
     * order from the field declarations, so a caller has to follow this parameter list, not the
     * field list.
     */
    public BrandConfigBinding(Object obj, View view, int i, ImageView ivBrand, FrameLayout llContent, LinearLayout panelLayout, LinearLayout topLayout, LinearLayout bottomLayout, LinearLayout middleLayout, LinearLayout sideLayout, RotationLayout rotateLayout, TouchLayout touchLayout, TextView titleText, TextView subtitleText, TextView priceText, TextView tvLocation, TextView codeText, TextView tvTime, TextView descriptionText, TextView statusText, View dividerView) {
        super(obj, view, i);
        this.ivBrand = ivBrand;
        this.llContent = llContent;
        this.panelLayout = panelLayout;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.middleLayout = middleLayout;
        this.sideLayout = sideLayout;
        this.rotateLayout = rotateLayout;
        this.touchLayout = touchLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.tvLocation = tvLocation;
        this.codeText = codeText;
        this.tvTime = tvTime;
        this.descriptionText = descriptionText;
        this.statusText = statusText;
        this.dividerView = dividerView;
    }

}
