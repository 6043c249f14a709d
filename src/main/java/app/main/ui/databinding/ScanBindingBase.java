/*
 * Abstract binding that holds eighteen views of one screen as final fields, plus a mutable
 * clickListener. The constructor matches arguments to fields by position. In order, the six
 * LinearLayouts become leftLayout, btnSave, btnCopy, btnShare, actionLayout and footerLayout, with
 * titleText taken between the second and third. Wiring clicks is left to the abstract
 * setClickListener.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.bravotra.scancounter.view.CountImageView;
import com.solnoren.aiocr.ui.view.CustomToggleButton;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class ScanBindingBase extends ViewDataBinding {
    public final LinearLayout actionLayout;
    public final AppCompatImageView arrowIcon;
    public final LinearLayout btnCopy;
    public final LinearLayout btnShare;
    public final AppCompatImageView closeIcon;
    public final TextView valueText;
    public final AppCompatImageView iconView;
    public final CountImageView ivCountImage;
    public final AppCompatImageView badgeIcon;
    public final LinearLayout leftLayout;
    public final LinearLayout btnSave;
    public final TextView titleText;
    public final CustomToggleButton toggleButton;
    public final RelativeLayout bannerLayout;
    public final AppCompatTextView subtitleText;
    public final FrameLayout flRight;
    public final LinearLayout footerLayout;
    public final FrameLayout flLeft;
    /**
     * The only non-final member; it is null until something assigns it.
     */
    public View.OnClickListener clickListener;

    /**
     * Parameters named like their fields map one to one. The generic linearLayout and textView
     * arguments are mapped by position below, and the ConstraintLayout, the plain ImageView and
     * the two RoundRectViews sit between them in the list.
     */
    public ScanBindingBase(Object obj, View view, int i,
                              LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, LinearLayout linearLayout3,
                              LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, ConstraintLayout constraintLayout,
                              FrameLayout flLeft, FrameLayout flRight, AppCompatImageView iconView, CountImageView ivCountImage,
                              AppCompatImageView badgeIcon, AppCompatImageView arrowIcon, AppCompatImageView closeIcon, ImageView imageView,
                              RoundRectView roundRectView, RoundRectView roundRectView2, CustomToggleButton toggleButton, AppCompatTextView subtitleText,
                              TextView valueText, RelativeLayout bannerLayout) {
        super(obj, view, i);
        // The first two LinearLayouts become leftLayout and btnSave.
        this.leftLayout = linearLayout;
        this.btnSave = linearLayout2;
        this.titleText = textView;
        // LinearLayouts three to six follow the TextView and fill btnCopy, btnShare, actionLayout
        // and footerLayout.
        this.btnCopy = linearLayout3;
        this.btnShare = linearLayout4;
        this.actionLayout = linearLayout5;
        this.footerLayout = linearLayout6;
        this.flLeft = flLeft;
        this.flRight = flRight;
        this.iconView = iconView;
        // ivCountImage keeps its CountImageView type, unlike the AppCompatImageView fields around
        // it.
        this.ivCountImage = ivCountImage;
        this.badgeIcon = badgeIcon;
        this.arrowIcon = arrowIcon;
        this.closeIcon = closeIcon;
        // toggleButton is the argument right after the two RoundRectViews.
        this.toggleButton = toggleButton;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.bannerLayout = bannerLayout;
    }

    /**
     * Abstract, so each implementation decides how the listener reaches the buttons and icons.
     */
    public abstract void setClickListener(View.OnClickListener onClickListener);
}
