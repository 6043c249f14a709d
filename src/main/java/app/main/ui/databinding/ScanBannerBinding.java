/*
 * Abstract base that keeps references to a scan screen's views as final fields set once in the
 * constructor, among them a banner, two image buttons, a zoomable image view, a scan animation
 * view and an edit text. A subclass supplies the views and the int forwarded to ViewDataBinding.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solnoren.aiocr.ui.view.NullMenuEditText;
import com.solnoren.aiocr.ui.view.ScanAnimView;
import com.solnoren.aiocr.ui.view.ScrollScaleImageView;
import com.wenld.wenldbanner.WenldBanner;

public abstract class ScanBannerBinding extends ViewDataBinding{

    public final WenldBanner bannerView;
    public final ImageButton btnLeft;
    public final ImageButton btnRight;
    public final ScrollScaleImageView zoomImageView;
    public final ScanAnimView scanAnimation;
    public final NullMenuEditText inputText;
    public final ConstraintLayout llBanner;
    public final ScrollView llObject;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Parameter order differs from field order, so a subclass must pass views in this parameter
     * order, for example llBanner before llObject and both before scanAnimation.
     */
    public ScanBannerBinding(Object bindingComp, View root, int layoutId, WenldBanner bannerView, ImageButton btnLeft, ImageButton btnRight, ScrollScaleImageView zoomImageView, ConstraintLayout llBanner, ScrollView llObject, ScanAnimView scanAnimation, TextView titleText, TextView subtitleText, TextView extraText, NullMenuEditText inputText) {

        super(bindingComp, root, layoutId);

        this.bannerView = bannerView;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.zoomImageView = zoomImageView;
        this.llBanner = llBanner;
        this.llObject = llObject;
        this.scanAnimation = scanAnimation;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.inputText = inputText;

    }

}
