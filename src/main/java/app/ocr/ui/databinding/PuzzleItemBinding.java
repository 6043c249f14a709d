/*
 * Binds one puzzle layout item whose three views are handed to the ImageTextBinding2 base in a
 * fixed order. There are no variables, so the dirty flag only tracks whether a rebind has been
 * requested since the last execution.
 */
package app.ocr.ui.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import android.widget.TextView;

import app.main.ui.databinding.ImageTextBinding2;

// Binds layout/adapter_puzzle_item (a puzzle layout choice): the selection mark is binding_1,
// the layout's icon binding_2 and its name binding_3.
public class PuzzleItemBinding extends ImageTextBinding2 {
  private long mDirtyFlags = -1;

  public PuzzleItemBinding(DataBindingComponent bindingComponent, View root) {
    // Four tag-found slots: the root at 0 and the three views at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private PuzzleItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must follow the base constructor's parameter order; a swapped slot would fail with
    // a ClassCastException only if the view types differ.
    super(bindingComponent, root, 0,
        (AppCompatImageView) bindings[1],
        (AppCompatImageView) bindings[2],
        (TextView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    ((View) bindings[1]).setTag(null);
    ((View) bindings[2]).setTag(null);
    ((View) bindings[3]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the -1 start value with a single bit, so hasPendingBindings stays true until the
      // first execution.
      mDirtyFlags = 0x1L;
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
    // No variables exist, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the flag only; nothing is bound to the views.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
