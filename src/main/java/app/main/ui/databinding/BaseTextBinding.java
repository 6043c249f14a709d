/*
 * Abstract data binding for a small text row; of the views handed to its constructor, only the
 * value TextView is kept, as a final field that subclasses and callers read.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTextBinding extends ViewDataBinding {
  public final   TextView textValue;

  public BaseTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textValue, AppCompatImageView imageBadge, AppCompatTextView textLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textValue = textValue;
  }
}
