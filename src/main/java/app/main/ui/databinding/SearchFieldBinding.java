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
 * nameText, editText, clearSearch and conut are kept.
 */
public abstract class SearchFieldBinding extends ViewDataBinding {
  public final AppCompatTextView nameText;

  public final EditText editText;

  public final ImageView clearSearch;

  public final TextView conut;

  public SearchFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView nameText, ConstraintLayout nameLayout, ConstraintLayout rootLayout,
      EditText editText, ImageView clearSearch, TextView iconView, TextView nameView,
      TextView conut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.editText = editText;
    this.clearSearch = clearSearch;
    this.conut = conut;
  }
}
