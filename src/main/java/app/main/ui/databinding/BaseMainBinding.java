package app.main.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.solnoren.aiocr.ui.fragment.home.MainFragment;

/**
 * Base class for the main screen. It holds the tab containers, their icons and animations, the
 * banner, the avatar and the pager, all final and set once.
 */
public abstract class BaseMainBinding extends ViewDataBinding {
  public final   LinearLayout tabHome;

  public final   LinearLayout tabScan;

  public final   LinearLayout tabMine;

  public final   LinearLayout tabRecord;

  public final   LinearLayout tabSettings;

  public final   LottieAnimationView animHome;

  public final   AppCompatImageView iconHome;

  public final   LottieAnimationView animScan;

  public final   AppCompatImageView iconScan;

  public final   AppCompatImageView iconMine;

  public final   ImageView imageBanner;

  public final   ImageView imageAvatar;

  public final   View viewDivider;

  public final   LinearLayoutCompat layoutContent;

  public final   LinearLayoutCompat layoutFooter;

  public final   ViewPager pager;

  /**
   * Not final, unlike the view fields. Subclasses supply it through setHandler.
   */
  public MainFragment.ClickHandler mHandler;

  public BaseMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout tabHome, LinearLayout tabScan, LinearLayout tabMine, LinearLayout tabRecord,
      LinearLayout tabSettings, LottieAnimationView animHome, AppCompatImageView iconHome,
      LottieAnimationView animScan, AppCompatImageView iconScan, AppCompatImageView iconMine,
      ImageView imageBanner, ImageView imageAvatar, View viewDivider, LinearLayout layoutRoot,
      LinearLayoutCompat layoutContent, LinearLayoutCompat layoutFooter, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabHome = tabHome;
    this.tabScan = tabScan;
    this.tabMine = tabMine;
    this.tabRecord = tabRecord;
    this.tabSettings = tabSettings;
    this.animHome = animHome;
    this.iconHome = iconHome;
    this.animScan = animScan;
    this.iconScan = iconScan;
    this.iconMine = iconMine;
    this.imageBanner = imageBanner;
    this.imageAvatar = imageAvatar;
    this.viewDivider = viewDivider;
    this.layoutContent = layoutContent;
    this.layoutFooter = layoutFooter;
    this.pager = pager;
  }

  /**
   * Subclasses implement this to accept the main fragment's click handler.
   */
  public abstract void setHandler(MainFragment.ClickHandler handler);
}
