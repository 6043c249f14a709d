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

/**
 * Abstract base; the subclass implements setClickListener and the rebinding of the views held
 * here.
 */
public abstract class HomeBinding extends ViewDataBinding {

    /**
     * All view fields are final, so they are fixed at construction and stay tied to this root.
     */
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

    public final ConstraintLayout toolLayout;

    public final LinearLayout tabBar;

    public final LinearLayout bottomBar;

    public final AppCompatImageView avatarIcon;

    public final ImageView logoImage;

    public final ImageView noticeImage;

    public final ImageView bannerImage;

    public final ImageView cornerImage;

    public final LinearLayout rowLayout;

    public final ConstraintLayout cardLayout;

    public final ConstraintLayout itemLayout;

    public final ConstraintLayout gridLayout;

    public final RelativeLayout topBar;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView tipText;

    public final TextView countText;

    public final TextView timeText;

    public final View divider;

    public final ConstraintLayout hintLayout;

    public final View spacerView;

    public final View overlayView;

    public final ChildViewPager viewPager;

    public View.OnClickListener clickListener;

    /**
     * Arguments are matched by position only, and many share a type: swapping two ConstraintLayout
     * or TextView arguments still compiles but binds the wrong views.
     */
    public HomeBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView backButton, AppCompatImageView searchButton, ConstraintLayout searchLayout, ConstraintLayout historyLayout, ConstraintLayout hotLayout, ConstraintLayout scanLayout, ConstraintLayout cameraLayout, ConstraintLayout imageLayout, ConstraintLayout tableLayout, ConstraintLayout settingsLayout, ConstraintLayout memberLayout, ConstraintLayout extraLayout, ConstraintLayout toolLayout, FrameLayout actionFrame, LinearLayout tabBar, LinearLayout bottomBar, AppCompatImageView iconImage, AppCompatImageView avatarIcon, AppCompatImageView arrowImage, ImageView logoImage, ImageView noticeImage, AppCompatImageView shareImage, ImageView bannerImage, AppCompatImageView helpImage, AppCompatImageView closeImage, ImageView cornerImage, AppCompatImageView moreImage, LottieAnimationView loadingAnimation, LinearLayout rowLayout, ConstraintLayout cardLayout, ConstraintLayout itemLayout, ConstraintLayout gridLayout, LinearLayout leftColumn, LinearLayout rightColumn, RelativeLayout topBar, TextView titleText, TextView labelText, TextView subtitleText, TextView tipText, TextView hintText, TextView countText, TextView timeText, View divider, ConstraintLayout hintLayout, View spacerView, View overlayView, ChildViewPager viewPager) {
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
        this.toolLayout = toolLayout;
        this.tabBar = tabBar;
        this.bottomBar = bottomBar;
        this.avatarIcon = avatarIcon;
        this.logoImage = logoImage;
        this.noticeImage = noticeImage;
        this.bannerImage = bannerImage;
        this.cornerImage = cornerImage;
        this.rowLayout = rowLayout;
        this.cardLayout = cardLayout;
        this.itemLayout = itemLayout;
        this.gridLayout = gridLayout;
        this.topBar = topBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.tipText = tipText;
        this.countText = countText;
        this.timeText = timeText;
        this.divider = divider;
        this.hintLayout = hintLayout;
        this.spacerView = spacerView;
        this.overlayView = overlayView;
        this.viewPager = viewPager;
    }

    /**
     * Declared here so callers holding the base type can set the listener without knowing the
     * concrete class.
     */
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

}
