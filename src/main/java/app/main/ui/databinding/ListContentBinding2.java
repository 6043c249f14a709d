/*
 * A base binding for a list layout that stores a back button, a save button and a RecyclerView for
 * direct access.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContentBinding2 extends ViewDataBinding {
  public final TextView btnBack;

  public final TextView btnSave;

  public final RecyclerView recyclerView;

  /**
   * Subclasses pass views in this parameter order; the three stored fields are set once and stay
   * final.
   */
  public ListContentBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnBack, TextView btnSave, LinearLayout titleLayout, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.recyclerView = recyclerView;
  }
}
