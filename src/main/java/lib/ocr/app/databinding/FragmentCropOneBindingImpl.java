/*
 * Binds the crop page layout to the views the base class declares, clears their binding tags and
 * puts the click listener on two of the views whenever bindings run. The dirty flags only report
 * whether a rebind is pending; they do not choose what gets bound.
 */
package lib.ocr.app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

// Binds layout/fragment_crop_one: the root (binding_0), then iconView, subtitleText, llLang,
// btnMeasureHelp, ivFreeOneTime, llTop, clTitle, container (binding_1 .. binding_8).
// The click listener goes to the close icon and the language picker.
public class FragmentCropOneBindingImpl extends FragmentCropOneBinding {
  private long mDirtyFlags = -1;

  public FragmentCropOneBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 9 is the count of tagged views, the root included, so the array has indexes 0 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
  }

  private FragmentCropOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (android.widget.ImageView) bindings[1],
        (android.widget.TextView) bindings[2],
        (android.widget.LinearLayout) bindings[3],
        (android.widget.ImageView) bindings[4],
        (android.widget.ImageView) bindings[5],
        (android.widget.LinearLayout) bindings[6],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[7],
        (android.widget.FrameLayout) bindings[8]);
    // Index 0 is the root, so the loop also clears the root's tag, along with those of the eight
    // views.
    for (int i = 0; i < 9; i++) {
      ((View) bindings[i]).setTag(null);
    }
    setRootTag(root);
    // Bindings are scheduled right away, so the listener, still null at this point, is applied on
    // the first pass.
    invalidateAll();
  }

  @Override
  public void setListener(View.OnClickListener listener) {
    this.mListener = listener;
    synchronized (this) {
      // Bit 0x1 marks a changed listener, which makes hasPendingBindings true until the next
      // executeBindings.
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
    // The layout has no variables to set by id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // All flags are cleared without being checked, because this pass always applies the
      // listener.
      mDirtyFlags = 0;
    }
    final View.OnClickListener l = mListener;
    // The same listener is set on both views on every pass, so setting it to null removes the
    // clicks from both.
    iconView.setOnClickListener(l);
    llLang.setOnClickListener(l);
  }
}
