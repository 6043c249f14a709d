/*
 * Abstract data binding for a rotation preview that keeps the rotating container, the touch layout
 * and the date, location and time text views as final fields. The constructor sets them once, and
 * a concrete subclass supplies them after mapping the layout.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solnoren.aiocr.ui.view.RotationLayout;
import com.solnoren.aiocr.ui.view.TouchLayout;

public abstract class RotationPreviewBinding extends ViewDataBinding {
  public final   RotationLayout rotateLayout;

  public final   TouchLayout touchLayout;

  public final   TextView tvDate;

  public final   TextView tvLocation;

  public final   TextView tvTime;

  public RotationPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSource, RotationLayout rotateLayout, TouchLayout touchLayout,
      TextView tvDate, TextView tvLocation, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rotateLayout = rotateLayout;
    this.touchLayout = touchLayout;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
  }
}
