/*
 * Wraps an inflated layout whose twelve tagged views are collected into an array and handed to the
 * base class as slots 1 to 11. The layout has no variables or expressions. The dirty flag only
 * records that a rebind was requested, and executeBindings just clears it. All flag reads and
 * writes hold this object's lock.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// Binds layout/fragment_auto_measure: every view the base class holds is tagged binding_N in the layout.
public class ToggleRowBindingImpl extends ToggleRowBinding {
  /**
   * Starts with every bit set, so hasPendingBindings already reports true before the constructor's
   * invalidateAll narrows the value to 0x1.
   */
  private long mDirtyFlags = -1;

  public ToggleRowBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks the view tree once and returns 12 slots, each indexed by the number in a
    // view's binding tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, null));
  }

  private ToggleRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the base constructor's parameter order; a slot whose tagged view has a
    // different type fails here with ClassCastException.
    super(bindingComponent, root, 0,
        (android.widget.LinearLayout) bindings[1],
        (androidx.appcompat.widget.AppCompatImageButton) bindings[2],
        (android.widget.ImageButton) bindings[3],
        (android.widget.LinearLayout) bindings[4],
        (android.widget.ImageButton) bindings[5],
        (com.solnoren.aiocr.ui.view.SpringSwitchButton) bindings[6],
        (android.widget.FrameLayout) bindings[7],
        (android.widget.LinearLayout) bindings[8],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[9],
        (android.widget.TextView) bindings[10],
        (android.widget.TextView) bindings[11]);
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
    // Once the array is built the per-view binding tags are no longer needed; setRootTag stores
    // this binding on the root so it can be looked up from the view.
    setRootTag(root);
    // Marks the binding dirty and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only bit this class uses; any non-zero value means a pass is pending.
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
    // No layout variables exist, so every id is rejected and the caller learns that nothing was
    // set.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is observed, so no field change ever triggers a
    // rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing the flag under the same lock as invalidateAll ends the pending state; there are
      // no views to update.
      mDirtyFlags = 0;
    }
  }
}
