/*
 * Abstract data-binding holder for a panel with a toolbar, icons, text and content and footer
 * layouts. Its constructor forwards the binding component, root and local field count to
 * ViewDataBinding. It stores the back button, toolbar, two icons, content and footer layouts and
 * four text views as final fields. The DialogCallback listener is the only mutable state, reached
 * through the abstract setListener.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import ocr.app.ui.widget.listener.DialogCallback;

public abstract class PanelBindingBase extends ViewDataBinding {
  public final AppCompatImageButton backButton;

  public final LinearLayoutCompat toolbar;

  public final AppCompatImageView leftIcon;

  public final AppCompatImageView rightIcon;

  public final LinearLayout contentLayout;

  public final LinearLayout footerLayout;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView actionText;

  public final AppCompatTextView hintText;

  /**
   * Set by no constructor, so it is null until something assigns it.
   */
  public DialogCallback listener;

  public PanelBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, LinearLayoutCompat toolbar, AppCompatImageView leftIcon,
      AppCompatImageView rightIcon, AppCompatImageView menuIcon, LinearLayoutCompat actionLayout,
      LinearLayout contentLayout, LinearLayout listLayout, LinearLayout toolbarLayout,
      LinearLayout footerLayout, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView actionText, AppCompatTextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.toolbar = toolbar;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
    this.hintText = hintText;
  }

  /**
   * Concrete bindings supply the implementation that receives the DialogCallback.
   */
  public abstract void setListener(DialogCallback listener);
}
