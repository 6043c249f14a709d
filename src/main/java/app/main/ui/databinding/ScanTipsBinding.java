/*
 * Abstract data-binding holder for a tips screen. It forwards the binding component, root and
 * field count to ViewDataBinding and keeps the title text and the tips RecyclerView as final
 * fields.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScanTipsBinding extends ViewDataBinding {
  public final TextView titleText;

  public final RecyclerView tipsList;

  public ScanTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView scanRectangle, RecyclerView tipsList, TextView bottomText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.tipsList = tipsList;
  }
}
