/*
 * Maps six slots of crop_image_2 into the base class's five views. It declares no variables, so a
 * rebind only clears the dirty state.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// Binds layout/crop_image_2: every view the base class holds is tagged binding_N in the layout.
public class CropImageBinding2Impl extends CropImageBinding2 {
  /**
   * Overwritten with 0x1 by the constructor's invalidateAll, so a first rebind is still requested.
   */
  private long mDirtyFlags = -1;

  public CropImageBinding2Impl(DataBindingComponent bindingComponent, View root) {
    // Slot 0 is the root, and slots 1 to 5 go to the base constructor in order; a view of another
    // type in one of these slots fails its cast there.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
  }

  private CropImageBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (com.solnoren.aiocr.ui.view.SmartCropImageView) bindings[1],
        (android.widget.FrameLayout) bindings[2],
        (android.widget.ImageView) bindings[3],
        (android.widget.LinearLayout) bindings[4],
        (android.widget.ImageView) bindings[5]);
    ((View) bindings[0]).setTag(null);
    ((View) bindings[1]).setTag(null);
    ((View) bindings[2]).setTag(null);
    ((View) bindings[3]).setTag(null);
    ((View) bindings[4]).setTag(null);
    ((View) bindings[5]).setTag(null);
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
    // With no variables and no observed fields, pending work only means a requested rebind has not
    // run yet.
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
      // Nothing is written to the views here; clearing the flags is enough to make
      // hasPendingBindings return false.
      mDirtyFlags = 0;
    }
  }
}
