/*
 * Holds final references to the views of one data-bound screen layout. A concrete binding subclass
 * resolves those views and passes them to the constructor, which assigns each field once. A
 * mutable click listener field is paired with an abstract setClickListener, so how the listener
 * reaches the views is left to each subclass. A block of getters at the end returns the same view
 * references under other names, so code that expects differently named views can read this layout
 * without a second lookup.
 */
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

public abstract class AbstractMainPanelBinding extends ViewDataBinding {

      /**
       * Not final, unlike the view fields, because a new listener can replace it at any time; it
       * is null until something assigns it.
       */
      public View.OnClickListener clickListener;

      /**
       * The view fields are public and final, so callers read them directly and none can be
       * reassigned after the constructor stores it.
       */
      public final LinearLayout topLayout;

      public final TextView topText;

      public final LinearLayout searchLayout;

      public final AppCompatTextView btnSure;

      public final AppCompatImageView menuIcon;

      public final AppCompatImageView scanIcon;

      public final AppCompatImageView importIcon;

      public final AppCompatImageView settingsIcon;

      public final CardView bannerCard;

      public final AppCompatImageView bannerImage;

      public final AppCompatImageView ivTry;

      public final LottieAnimationView loadingAnimation;

      public final LinearLayout scanEntryLayout;

      public final LinearLayout importEntryLayout;

      public final LinearLayout tableEntryLayout;

      public final LinearLayout llOriginBottom;

      public final LinearLayout llResultBottom;

      public final LinearLayout llSaveOcrResult;

      public final LinearLayout batchEntryLayout;

      public final LinearLayout pdfEntryLayout;

      public final LinearLayout moreEntryLayout;

      public final RoundRectView originView;

      public final RoundRectView resultView;

      public final RelativeLayout rlCompose;

      public final RelativeLayout rlErrorCorrection;

      public final RelativeLayout rlTrans;

      public final TextView titleText;

      public final TextView tvSwitch;

      public final TextView tipText;

      public final View topDivider;

      public final View middleDivider;

      public final View bottomDivider;

      public final View startIndicator;

      public final View centerIndicator;

      public final View endIndicator;

      public final ChildViewPager vpPictures;

      public final ChildViewPager vpWords;

      /**
       * Arguments are positional and many share a type, such as the six View parameters at the
       * end. A subclass that swaps two of them still compiles and leaves fields pointing at the
       * wrong views.
       */
      public AbstractMainPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
          LinearLayout topLayout, TextView topText, LinearLayout searchLayout,
          AppCompatTextView btnSure, ConstraintLayout rootLayout, FrameLayout contentFrame,
          AppCompatImageView menuIcon, AppCompatImageView scanIcon, AppCompatImageView avatarIcon,
          AppCompatImageView importIcon, AppCompatImageView settingsIcon, CardView bannerCard,
          AppCompatImageView bannerImage, AppCompatImageView ivTry,
          LottieAnimationView loadingAnimation, LinearLayout scanEntryLayout,
          LinearLayout importEntryLayout, LinearLayout tableEntryLayout,
          LinearLayout llOriginBottom, LinearLayout llResultBottom,
          LinearLayout llSaveOcrResult, LinearLayout batchEntryLayout,
          LinearLayout pdfEntryLayout, LinearLayout moreEntryLayout, RoundRectView originView,
          RoundRectView resultView, RelativeLayout rlCompose, RelativeLayout noticeLayout,
          RelativeLayout recentLayout, RelativeLayout rlErrorCorrection, RelativeLayout emptyLayout,
          RelativeLayout rlTrans, TextView titleText, TextView noticeText,
          TextView tvSwitch, TextView emptyText, TextView tipText, View topDivider,
          View middleDivider, View bottomDivider, View startIndicator, View centerIndicator,
          View endIndicator, ChildViewPager vpPictures, ChildViewPager vpWords) {
        // Java requires this call first; it hands the binding component, root view and local field
        // count to ViewDataBinding before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.topText = topText;
        this.searchLayout = searchLayout;
        this.btnSure = btnSure;
        this.menuIcon = menuIcon;
        this.scanIcon = scanIcon;
        this.importIcon = importIcon;
        this.settingsIcon = settingsIcon;
        this.bannerCard = bannerCard;
        this.bannerImage = bannerImage;
        this.ivTry = ivTry;
        this.loadingAnimation = loadingAnimation;
        this.scanEntryLayout = scanEntryLayout;
        this.importEntryLayout = importEntryLayout;
        this.tableEntryLayout = tableEntryLayout;
        this.llOriginBottom = llOriginBottom;
        this.llResultBottom = llResultBottom;
        this.llSaveOcrResult = llSaveOcrResult;
        this.batchEntryLayout = batchEntryLayout;
        this.pdfEntryLayout = pdfEntryLayout;
        this.moreEntryLayout = moreEntryLayout;
        this.originView = originView;
        this.resultView = resultView;
        this.rlCompose = rlCompose;
        this.rlErrorCorrection = rlErrorCorrection;
        this.rlTrans = rlTrans;
        this.titleText = titleText;
        this.tvSwitch = tvSwitch;
        this.tipText = tipText;
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
        this.startIndicator = startIndicator;
        this.centerIndicator = centerIndicator;
        this.endIndicator = endIndicator;
        this.vpPictures = vpPictures;
        this.vpWords = vpWords;
      }

  /**
   * Abstract so that each concrete binding decides how the listener is stored and pushed onto its
   * views; this class only declares the field.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);

  // The V1800 result page (OCRResultPreViewV1800Fragment) reads these views by their layout names.
  public View getContentView() { return getRoot(); }
  /**
   * Each getter returns an existing field under another name with no new lookup, so the object
   * returned is the same view instance. For example getIvBack returns menuIcon and getTxtName
   * returns tipText. Moving a view to a different constructor position therefore also changes what
   * its alias returns.
   */
  public AppCompatImageView getIvBack() { return menuIcon; }
  public TextView getTxtName() { return tipText; }
  public AppCompatImageView getIvRename() { return scanIcon; }
  public AppCompatImageView getIvHome() { return bannerImage; }
  public LinearLayout getLlSwitch() { return pdfEntryLayout; }
  public AppCompatImageView getIvBaiKe() { return settingsIcon; }
  public CardView getIvGoAi() { return bannerCard; }
  public LinearLayout getLlSaveAlbum() { return searchLayout; }
  public LinearLayout getLlSaveFile() { return topLayout; }
  /**
   * These five getters map to the divider and indicator views and return plain View: getCorrection
   * gives bottomDivider, getLlCompose topDivider, getLlTranslate endIndicator, getLlCopy
   * middleDivider and getLlExport centerIndicator.
   */
  public View getCorrection() { return bottomDivider; }
  public View getLlCompose() { return topDivider; }
  public View getLlTranslate() { return endIndicator; }
  public View getLlCopy() { return middleDivider; }
  public View getLlExport() { return centerIndicator; }
  public TextView getBtnSaveLeft() { return topText; }
  public TextView getTxtCurrentPage() { return titleText; }
  /**
   * The getIv getters from here to getIvExport return entry LinearLayouts, not image views, so
   * callers must treat them as LinearLayout.
   */
  public LinearLayout getIvCorrection() { return tableEntryLayout; }
  public LinearLayout getIvCompose() { return scanEntryLayout; }
  public LinearLayout getIvTranslate() { return moreEntryLayout; }
  public LinearLayout getIvCopy() { return importEntryLayout; }
  public LinearLayout getIvExport() { return batchEntryLayout; }
  /**
   * The only getter typed as LottieAnimationView; it exposes the loading animation directly.
   */
  public LottieAnimationView getAnimationView() { return loadingAnimation; }
}
