/*
 * Concrete RotationBinding with no variables to bind. Construction maps a 5-slot array and passes
 * the root, as a RotationLayout, plus four views found by id to the superclass. It then clears one
 * tag, registers on the root and requests a first pass. executeBindings only clears the dirty
 * flags, so a rebind leaves every view as it is.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.solnoren.aiocr.ui.view.RotationLayout;

public class FragmentWaterCameraBinding extends RotationBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Maps four ids to slots 1 to 4; slot 0 is the root.
    sViewsWithIds.put(2131298421, 1);
    sViewsWithIds.put(2131298266, 2);
    sViewsWithIds.put(2131297308, 3);
    sViewsWithIds.put(2131298320, 4);
  }

  /**
   * Only bit 0x1 is used, set by invalidateAll; -1 keeps hasPendingBindings true until the first
   * pass.
   */
  public long dirtyFlags = -1L;

  public FragmentWaterCameraBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  // Views must be mapped before the super constructor can receive them
  private FragmentWaterCameraBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root itself, cast to RotationLayout, so the layout's root view must be of that
    // class.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (RotationLayout) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        );
    this.imageView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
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
    // No bound expressions exist, so a pass just resets the flags, after which hasPendingBindings
    // returns false.
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
