/*
 * Wraps a title bar layout with no variables, where every child view is found by id. The
 * constructor resolves six slots, passes five children to the parent and registers itself on the
 * root. The flag methods still run the normal rebind cycle, although executeBindings only clears
 * the flags.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;
public class TitleBarBinding7 extends TitleBindingBase2 {

  /**
   * Maps five view ids to slots 1 to 5; slot 0 is the root, found through its binding tag.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(2131297895, 1);
    viewIdMap.put(2131296456, 2);
    viewIdMap.put(2131298298, 3);
    viewIdMap.put(2131298413, 4);
    viewIdMap.put(2131296607, 5);
  }

  public final FrameLayout rootLayout;

  public TitleBarBinding7(DataBindingComponent component, View view) {
    // Six slots: the root plus the five id-mapped children.
    this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIdMap));
  }

  private TitleBarBinding7(DataBindingComponent component, View view, Object[] views) {
    super(component, view, 0
          , (AppCompatImageButton)views[2]
          , (TextView)views[5]
          , (RelativeLayout)views[1]
          , (TextView)views[3]
          , (TextView)views[4]);
    this.rootLayout = (FrameLayout) views[0];
    // Only the root's tag is cleared, since the children were located by id.
    this.rootLayout.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void executeBindings() {
    // nothing is bound here, only the pending flags are cleared
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single flag is enough, because invalidation is the only change this binding records.
      dirtyFlags = 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Reports every variable id as accepted without storing it, so no variable ever triggers a
    // rebind.
    return true;
  }
  // dirty flag
  public long dirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): invalidateAll
      flag mapping end*/

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
