/*
 * Concrete ImageBinding for an item with one image and no variables. Construction maps a 2-slot
 * array: slot 1, found by id, goes to the ImageBinding constructor, and slot 0, the root, is kept
 * as a ConstraintLayout. It then clears the root tag, registers on the root and requests a first
 * pass. executeBindings only clears the flags.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class WaterStyleItemBinding extends ImageBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131297301, 1);
  }

  /**
   * Only bit 0x1 is used, set by invalidateAll; -1 keeps hasPendingBindings true until the first
   * pass.
   */
  public long mDirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  public WaterStyleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  // Views must be mapped before the super constructor can receive them
  private WaterStyleItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 must hold an ImageView, or the cast throws ClassCastException.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // No bound expressions exist, so a pass only resets the flags.
        mDirtyFlags = 0;
    }
  }

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
