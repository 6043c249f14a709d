package app.main.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.solnoren.aiocr.ui.view.GridLineView;

import io.github.florent37.shapeofview.shapes.RoundRectView;

/**
 * Base binding for the full-screen layout. Its views are final, and only the click handler can
 * change after construction.
 */
public abstract class FullScreenBinding extends ViewDataBinding {
    public final ImageView logoImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final GridLineView gridView;
    public final AppCompatImageButton actionButton;
    public final AppCompatImageView closeButton;
    public final AppCompatImageView moreButton;
    public final ShapeableImageView photoImage;
    public final View divider;
    public final RoundRectView topCard;
    public final RoundRectView bottomCard;
    public final AppCompatImageView backButton;
    public final ConstraintLayout constraintContainer;
    public final AppCompatImageView shareButton;
    public final View shadowView;
    public final AppCompatImageView saveButton;
    public final ConstraintLayout panelLayout;
    public final Space bottomSpacer;
    public final AppCompatImageView flashButton;
    public final Space topSpacer;
    public final LinearLayout headerLayout;
    public final LinearLayout toolbarLayout;
    public final RoundRectView previewCard;
    public final LinearLayout bottomBar;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    /**
     * Left non-final so setClickHandler can replace it after construction.
     */
    public View.OnClickListener clickHandler;

    /**
     * The parameter order differs from the field order, and subclasses pass views by position.
     * Reordering parameters would silently swap views of the same type, since many are
     * AppCompatImageView, RoundRectView or ConstraintLayout.
     */
    public FullScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintContainer, LinearLayout headerLayout, AppCompatImageView backButton, AppCompatImageView moreButton, ImageView logoImage, AppCompatImageButton actionButton, AppCompatImageView closeButton, RoundRectView topCard, RoundRectView bottomCard, View divider, AppCompatImageView shareButton, AppCompatImageView saveButton, ConstraintLayout contentLayout, FrameLayout contentFrame1, ConstraintLayout footerLayout, RoundRectView previewCard, GridLineView gridView, ShapeableImageView photoImage, AppCompatImageView flashButton, LinearLayout toolbarLayout, LinearLayout bottomBar, ConstraintLayout panelLayout, Space topSpacer, Space bottomSpacer, Space footerSpacer1, Space footerSpacer2, TextView titleText, TextView subtitleText, View shadowView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintContainer = constraintContainer;
        this.headerLayout = headerLayout;
        this.backButton = backButton;
        this.moreButton = moreButton;
        this.logoImage = logoImage;
        this.actionButton = actionButton;
        this.closeButton = closeButton;
        this.topCard = topCard;
        this.bottomCard = bottomCard;
        this.divider = divider;
        this.shareButton = shareButton;
        this.saveButton = saveButton;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.previewCard = previewCard;
        this.gridView = gridView;
        this.photoImage = photoImage;
        this.flashButton = flashButton;
        this.toolbarLayout = toolbarLayout;
        this.bottomBar = bottomBar;
        this.panelLayout = panelLayout;
        this.topSpacer = topSpacer;
        this.bottomSpacer = bottomSpacer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.shadowView = shadowView;
    }

    /**
     * Declared here so holders of this base type can set the handler without knowing the concrete
     * binding.
     */
    public abstract void setClickHandler(View.OnClickListener clickListener);
}
