/*
 * Abstract base binding for a watermark and signature layout. It has a title, a back button, a
 * logo, a watermark view, five signature views, two icons and two ConstraintLayouts. The
 * constructor stores each view in a descriptive field, and six of them also in a second field.
 * Callers can use either name for those six, and both reach the same object.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solnoren.aiocr.ui.view.WaterMarkView;
import com.solnoren.aiocr.ui.view.sign.SignView;

public abstract class WatermarkSignBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton backButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatImageView actionIcon;
    @NonNull
    public final SignView fifthSignView;
    @NonNull
    public final SignView firstSignView;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final SignView fourthSignView;
    @NonNull
    public final AppCompatImageView logoView;
    @NonNull
    public final AppCompatImageView overlayIcon;
    @NonNull
    public final SignView secondSignView;
    @NonNull
    public final SignView thirdSignView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final WaterMarkView watermarkView;
    /** The same views under their layout ids. */
    public final TextView btnRemove;
    public final AppCompatImageButton btnRemoveMask;
    public final WaterMarkView mask;
    public final AppCompatImageView viewMask;
    public final ConstraintLayout viewNoVip;
    public final AppCompatImageView viewVip;

    /**
     * The arguments arrive in layout order, not field order. The five SignView arguments fill the
     * first through fifth sign fields in sequence.
     */
    public WatermarkSignBinding(Object obj, View view, int i, TextView textView, AppCompatImageButton appCompatImageButton, AppCompatImageView appCompatImageView, WaterMarkView waterMarkView, SignView signView, SignView signView2, SignView signView3, SignView signView4, SignView signView5, AppCompatImageView appCompatImageView2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, AppCompatImageView appCompatImageView3) {
        super(obj, view, i);
        this.titleText = textView;
        this.backButton = appCompatImageButton;
        this.logoView = appCompatImageView;
        this.watermarkView = waterMarkView;
        this.firstSignView = signView;
        this.secondSignView = signView2;
        this.thirdSignView = signView3;
        this.fourthSignView = signView4;
        this.fifthSignView = signView5;
        this.actionIcon = appCompatImageView2;
        this.footerLayout = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.overlayIcon = appCompatImageView3;
        // Each of these gets the same argument as a field above, so btnRemove is titleText and
        // mask is watermarkView. Any state set through one name shows on the other. logoView,
        // contentLayout and the sign views have no second name.
        this.btnRemove = textView;
        this.btnRemoveMask = appCompatImageButton;
        this.mask = waterMarkView;
        this.viewMask = appCompatImageView2;
        // viewNoVip shares the footer ConstraintLayout, while viewVip shares overlayIcon; the
        // second ConstraintLayout stays only in contentLayout.
        this.viewNoVip = constraintLayout;
        this.viewVip = appCompatImageView3;
    }
}
