package app.main.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the cashier layout binding. Subclasses implement setClickListener to apply the
 * listener.
 */
public abstract class CashierBinding extends ViewDataBinding {
  public final ImageView closeButton;

  public final ConstraintLayout container;

  public final AppCompatImageView iconView;

  public final AppCompatImageView logoView;

  public final ImageView arrowView;

  public final LinearLayout bottomLayout;

  public final LinearLayout amountLayout;

  public final AppCompatTextView titleText;

  public final AppCompatTextView priceText;

  public final AppCompatTextView payText;

  public final AppCompatTextView descText;

  /**
   * Holds the listener a subclass stores from setClickListener. It is null until then.
   */
  public View.OnClickListener clickListener;

  /**
   * Views are passed by position from the generated subclass, so this parameter order must match
   * its super call.
   */
  public CashierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, ConstraintLayout container, AppCompatImageView iconView,
      AppCompatImageView logoView, ImageView arrowView, LinearLayout leftLayout,
      LinearLayout centerLayout, LinearLayout rightLayout, LinearLayout bottomLayout,
      LinearLayout footerLayout, LinearLayout amountLayout, AppCompatTextView titleText,
      AppCompatTextView priceText, AppCompatTextView payText, AppCompatTextView descText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.container = container;
    this.iconView = iconView;
    this.logoView = logoView;
    this.arrowView = arrowView;
    this.bottomLayout = bottomLayout;
    this.amountLayout = amountLayout;
    this.titleText = titleText;
    this.priceText = priceText;
    this.payText = payText;
    this.descText = descText;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);
}
