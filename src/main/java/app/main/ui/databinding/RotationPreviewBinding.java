package app.main.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solnoren.aiocr.ui.view.RotationLayout;
import com.solnoren.aiocr.ui.view.TouchLayout;

/**
 * Base class for the rotation preview views. Its fields are final and are assigned only in the
 * constructor.
 */
public abstract class RotationPreviewBinding extends ViewDataBinding {
  public final   RotationLayout rotationLayout;

  public final   TouchLayout touchLayout;

  public final   TextView textHint;

  public final   TextView textCount;

  public final   TextView textLabel;

  public RotationPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgSource, RotationLayout rotationLayout, TouchLayout touchLayout,
      TextView textHint, TextView textCount, TextView textLabel) {
    // The local field count passes straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.rotationLayout = rotationLayout;
    this.touchLayout = touchLayout;
    this.textHint = textHint;
    this.textCount = textCount;
    this.textLabel = textLabel;
  }
}
