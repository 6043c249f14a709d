/*
 * Binding for the filter tip popup. The constructor maps the root, ties the binding to it and
 * invalidates. invalidateAll raises the flag and asks for a rebind, and executeBindings only
 * clears that flag again, because there is nothing to bind.
 */
package core.app.data.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// Binds layout/dialog_filter_tips (the filter tip popup): the layout has no variables and no bound
// views, so the binding holds the root only.
public class FilterTipsBinding extends ViewDataBinding {
  private long mDirtyFlags = -1;

  public FilterTipsBinding(DataBindingComponent bindingComponent, View root) {
    // The array has a single slot, which holds the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private FilterTipsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    ((View) bindings[0]).setTag(null);
    // Ties the binding to its root view, so the binding can be found again from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only bit. hasPendingBindings reports true until executeBindings resets it.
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
    // Always false, because the layout has no variable for an id to match.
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
