/*
 * Abstract data-binding holder for a badge item. Its constructor forwards the binding component,
 * root view and local field count to ViewDataBinding and keeps the label image and title text as
 * final fields.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class BadgeItemBinding extends ViewDataBinding {
  public final ImageView ivLable;

  public final AppCompatTextView tvTitle;

  public BadgeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLable, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLable = ivLable;
    this.tvTitle = tvTitle;
  }
}
