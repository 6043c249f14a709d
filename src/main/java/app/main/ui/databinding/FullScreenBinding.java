/*
 * Holds references to the views of a full-screen capture layout for a binding subclass to fill.
 * The constructor passes the first three arguments to ViewDataBinding and stores each view
 * argument in a final field. A second set of final fields then points at some of the same view
 * objects, so two names can reach one view. Click handling is declared here, but only a subclass's
 * setClickHandler sets it.
 */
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

public abstract class FullScreenBinding extends ViewDataBinding {
    public final ImageView flashIcon;
    public final TextView titleText;
    public final TextView subtitleText;
    public final GridLineView gridLine;
    public final AppCompatImageButton actionButton;
    public final AppCompatImageView btnAutoHelp;
    public final AppCompatImageView btnMore;
    public final ShapeableImageView imageCover;
    public final View divider;
    public final RoundRectView btnFbl;
    public final RoundRectView btnFacing;
    public final AppCompatImageView btnBack;
    public final ConstraintLayout constraintContainer;
    public final AppCompatImageView shareButton;
    public final View shadowView;
    public final AppCompatImageView btnAutoCrop;
    public final ConstraintLayout panelLayout;
    public final Space spaceAutoCrop;
    public final AppCompatImageView flashButton;
    public final Space spaceAutoHelp;
    public final LinearLayout btnAlbum;
    public final LinearLayout llTipsH;
    public final RoundRectView btnFilter;
    public final LinearLayout bottomBar;
    public final ConstraintLayout btnNext;
    public final ConstraintLayout footerLayout;
    /**
     * Not final and never assigned by the constructor, so it stays null until a subclass's
     * setClickHandler stores a listener.
     */
    public View.OnClickListener clickHandler;
    /** The same views under the names the add-image page uses. */
    public final AppCompatImageButton btnTakePhoto;
    public final View countdownLayout;
    public final TextView tvCountdown;
    public final LinearLayout topBar;
    public final AppCompatImageView btnGrid;
    public final ImageView ivFlash;
    public final TextView tvImageCount;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout previewLayout;
    public final ConstraintLayout bottomLayout;

    /**
     * Only the first three arguments reach ViewDataBinding. The rest are views, matched to fields
     * by parameter name rather than by position.
     */
    public FullScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintContainer, LinearLayout btnAlbum, AppCompatImageView btnBack, AppCompatImageView btnMore, ImageView flashIcon, AppCompatImageButton actionButton, AppCompatImageView btnAutoHelp, RoundRectView btnFbl, RoundRectView btnFacing, View divider, AppCompatImageView shareButton, AppCompatImageView btnAutoCrop, ConstraintLayout btnNext, FrameLayout contentFrame1, ConstraintLayout footerLayout, RoundRectView btnFilter, GridLineView gridLine, ShapeableImageView imageCover, AppCompatImageView flashButton, LinearLayout llTipsH, LinearLayout bottomBar, ConstraintLayout panelLayout, Space spaceAutoHelp, Space spaceAutoCrop, Space footerSpacer1, Space footerSpacer2, TextView titleText, TextView subtitleText, View shadowView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintContainer = constraintContainer;
        this.btnAlbum = btnAlbum;
        this.btnBack = btnBack;
        this.btnMore = btnMore;
        this.flashIcon = flashIcon;
        this.actionButton = actionButton;
        this.btnAutoHelp = btnAutoHelp;
        this.btnFbl = btnFbl;
        this.btnFacing = btnFacing;
        this.divider = divider;
        this.shareButton = shareButton;
        this.btnAutoCrop = btnAutoCrop;
        this.btnNext = btnNext;
        this.footerLayout = footerLayout;
        this.btnFilter = btnFilter;
        this.gridLine = gridLine;
        this.imageCover = imageCover;
        this.flashButton = flashButton;
        this.llTipsH = llTipsH;
        this.bottomBar = bottomBar;
        this.panelLayout = panelLayout;
        this.spaceAutoHelp = spaceAutoHelp;
        this.spaceAutoCrop = spaceAutoCrop;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.shadowView = shadowView;
        // Each alias below is the same object as a field assigned above, and both are final. For
        // example, btnTakePhoto is actionButton, countdownLayout is divider, tvCountdown is
        // titleText and topBar is bottomBar. A listener, visibility or text set through one name
        // therefore shows through the other. The pairing cannot be changed after construction.
        this.btnTakePhoto = actionButton;
        this.countdownLayout = divider;
        this.tvCountdown = titleText;
        this.topBar = bottomBar;
        this.btnGrid = shareButton;
        this.ivFlash = flashIcon;
        this.tvImageCount = subtitleText;
        // The root alias points at constraintContainer, previewLayout at panelLayout and
        // bottomLayout at footerLayout.
        this.rootLayout = constraintContainer;
        this.previewLayout = panelLayout;
        this.bottomLayout = footerLayout;
    }

    /**
     * Each subclass decides which of the views above get the listener and when.
     */
    public abstract void setClickHandler(View.OnClickListener clickListener);
}
