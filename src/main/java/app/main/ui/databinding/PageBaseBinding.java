/*
 * Declares a shared set of page views and a click-listener slot that concrete page bindings fill
 * in. A subclass maps the views from its layout and passes them positionally to the constructor.
 * The constructor runs the ViewDataBinding constructor first and then stores the views in final
 * fields. The listener lives in the public clickHandler field, and setClickHandler is left to
 * subclasses, which decide which views receive it and when bindings rerun. No binding logic runs
 * here, so the class keeps no dirty flags of its own.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PageBaseBinding extends ViewDataBinding {
    /**
     * This field is not final and is set outside the constructor. It stays null until a subclass's
     * setClickHandler stores a listener, so code that reads it must allow for null.
     */
    public View.OnClickListener clickHandler;
    // views
    public final androidx.appcompat.widget.AppCompatImageView imageBack;
    public final androidx.appcompat.widget.AppCompatImageView imageClose;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutAction;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutBottom;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutBottomBar;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutCard;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutContent;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutDetail;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutExtra;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutFooter;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutHeader;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutHint;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutMenu;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutMiddle;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutSearch;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutTop;
    /**
     * These fields are LinearLayouts, unlike the ConstraintLayout fields above. Code that adds
     * children or changes layout params must use the LayoutParams type that matches each
     * container.
     */
    public final android.widget.LinearLayout layoutFilter;
    public final android.widget.LinearLayout layoutInfo;
    public final android.widget.LinearLayout layoutSummary;
    public final android.widget.LinearLayout layoutTools;
    /**
     * Only the reference to this Lottie view is held; this class never starts, stops or configures
     * the animation.
     */
    public final com.airbnb.lottie.LottieAnimationView animationView;
    public final android.widget.ImageView imageBanner;
    public final androidx.appcompat.widget.AppCompatImageView imageIcon;
    public final android.widget.ImageView imagePreview;
    public final android.widget.ImageView imageStatus;
    public final android.widget.RelativeLayout titleBar;
    public final android.view.View line1;
    public final android.view.View line2;
    public final android.view.View line3;
    public final androidx.appcompat.widget.AppCompatTextView textName;
    public final android.widget.TextView textHint;
    public final android.widget.TextView textNote;
    public final android.widget.TextView textSubtitle;
    public final android.widget.TextView textTitle;
    public final android.widget.TextView textUnit;
    public final android.widget.TextView textValue;
    /**
     * The field is typed as the app's ChildViewPager rather than a platform pager class, so a
     * subclass must pass a view of exactly that type.
     */
    public final com.solnoren.aiocr.ui.view.ChildViewPager viewPager;

    /**
     * Arguments are positional, so each subclass must pass views in exactly this order, which
     * differs from the order of the field declarations. Swapping two arguments of the same type
     * still compiles but wires the wrong view into a field. localFieldCount goes to
     * ViewDataBinding, which uses it as the number of observable fields it tracks.
     */
    public PageBaseBinding(final Object bindingComponent, final View root, final int localFieldCount
        , final androidx.appcompat.widget.AppCompatImageView imageBack
        , final androidx.appcompat.widget.AppCompatImageView imageClose
        , final androidx.constraintlayout.widget.ConstraintLayout layoutTop
        , final androidx.constraintlayout.widget.ConstraintLayout layoutMiddle
        , final androidx.constraintlayout.widget.ConstraintLayout layoutBottom
        , final androidx.constraintlayout.widget.ConstraintLayout layoutContent
        , final androidx.constraintlayout.widget.ConstraintLayout layoutHeader
        , final androidx.constraintlayout.widget.ConstraintLayout layoutFooter
        , final androidx.constraintlayout.widget.ConstraintLayout layoutMenu
        , final androidx.constraintlayout.widget.ConstraintLayout layoutSearch
        , final androidx.constraintlayout.widget.ConstraintLayout layoutAction
        , final androidx.constraintlayout.widget.ConstraintLayout layoutViewIcon
        , final androidx.constraintlayout.widget.ConstraintLayout layoutExtra
        , final androidx.constraintlayout.widget.ConstraintLayout layout
        , final android.widget.FrameLayout container
        , final android.widget.LinearLayout layoutInfo
        , final android.widget.LinearLayout layoutTools
        , final androidx.appcompat.widget.AppCompatImageView image1
        , final androidx.appcompat.widget.AppCompatImageView imageIcon
        , final androidx.appcompat.widget.AppCompatImageView image2
        , final androidx.appcompat.widget.AppCompatImageView image3
        , final android.widget.ImageView imagePreview
        , final android.widget.ImageView imageStatus
        , final androidx.appcompat.widget.AppCompatImageView image4
        , final android.widget.ImageView imageBanner
        , final androidx.appcompat.widget.AppCompatImageView image5
        , final androidx.appcompat.widget.AppCompatImageView image6
        , final com.airbnb.lottie.LottieAnimationView animationView
        , final androidx.constraintlayout.widget.ConstraintLayout layoutCard
        , final androidx.constraintlayout.widget.ConstraintLayout layoutDetail
        , final androidx.constraintlayout.widget.ConstraintLayout layoutHint
        , final android.widget.LinearLayout layout1
        , final android.widget.LinearLayout layout2
        , final android.widget.LinearLayout layout3
        , final android.widget.LinearLayout layoutSummary
        , final android.widget.RelativeLayout titleBar
        , final android.widget.TextView textTitle
        , final android.widget.TextView text3
        , final android.widget.TextView textSubtitle
        , final androidx.appcompat.widget.AppCompatTextView textName
        , final android.widget.TextView textValue
        , final android.widget.TextView textUnit
        , final android.widget.TextView text4
        , final android.widget.TextView text5
        , final android.widget.TextView textHint
        , final android.view.View line1
        , final androidx.constraintlayout.widget.ConstraintLayout layoutBottomBar
        , final android.view.View line2
        , final android.view.View line3
        , final com.solnoren.aiocr.ui.view.ChildViewPager viewPager
    ) {
        // Java requires the base constructor to run first. It also receives the root view, which
        // ViewDataBinding keeps itself rather than storing it in a field here.
        super(bindingComponent, root, localFieldCount);
        // Each assignment copies only a reference. A null argument leaves its field null, and
        // later calls on that view would then throw NullPointerException.
        this.imageBack = imageBack;
        this.imageClose = imageClose;
        this.layoutTop = layoutTop;
        this.layoutMiddle = layoutMiddle;
        this.layoutBottom = layoutBottom;
        this.layoutContent = layoutContent;
        this.layoutHeader = layoutHeader;
        this.layoutFooter = layoutFooter;
        this.layoutMenu = layoutMenu;
        this.layoutSearch = layoutSearch;
        this.layoutAction = layoutAction;
        this.layoutExtra = layoutExtra;
        this.layoutInfo = layoutInfo;
        this.layoutTools = layoutTools;
        this.imageIcon = imageIcon;
        this.imagePreview = imagePreview;
        this.imageStatus = imageStatus;
        this.imageBanner = imageBanner;
        this.animationView = animationView;
        this.layoutCard = layoutCard;
        this.layoutDetail = layoutDetail;
        this.layoutHint = layoutHint;
        this.layoutFilter = layout3;
        this.layoutSummary = layoutSummary;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.textName = textName;
        this.textNote = text5;
        this.textHint = textHint;
        this.textSubtitle = textSubtitle;
        this.textTitle = textTitle;
        this.textUnit = textUnit;
        this.textValue = textValue;
        this.layoutBottomBar = layoutBottomBar;
        this.titleBar = titleBar;
        this.viewPager = viewPager;
    }

    /**
     * Subclasses implement this to store the listener in clickHandler and to route it to views of
     * their choice. Whether the listener reaches any view at all depends on the subclass.
     */
    public abstract void setClickHandler(View.OnClickListener clickHandler);

}
