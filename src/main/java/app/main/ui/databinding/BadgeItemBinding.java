package app.main.ui.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding base for a badge item that holds its icon and label. No variables are declared here.
 */
public abstract class BadgeItemBinding extends ViewDataBinding {
  public final ImageView badgeIcon;

  public final AppCompatTextView badgeText;

  public BadgeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badgeIcon, AppCompatTextView badgeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeIcon = badgeIcon;
    this.badgeText = badgeText;
  }
}
