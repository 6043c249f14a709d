/*
 * Concrete binding for item_detail2 that holds thirteen views found by binding_N tags in a
 * fourteen-slot array, where slot 0 is the root. The constructor casts slots 1 to 13 to the types
 * the base constructor expects, clears all fourteen tags, registers itself on the root and queues
 * one rebind. The layout declares no variables or observed fields, so setVariable and
 * onFieldChange return false and executeBindings only resets the dirty flag.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// Binds layout/item_detail2: every view the base class holds is tagged binding_N in the layout.
public class ItemDetailBinding2Impl extends ItemDetailBinding2 {
  private long mDirtyFlags = -1;

  public ItemDetailBinding2Impl(DataBindingComponent bindingComponent, View root) {
    // The count 14 is one root plus thirteen tagged views. The cast at slot N must match the view
    // tagged binding_N, or construction fails with a ClassCastException.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, null));
  }

  private ItemDetailBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (androidx.appcompat.widget.AppCompatImageView) bindings[1],
        (androidx.appcompat.widget.AppCompatImageView) bindings[2],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[3],
        (android.widget.ImageView) bindings[4],
        (android.widget.LinearLayout) bindings[5],
        (android.widget.LinearLayout) bindings[6],
        (android.widget.TextView) bindings[7],
        (android.widget.TextView) bindings[8],
        (android.widget.TextView) bindings[9],
        (android.widget.TextView) bindings[10],
        (androidx.appcompat.widget.AppCompatImageView) bindings[11],
        (android.widget.TextView) bindings[12],
        (android.view.View) bindings[13]);
    ((View) bindings[0]).setTag(null);
    ((View) bindings[1]).setTag(null);
    ((View) bindings[2]).setTag(null);
    ((View) bindings[3]).setTag(null);
    ((View) bindings[4]).setTag(null);
    ((View) bindings[5]).setTag(null);
    ((View) bindings[6]).setTag(null);
    ((View) bindings[7]).setTag(null);
    ((View) bindings[8]).setTag(null);
    ((View) bindings[9]).setTag(null);
    ((View) bindings[10]).setTag(null);
    ((View) bindings[11]).setTag(null);
    ((View) bindings[12]).setTag(null);
    ((View) bindings[13]).setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and calls requestRebind, which runs executeBindings later rather than
    // immediately.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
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
  }
}
