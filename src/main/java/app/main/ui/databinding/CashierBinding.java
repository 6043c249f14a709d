/*
 * Abstract data-binding holder that can carry either of two sets of view fields. Each constructor
 * forwards the binding component, root view and local field count to ViewDataBinding. It then
 * fills one group of final fields and sets every field of the other group to null, so callers must
 * null-check the group their layout does not supply. The click listener is the only mutable state,
 * and concrete bindings implement the abstract setClickListener for it.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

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
   * Non-final and set by neither constructor, so it stays null until something assigns it.
   */
  public View.OnClickListener clickListener;

  // Views of layout/cashier, the unpaid-order cashier that OrderCashierFragment shows.
  public final View contentLayout;
  public final View statusView;
  public final View btnClose;
  public final TextView tvHour;
  public final TextView tvMinute;
  public final TextView tvSecond;
  public final TextView tvMillis;
  public final View layoutWechat;
  public final View checkWechat;
  public final View layoutAli;
  public final View checkAli;
  public final TextView btnPay;

  /**
   * Constructor for the first group: the eleven fields from closeButton through descText take
   * their arguments.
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
    // This form has no views for the second group, so all twelve of its fields are null.
    this.contentLayout = null;
    this.statusView = null;
    this.btnClose = null;
    this.tvHour = null;
    this.tvMinute = null;
    this.tvSecond = null;
    this.tvMillis = null;
    this.layoutWechat = null;
    this.checkWechat = null;
    this.layoutAli = null;
    this.checkAli = null;
    this.btnPay = null;
  }

  /**
   * Constructor for the second group, including four timer text views from hours down to
   * milliseconds. Java picks the overload by argument count and types, so the two parameter lists
   * must stay distinct.
   */
  public CashierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View contentLayout, View statusView, View btnClose, TextView tvHour, TextView tvMinute,
      TextView tvSecond, TextView tvMillis, View layoutWechat, View checkWechat, View layoutAli,
      View checkAli, TextView btnPay) {
    super(_bindingComponent, _root, _localFieldCount);
    // The first group's eleven fields are null here, and dereferencing them on a binding built
    // this way throws NullPointerException.
    this.closeButton = null;
    this.container = null;
    this.iconView = null;
    this.logoView = null;
    this.arrowView = null;
    this.bottomLayout = null;
    this.amountLayout = null;
    this.titleText = null;
    this.priceText = null;
    this.payText = null;
    this.descText = null;
    this.contentLayout = contentLayout;
    this.statusView = statusView;
    this.btnClose = btnClose;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
    this.tvMillis = tvMillis;
    this.layoutWechat = layoutWechat;
    this.checkWechat = checkWechat;
    this.layoutAli = layoutAli;
    this.checkAli = checkAli;
    this.btnPay = btnPay;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);
}
