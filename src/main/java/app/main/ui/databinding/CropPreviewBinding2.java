/*
 * Abstract binding base for a crop preview layout: a subclass finds the views in the inflated
 * layout and hands them to this constructor, which keeps them in public final fields so callers
 * can reach each view directly. The click listener is left to subclasses, through the abstract
 * setViewClick and the mutable mViewClick field.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solnoren.aiocr.ui.view.SmartCropImageView;

public abstract class CropPreviewBinding2 extends ViewDataBinding {
    /**
     * Public and not final, so a subclass's setViewClick has somewhere to keep the listener; it
     * holds null until something assigns it.
     */
    public View.OnClickListener mViewClick;
    @NonNull
    public final AppCompatImageView actionView;
    @NonNull
    public final View coverView;
    @NonNull
    public final SmartCropImageView cropImageView;
    @NonNull
    public final View frameFourView;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final View shadowView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View twoFrameView;

    /**
     * The super call has to come first, and the rest are plain assignments. Three parameters are
     * AppCompatImageView and four are View, so a subclass that passes two of them in swapped order
     * still compiles but wires the wrong view into a field.
     */
    public CropPreviewBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout rootLayout, SmartCropImageView cropImageView, AppCompatImageView iconView
            , AppCompatImageView actionView, AppCompatImageView verifyIconView, AppCompatImageView verifyCornerView
            , LinearLayout verifyArea, TextView titleText, TextView secondaryText, View frameFourView, View coverView
            , View twoFrameView, View shadowView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.cropImageView = cropImageView;
        this.iconView = iconView;
        this.actionView = actionView;
        this.titleText = titleText;
        this.secondaryText = secondaryText;
        this.frameFourView = frameFourView;
        this.coverView = coverView;
        this.twoFrameView = twoFrameView;
        this.shadowView = shadowView;
    }

    /**
     * Each subclass supplies the body; nothing in this class calls it.
     */
    public abstract void setViewClick(View.OnClickListener onClickListener);
}
