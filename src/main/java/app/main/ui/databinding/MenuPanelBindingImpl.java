/*
 * Binds an eleven-slot record layout and applies one listener to eight of its views. setListener
 * stores the listener and marks bit 0x1, and invalidateAll marks 0x2. executeBindings clears the
 * flags and sets the listener on every wired view, no matter which bit was set.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// Binds layout/fragment_manager_record: the root (binding_0), then titleText, firstRow, secondRow,
// thirdRow, fourthRow, valueText, footerRow, extraRow, itemList, badgeText (binding_1 .. binding_10).
// The click listener goes to the title, the value text and every row.
public class MenuPanelBindingImpl extends MenuPanelBinding {
  private long mDirtyFlags = -1;
  /**
   * This class's own reference to the view in slot 8, which executeBindings uses to attach the
   * listener.
   */
  private final android.widget.LinearLayout extraRow;

  public MenuPanelBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, null));
  }

  private MenuPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (android.widget.TextView) bindings[1],
        (android.widget.LinearLayout) bindings[2],
        (android.widget.LinearLayout) bindings[3],
        (android.widget.LinearLayout) bindings[4],
        (android.widget.LinearLayout) bindings[5],
        (android.widget.TextView) bindings[6],
        (android.widget.LinearLayout) bindings[7],
        (android.widget.LinearLayout) bindings[8],
        (androidx.recyclerview.widget.RecyclerView) bindings[9],
        (android.widget.TextView) bindings[10]);
    // Slot 8 is also the base constructor's eighth argument, so this field and that argument are
    // the same LinearLayout.
    this.extraRow = (android.widget.LinearLayout) bindings[8];
    // Clears the binding tags on all eleven slots, root included, once mapping is done.
    for (int i = 0; i < 11; i++) {
      ((View) bindings[i]).setTag(null);
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setListener(View.OnClickListener Listener) {
    this.clickListener = Listener;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // A full invalidation uses a different bit from setListener, but executeBindings treats both
      // the same way.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every id is declined; setListener is the only way to supply the listener.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // A null listener detaches click handling from all eight views.
    final View.OnClickListener l = clickListener;
    titleText.setOnClickListener(l);
    valueText.setOnClickListener(l);
    firstRow.setOnClickListener(l);
    secondRow.setOnClickListener(l);
    thirdRow.setOnClickListener(l);
    fourthRow.setOnClickListener(l);
    footerRow.setOnClickListener(l);
    extraRow.setOnClickListener(l);
  }
}
