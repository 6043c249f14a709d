/*
 * Connects the inflated layout/d5 tree to RCInnerCropOneBinding. The constructor takes sixteen
 * tagged slots, passes slots 1 to 15 to the base and clears the tags. setFragment then stores the
 * fragment and schedules a rebind, and executeBindings attaches that fragment as the click
 * listener.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solnoren.aiocr.ui.fragment.RCInnerCropOneFragment;

// Binds layout/d5: the root (binding_0), then cropLayout, cropView, scan, anchorView, rotateLeft,
// rotateRight, confirm, modeIcon, modeText, filter, next, tvSave, llFreeTips, tvFreeTips,
// lavCropOne (binding_1 .. binding_15). The fragment is the click listener of the rotate, crop,
// filter and next buttons.
public class RCInnerCropOneBindingImpl extends RCInnerCropOneBinding {
  private long mDirtyFlags = -1;

  public RCInnerCropOneBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Sixteen slots, binding_0 (the root) through binding_15, all found by tag, so no id table is
    // needed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, null));
  }

  private RCInnerCropOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (android.widget.FrameLayout) bindings[1],
        (com.solnoren.aiocr.ui.view.SmartCropImageView) bindings[2],
        (com.solnoren.aiocr.ui.view.ScanAnimView) bindings[3],
        (android.view.View) bindings[4],
        (android.widget.ImageView) bindings[5],
        (android.widget.ImageView) bindings[6],
        (android.widget.LinearLayout) bindings[7],
        (android.widget.ImageView) bindings[8],
        (android.widget.TextView) bindings[9],
        (android.widget.LinearLayout) bindings[10],
        (android.widget.LinearLayout) bindings[11],
        (android.widget.TextView) bindings[12],
        (android.widget.LinearLayout) bindings[13],
        (android.widget.TextView) bindings[14],
        (com.airbnb.lottie.LottieAnimationView) bindings[15]);
    // Covers slot 0 too; each view found by its binding tag has that tag cleared, leaving the
    // views' tags free for other use.
    for (int i = 0; i < 16; i++) {
      ((View) bindings[i]).setTag(null);
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setFragment(RCInnerCropOneFragment fragment) {
    this.mFragment = fragment;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 marks a full rebind and setFragment adds 0x1; executeBindings does not look at which
      // bit is set.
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
    // Assigning the fragment to View.OnClickListener compiles only because RCInnerCropOneFragment
    // implements that interface; when mFragment is null, null is passed and any earlier listener
    // is removed.
    final View.OnClickListener l = mFragment;
    rotateLeft.setOnClickListener(l);
    rotateRight.setOnClickListener(l);
    confirm.setOnClickListener(l);
    filter.setOnClickListener(l);
    next.setOnClickListener(l);
  }
}
