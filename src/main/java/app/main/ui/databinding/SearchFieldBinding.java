package app.main.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the search field layout. Subclasses pass eight views in this parameter order, but only
 * btnOpen, etSlognName, ivClose and conut are kept.
 */
public abstract class SearchFieldBinding extends ViewDataBinding {
  public final AppCompatTextView btnOpen;

  public final EditText etSlognName;

  public final ImageView ivClose;

  public final TextView conut;

  public SearchFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnOpen, ConstraintLayout nameLayout, ConstraintLayout rootLayout,
      EditText etSlognName, ImageView ivClose, TextView iconView, TextView nameView,
      TextView conut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOpen = btnOpen;
    this.etSlognName = etSlognName;
    this.ivClose = ivClose;
    this.conut = conut;
  }
}
