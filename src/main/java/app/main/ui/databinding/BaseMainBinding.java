/*
 * Abstract data binding for the main screen, which receives every view from a concrete subclass
 * through one long constructor and stores each view once. Apart from the views it holds one
 * mutable piece of state, the click handler: setHandler is left to the subclass, and getHandler
 * returns whatever mHandler currently holds.
 */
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
 * banner, the avatar and the mainPager, all final and set once.
 */
public abstract class BaseMainBinding extends ViewDataBinding {
  public final   LinearLayout btnFile;

  public final   LinearLayout btnHome;

  public final   LinearLayout btnMine;

  public final   LinearLayout btnTools;

  public final   LinearLayout clClide;

  public final   LottieAnimationView homeAnim;

  public final   AppCompatImageView homeAnim2;

  public final   LottieAnimationView animScan;

  /** The slide animation ({@link #animScan}) under the name the main fragment reads. */
  public final   LottieAnimationView homeSlide;

  public final   AppCompatImageView iconScan;

  public final   AppCompatImageView ivCloseRp2;

  public final   ImageView ivNull;

  public final   ImageView ivSlide;

  public final   View viewDivider;

  public final   LinearLayoutCompat llRp;

  public final   LinearLayoutCompat llRp2;

  public final   ViewPager mainPager;

  /**
   * Public and not final, this is the only field the constructor leaves unset, so it stays null
   * until something assigns it, and getHandler returns null before then.
   */
  public MainFragment.ClickHandler mHandler;

  public BaseMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnFile, LinearLayout btnHome, LinearLayout btnMine, LinearLayout btnTools,
      LinearLayout clClide, LottieAnimationView homeAnim, AppCompatImageView homeAnim2,
      LottieAnimationView animScan, AppCompatImageView iconScan, AppCompatImageView ivCloseRp2,
      ImageView ivNull, ImageView ivSlide, View viewDivider, LinearLayout layoutRoot,
      LinearLayoutCompat llRp, LinearLayoutCompat llRp2, ViewPager mainPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFile = btnFile;
    this.btnHome = btnHome;
    this.btnMine = btnMine;
    this.btnTools = btnTools;
    this.clClide = clClide;
    this.homeAnim = homeAnim;
    this.homeAnim2 = homeAnim2;
    this.animScan = animScan;
    // Both fields point at the same LottieAnimationView, so playing, stopping or hiding it through
    // either name affects the same view.
    this.homeSlide = animScan;
    this.iconScan = iconScan;
    this.ivCloseRp2 = ivCloseRp2;
    this.ivNull = ivNull;
    this.ivSlide = ivSlide;
    this.viewDivider = viewDivider;
    this.llRp = llRp;
    this.llRp2 = llRp2;
    this.mainPager = mainPager;
  }

  /**
   * The concrete binding supplies the body, so whether mHandler gets written or views get rebound
   * is decided there and not here.
   */
  public abstract void setHandler(MainFragment.ClickHandler handler);

  public MainFragment.ClickHandler getHandler() {
    return mHandler;
  }
}
