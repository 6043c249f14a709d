/*
 * Wraps a layout whose children are all resolved by id and which has no variables or expressions
 * to bind. The constructor fills a view array, passes most of the views to the parent and records
 * itself on the root. The dirty-flag methods keep the standard rebind cycle working even though
 * executeBindings has nothing to apply.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.airbnb.lottie.LottieAnimationView;

import androidx.databinding.DataBindingComponent;
public class LoadingOverlayBinding2 extends FormEditBinding {

  /**
   * Gives each of eleven view ids a slot from 1 to 11; slot 0 is left for the root, which
   * mapBindings reaches through its binding tag.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(2131296711, 1);
    viewIdMap.put(2131298383, 2);
    viewIdMap.put(2131297262, 3);
    viewIdMap.put(2131298096, 4);
    viewIdMap.put(2131298252, 5);
    viewIdMap.put(2131296360, 6);
    viewIdMap.put(2131297485, 7);
    viewIdMap.put(2131296604, 8);
    viewIdMap.put(2131297546, 9);
    viewIdMap.put(2131296437, 10);
    viewIdMap.put(2131296607, 11);
  }

  public final FrameLayout rootLayout;

  public LoadingOverlayBinding2(DataBindingComponent component, View view) {
    // Twelve slots: the root plus the eleven id-mapped children.
    this(component, view, ViewDataBinding.mapBindings(component, view, 12, null, viewIdMap));
  }

  private LoadingOverlayBinding2(DataBindingComponent component, View view, Object[] views) {
    super(component, view, 0
        , (LottieAnimationView)views[6]
        , (AppCompatTextView)views[10]
        , (AppCompatTextView)views[8]
        , (AppCompatTextView)views[11]
        , (ConstraintLayout)views[1]
        , (ImageView)views[3]
        , (LinearLayout)views[7]
        , (LinearLayout)views[9]
        , (ScrollView)views[4]
        , (EditText)views[5]
        , (TextView)views[2]);
    this.rootLayout = (FrameLayout) views[0];
    // Only the root's tag is cleared, because the children were found by id rather than by tag.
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
      // One flag is enough, since invalidation is the only change this binding can record.
      dirtyFlags = 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every id without storing anything, so setting a variable never schedules a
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
		// With no observable fields, nothing here can mark the binding dirty.
		return false;
	}
}
