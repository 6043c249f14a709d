/*
 * Abstract data binding for a card layout that exposes its images, title, subtitle, action text,
 * divider and containing ConstraintLayout as final fields, which a concrete binding subclass
 * passes in after mapping the layout's views.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public abstract class BaseCardBinding extends ViewDataBinding {
  public final   AppCompatImageView imageLeft;

  public final   AppCompatImageView imageRight;

  public final   ConstraintLayout container;

  public final   AppCompatImageView imageTop;

  public final   TextView textTitle;

  public final   TextView textSubtitle;

  public final   AppCompatImageView imageAction;

  public final   TextView textAction;

  public final   View divider;

  public BaseCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageLeft, AppCompatImageView imageRight, ConstraintLayout container,
      AppCompatImageView imageTop, RoundRectView roundRect, TextView textTitle,
      TextView textSubtitle, AppCompatImageView imageAction, TextView textAction, View divider) {
    // The base ViewDataBinding is built first from the binding component, root view and local
    // field count; only then are the nine view references stored, each into a final field that
    // cannot change later.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.container = container;
    this.imageTop = imageTop;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.imageAction = imageAction;
    this.textAction = textAction;
    this.divider = divider;
  }
}
