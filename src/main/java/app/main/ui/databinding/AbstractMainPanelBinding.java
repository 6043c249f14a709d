package app.main.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solnoren.aiocr.ui.view.ChildViewPager;

import io.github.florent37.shapeofview.shapes.RoundRectView;

/**
 * Base for the main panel bindings. The view fields are final and are set once by the constructor.
 */
public abstract class AbstractMainPanelBinding extends ViewDataBinding {

      /**
       * Not final, unlike the view fields, so it can be replaced after construction.
       */
      public View.OnClickListener clickListener;

      public final LinearLayout topLayout;

      public final TextView topText;

      public final LinearLayout searchLayout;

      public final AppCompatTextView searchText;

      public final AppCompatImageView menuIcon;

      public final AppCompatImageView scanIcon;

      public final AppCompatImageView importIcon;

      public final AppCompatImageView settingsIcon;

      public final CardView bannerCard;

      public final AppCompatImageView bannerImage;

      public final AppCompatImageView badgeIcon;

      public final LottieAnimationView loadingAnimation;

      public final LinearLayout scanEntryLayout;

      public final LinearLayout importEntryLayout;

      public final LinearLayout tableEntryLayout;

      public final LinearLayout idCardEntryLayout;

      public final LinearLayout translateEntryLayout;

      public final LinearLayout handwritingEntryLayout;

      public final LinearLayout batchEntryLayout;

      public final LinearLayout pdfEntryLayout;

      public final LinearLayout moreEntryLayout;

      public final RoundRectView leftRoundFrame;

      public final RoundRectView rightRoundFrame;

      public final RelativeLayout headerLayout;

      public final RelativeLayout historyLayout;

      public final RelativeLayout footerLayout;

      public final TextView titleText;

      public final TextView historyText;

      public final TextView tipText;

      public final View topDivider;

      public final View middleDivider;

      public final View bottomDivider;

      public final View startIndicator;

      public final View centerIndicator;

      public final View endIndicator;

      public final ChildViewPager bannerPager;

      public final ChildViewPager toolPager;

      /**
       * Subclasses pass views by position, and many parameters share a type, such as the
       * LinearLayouts, RelativeLayouts and plain Views. Reordering them still compiles but binds
       * views to the wrong fields, so the order is the contract with every subclass.
       */
      public AbstractMainPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
          LinearLayout topLayout, TextView topText, LinearLayout searchLayout,
          AppCompatTextView searchText, ConstraintLayout rootLayout, FrameLayout contentFrame,
          AppCompatImageView menuIcon, AppCompatImageView scanIcon, AppCompatImageView avatarIcon,
          AppCompatImageView importIcon, AppCompatImageView settingsIcon, CardView bannerCard,
          AppCompatImageView bannerImage, AppCompatImageView badgeIcon,
          LottieAnimationView loadingAnimation, LinearLayout scanEntryLayout,
          LinearLayout importEntryLayout, LinearLayout tableEntryLayout,
          LinearLayout idCardEntryLayout, LinearLayout translateEntryLayout,
          LinearLayout handwritingEntryLayout, LinearLayout batchEntryLayout,
          LinearLayout pdfEntryLayout, LinearLayout moreEntryLayout, RoundRectView leftRoundFrame,
          RoundRectView rightRoundFrame, RelativeLayout headerLayout, RelativeLayout noticeLayout,
          RelativeLayout recentLayout, RelativeLayout historyLayout, RelativeLayout emptyLayout,
          RelativeLayout footerLayout, TextView titleText, TextView noticeText,
          TextView historyText, TextView emptyText, TextView tipText, View topDivider,
          View middleDivider, View bottomDivider, View startIndicator, View centerIndicator,
          View endIndicator, ChildViewPager bannerPager, ChildViewPager toolPager) {
        // rootLayout, contentFrame, avatarIcon, noticeLayout, recentLayout, emptyLayout,
        // noticeText and emptyText are accepted but not stored. A field for any of them has to be
        // added here as well as declared.
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.topText = topText;
        this.searchLayout = searchLayout;
        this.searchText = searchText;
        this.menuIcon = menuIcon;
        this.scanIcon = scanIcon;
        this.importIcon = importIcon;
        this.settingsIcon = settingsIcon;
        this.bannerCard = bannerCard;
        this.bannerImage = bannerImage;
        this.badgeIcon = badgeIcon;
        this.loadingAnimation = loadingAnimation;
        this.scanEntryLayout = scanEntryLayout;
        this.importEntryLayout = importEntryLayout;
        this.tableEntryLayout = tableEntryLayout;
        this.idCardEntryLayout = idCardEntryLayout;
        this.translateEntryLayout = translateEntryLayout;
        this.handwritingEntryLayout = handwritingEntryLayout;
        this.batchEntryLayout = batchEntryLayout;
        this.pdfEntryLayout = pdfEntryLayout;
        this.moreEntryLayout = moreEntryLayout;
        this.leftRoundFrame = leftRoundFrame;
        this.rightRoundFrame = rightRoundFrame;
        this.headerLayout = headerLayout;
        this.historyLayout = historyLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.historyText = historyText;
        this.tipText = tipText;
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
        this.startIndicator = startIndicator;
        this.centerIndicator = centerIndicator;
        this.endIndicator = endIndicator;
        this.bannerPager = bannerPager;
        this.toolPager = toolPager;
      }

  /**
   * Subclasses decide which of the views receive the listener and when.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);
}
