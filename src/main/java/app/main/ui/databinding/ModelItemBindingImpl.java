/*
 * Binds a three-slot dialog layout and forwards taps on its two side layouts to an
 * EditActionListener model. setModel stores the model and marks bit 0x1, and invalidateAll marks
 * 0x2. executeBindings reads the model once and then installs or clears both listeners.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import ocr.app.ui.widget.listener.EditActionListener;

// Binds layout/dialog_clear_water_mark: root (binding_0), leftLayout (binding_1), rightLayout (binding_2).
// The model's edit action is wired to the left layout, its clear action to the right one.
public class ModelItemBindingImpl extends ModelItemBinding {
  private long mDirtyFlags = -1;

  public ModelItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Slot 0 is the root and slots 1 and 2 are the two layouts, all found by binding tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private ModelItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (android.widget.LinearLayout) bindings[1],
        (android.widget.LinearLayout) bindings[2]);
    ((View) bindings[0]).setTag(null);
    leftLayout.setTag(null);
    rightLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setModel(EditActionListener model) {
    this.model = model;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    // Every id is declined; setModel is the only setter.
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
    // A null model clears both listeners. Otherwise each lambda calls the model read here, so a
    // swapped model takes effect only after another rebind.
    final EditActionListener m = model;
    leftLayout.setOnClickListener(m == null ? null : v -> m.edit());
    rightLayout.setOnClickListener(m == null ? null : v -> m.clear());
  }
}
