/*
 * Binds a layout of eight views that carry binding tags. mapBindings finds each view by its tag,
 * and the constructor passes seven of them to RotatingContainerBinding and then clears every tag.
 * The class declares no variables, so each rebind only resets the dirty flags.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// Binds layout/rotating_container: every view the base class holds is tagged binding_N in the layout.
public class RotatingContainerBindingImpl extends RotatingContainerBinding {
  /**
   * Any non-zero value means a rebind is pending. Starting at -1 keeps hasPendingBindings true
   * until the first executeBindings.
   */
  private long mDirtyFlags = -1;

  public RotatingContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Eight slots: index 0 is the root and indices 1 to 7 are the tagged views. No include table
    // and no id table are passed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
  }

  private RotatingContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (android.widget.FrameLayout) bindings[1],
        (androidx.appcompat.widget.AppCompatImageView) bindings[2],
        (com.solnoren.aiocr.ui.view.RotationLayout) bindings[3],
        (com.solnoren.aiocr.ui.view.TouchLayout) bindings[4],
        (android.widget.TextView) bindings[5],
        (android.widget.TextView) bindings[6],
        (android.widget.TextView) bindings[7]);
    ((View) bindings[0]).setTag(null);
    ((View) bindings[1]).setTag(null);
    ((View) bindings[2]).setTag(null);
    ((View) bindings[3]).setTag(null);
    ((View) bindings[4]).setTag(null);
    ((View) bindings[5]).setTag(null);
    ((View) bindings[6]).setTag(null);
    ((View) bindings[7]).setTag(null);
    // Marks the root with this binding, so a binding lookup on the root view returns this object.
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
      mDirtyFlags = 0;
    }
  }
}
