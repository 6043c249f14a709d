/*
 * Holds typed references to the views of a screen layout so callers can reach them directly. A
 * subclass passes every view to the constructor, which stores them in final fields, and implements
 * setClickListener to deliver the shared listener. The getters give a second set of names for the
 * same view objects, so a change made through a getter shows on the field it returns, and the
 * reverse.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solnoren.aiocr.ui.view.ChildViewPager;

public abstract class HomeBinding extends ViewDataBinding {

    public final AppCompatImageView backButton;

    public final AppCompatImageView searchButton;

    public final ConstraintLayout searchLayout;

    public final ConstraintLayout historyLayout;

    public final ConstraintLayout hotLayout;

    public final ConstraintLayout scanLayout;

    public final ConstraintLayout cameraLayout;

    public final ConstraintLayout imageLayout;

    public final ConstraintLayout tableLayout;

    public final ConstraintLayout settingsLayout;

    public final ConstraintLayout memberLayout;

    public final ConstraintLayout clTitle;

    public final LinearLayout tabBar;

    public final LinearLayout bottomBar;

    public final AppCompatImageView avatarIcon;

    public final ImageView ivFreeOneTime;

    public final ImageView noticeImage;

    public final ImageView bannerImage;

    public final ImageView ivShoworiginal;

    public final LinearLayout rowLayout;

    public final ConstraintLayout llBottomMenu;

    public final ConstraintLayout llBottomMenu1;

    public final ConstraintLayout llBottomMenu2;

    public final RelativeLayout topBar;

    public final TextView titleText;

    public final TextView tvSave;

    public final TextView tvTitle;

    public final TextView countText;

    public final TextView timeText;

    public final View divider;

    public final ConstraintLayout hintLayout;

    public final View spacerView;

    public final View overlayView;

    public final ChildViewPager viewPager;

    /**
     * Shared listener for the screen's views; nothing in this class assigns it, which is left to a
     * subclass's setClickListener.
     */
    public View.OnClickListener clickListener;

    /**
     * Arguments are positional and many share a type, so a subclass that swaps two
     * ConstraintLayout or TextView arguments still compiles but stores the wrong view in the
     * field. Each stored field takes the parameter of the same name. localFieldCount goes to
     * ViewDataBinding, which sizes its table of observed fields from it.
     */
    public HomeBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView backButton, AppCompatImageView searchButton, ConstraintLayout searchLayout, ConstraintLayout historyLayout, ConstraintLayout hotLayout, ConstraintLayout scanLayout, ConstraintLayout cameraLayout, ConstraintLayout imageLayout, ConstraintLayout tableLayout, ConstraintLayout settingsLayout, ConstraintLayout memberLayout, ConstraintLayout extraLayout, ConstraintLayout clTitle, FrameLayout actionFrame, LinearLayout tabBar, LinearLayout bottomBar, AppCompatImageView iconImage, AppCompatImageView avatarIcon, AppCompatImageView arrowImage, ImageView ivFreeOneTime, ImageView noticeImage, AppCompatImageView shareImage, ImageView bannerImage, AppCompatImageView helpImage, AppCompatImageView closeImage, ImageView ivShoworiginal, AppCompatImageView moreImage, LottieAnimationView loadingAnimation, LinearLayout rowLayout, ConstraintLayout llBottomMenu, ConstraintLayout llBottomMenu1, ConstraintLayout llBottomMenu2, LinearLayout leftColumn, LinearLayout rightColumn, RelativeLayout topBar, TextView titleText, TextView labelText, TextView tvSave, TextView tvTitle, TextView hintText, TextView countText, TextView timeText, View divider, ConstraintLayout hintLayout, View spacerView, View overlayView, ChildViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.searchButton = searchButton;
        this.searchLayout = searchLayout;
        this.historyLayout = historyLayout;
        this.hotLayout = hotLayout;
        this.scanLayout = scanLayout;
        this.cameraLayout = cameraLayout;
        this.imageLayout = imageLayout;
        this.tableLayout = tableLayout;
        this.settingsLayout = settingsLayout;
        this.memberLayout = memberLayout;
        this.clTitle = clTitle;
        this.tabBar = tabBar;
        this.bottomBar = bottomBar;
        this.avatarIcon = avatarIcon;
        this.ivFreeOneTime = ivFreeOneTime;
        this.noticeImage = noticeImage;
        this.bannerImage = bannerImage;
        this.ivShoworiginal = ivShoworiginal;
        this.rowLayout = rowLayout;
        this.llBottomMenu = llBottomMenu;
        this.llBottomMenu1 = llBottomMenu1;
        this.llBottomMenu2 = llBottomMenu2;
        this.topBar = topBar;
        this.titleText = titleText;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
        this.countText = countText;
        this.timeText = timeText;
        this.divider = divider;
        this.hintLayout = hintLayout;
        this.spacerView = spacerView;
        this.overlayView = overlayView;
        this.viewPager = viewPager;
    }

    /**
     * Abstract: the subclass decides how the listener is stored and how it reaches the views.
     */
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    // The views under the names of the multi-page scan screen (layout fragment_scan_more).

    public ChildViewPager getVpCropMore() {
        return viewPager;
    }

    public ImageView getBtnPrev() {
        // getBtnPrev and getBtnNext return the ImageView fields noticeImage and bannerImage; both
        // have the same type, so swapping the returned fields here would compile and silently swap
        // the two buttons.
        return noticeImage;
    }

    public ImageView getBtnNext() {
        return bannerImage;
    }

    public LinearLayout getLlAdjustment() {
        // getLlAdjustment, getIvPreview and getViewCropMask return the LinearLayout fields
        // rowLayout, bottomBar and tabBar respectively, handing back the same objects the fields
        // hold.
        return rowLayout;
    }

    public LinearLayout getIvPreview() {
        return bottomBar;
    }

    public LinearLayout getViewCropMask() {
        return tabBar;
    }

    public TextView getTvPageIndex() {
        // The page index text is the timeText field, so text set through this getter replaces
        // whatever timeText shows.
        return timeText;
    }

    public AppCompatImageView getIvNavPrev() {
        return avatarIcon;
    }

    public View getBtnPrevPageDot() {
        // The two page dot getters return the plain View fields divider and spacerView, so callers
        // that need more than View methods must cast.
        return divider;
    }

    public View getBtnNextPageDot() {
        return spacerView;
    }

    public RelativeLayout getLlTop() {
        return topBar;
    }

    public AppCompatImageView getBtnBackHome() {
        // getBtnBackHome and getBtnBack2 return backButton and searchButton, the first two views
        // the constructor takes.
        return backButton;
    }

    public AppCompatImageView getBtnBack2() {
        return searchButton;
    }

    public ConstraintLayout getBtnEdit() {
        // The edit, confirm, cancel, save, filter, detail, to-word and rotate getters each return
        // a different ConstraintLayout field, so a listener attached through one name is the same
        // listener seen through the field.
        return searchLayout;
    }

    public ConstraintLayout getBtnConfirm() {
        return hotLayout;
    }

    public ConstraintLayout getBtnCancel() {
        return cameraLayout;
    }

    public ConstraintLayout getBtnSave() {
        return memberLayout;
    }

    public ConstraintLayout getBtnFilter() {
        return settingsLayout;
    }

    public ConstraintLayout getBtnDetail() {
        return historyLayout;
    }

    public ConstraintLayout getBtnToWord() {
        return imageLayout;
    }

    public ConstraintLayout getBtnRotateLeft() {
        return tableLayout;
    }

    public ConstraintLayout getBtnRotateRight() {
        return scanLayout;
    }

    public TextView getTvFilter() {
        // The filter label is the titleText field; text set through either reference lands on one
        // view.
        return titleText;
    }

}
