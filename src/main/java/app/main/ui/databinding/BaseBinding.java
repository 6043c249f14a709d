/*
 * Abstract ViewDataBinding base. Its constructor forwards only the binding component, root view
 * and local field count, and the class keeps no view references of its own.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
  public BaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, FrameLayout statusLayout) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
