/*
 * Binds item_file_card_folder, whose ten views have no bound variables: image views, a
 * ConstraintLayout, a shapeofview RoundRectView, text views and a plain View. mapBindings fills
 * eleven slots, the root at 0 and the views at 1 to 10, in the order of BaseCardBinding's
 * constructor. The dirty flag starts pending, invalidateAll sets it and requests a rebind, and
 * executeBindings only clears it.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// Binds layout/item_file_card_folder: every view the base class holds is tagged binding_N in the layout.
public class BaseCardBindingImpl extends BaseCardBinding {
  private long mDirtyFlags = -1;

  public BaseCardBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 11 is the root plus ten views. The casts below read indices up to 10, so a smaller count
    // would throw ArrayIndexOutOfBoundsException.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, null));
  }

  private BaseCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (androidx.appcompat.widget.AppCompatImageView) bindings[1],
        (androidx.appcompat.widget.AppCompatImageView) bindings[2],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[3],
        (androidx.appcompat.widget.AppCompatImageView) bindings[4],
        (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[5],
        (android.widget.TextView) bindings[6],
        (android.widget.TextView) bindings[7],
        (androidx.appcompat.widget.AppCompatImageView) bindings[8],
        (android.widget.TextView) bindings[9],
        (android.view.View) bindings[10]);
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
    // Stores this binding on the root view so DataBindingUtil.getBinding can find it from that
    // view.
    setRootTag(root);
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
      // The flag is cleared under the same lock that hasPendingBindings reads it under, so another
      // thread sees it either pending or cleared.
      mDirtyFlags = 0;
    }
  }
}
