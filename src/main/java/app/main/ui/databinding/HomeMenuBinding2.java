/*
 * Abstract data-binding holder for a menu entry. It forwards the binding component, root and field
 * count to ViewDataBinding and keeps the icon and text view as final fields.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HomeMenuBinding2 extends ViewDataBinding {
  public final ImageView menuIcon;

  public final TextView menuText;

  public HomeMenuBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView menuIcon, TextView menuText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuIcon = menuIcon;
    this.menuText = menuText;
  }
}
