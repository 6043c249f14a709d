/*
 * Abstract base binding for a main screen. It holds a back button, a title bar, three icons, a
 * banner view, four text views and two linear layouts, each in a public final field set once by a
 * subclass constructor. A DialogCallback model is the layout's one mutable input. Subclasses
 * implement setModel to decide how a new model is stored and used.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.solnoren.aiocr.ui.view.TextBannerView;

import ocr.app.ui.widget.listener.DialogCallback;

public abstract class MainScreenBinding3 extends ViewDataBinding {

    @NonNull
    public final TextBannerView bannerView;
    @NonNull
    public final AppCompatImageButton backButton;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final LinearLayoutCompat titleBar;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView actionText;
    @NonNull
    public final AppCompatTextView countText;
    @NonNull
    public final AppCompatImageView leftIcon;
    @NonNull
    public final AppCompatImageView rightIcon;
    @NonNull
    public final AppCompatImageView shareIcon;
    @NonNull
    public final LinearLayout albumCard;
    @NonNull
    public final LinearLayout contentLayout;
    /**
     * This field is not final and not a constructor argument, so it stays null until assigned.
     */
    public DialogCallback model;

    /**
     * The parameters follow a different order than the fields. Several share a type, such as the
     * four AppCompatTextViews and the three icons. A subclass that passes them in the wrong order
     * still compiles but fills the wrong fields.
     */
    public MainScreenBinding3(Object bindingComponent, View root, int localFieldCount
        , AppCompatImageButton backButton
        , LinearLayoutCompat titleBar
        , AppCompatImageView leftIcon
        , AppCompatImageView rightIcon
        , AppCompatImageView shareIcon
        , LinearLayoutCompat carouselBadge
        , LinearLayout albumCard
        , LinearLayout sheetCard
        , LinearLayout frameCard
        , LinearLayout postcardCard
        , LinearLayout contentLayout
        , TextBannerView bannerView
        , AppCompatTextView titleText
        , AppCompatTextView subtitleText
        , AppCompatTextView actionText
        , AppCompatTextView countText
    ) {
        // The ViewDataBinding superclass is set up with the root and local field count before any
        // view field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.titleBar = titleBar;
        this.bannerView = bannerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.countText = countText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.shareIcon = shareIcon;
        this.albumCard = albumCard;
        this.contentLayout = contentLayout;
    }

    /**
     * The parameter is marked nullable, so implementations must handle a missing model as well as
     * a real one.
     */
    public abstract void setModel(@Nullable DialogCallback model);

}
