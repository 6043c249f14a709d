/*
 * Connects the clickable_card views to their base-class fields and attaches one click listener to
 * three of them. The constructor maps nine slots, passes slots 1 to 8 to the superclass, clears
 * the tags and marks everything dirty. setClickHandler stores the listener and asks for a rebind,
 * and executeBindings later copies it onto the image and both texts.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// Binds layout/clickable_card: every view the base class holds is tagged binding_N in the layout.
public class ClickableCardBindingImpl extends ClickableCardBinding {
  /**
   * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x1 before
   * any rebind can run.
   */
  private long mDirtyFlags = -1;

  public ClickableCardBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills a nine-slot array where slot 0 is the root and slots 1 to 8 are the views
    // whose tags name those indexes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
  }

  private ClickableCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (androidx.appcompat.widget.AppCompatImageView) bindings[1],
        (androidx.appcompat.widget.AppCompatImageView) bindings[2],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[3],
        (android.widget.FrameLayout) bindings[4],
        (android.widget.LinearLayout) bindings[5],
        (android.widget.RelativeLayout) bindings[6],
        (androidx.appcompat.widget.AppCompatTextView) bindings[7],
        (androidx.appcompat.widget.AppCompatTextView) bindings[8]);
    ((View) bindings[0]).setTag(null);
    ((View) bindings[1]).setTag(null);
    ((View) bindings[2]).setTag(null);
    ((View) bindings[3]).setTag(null);
    ((View) bindings[4]).setTag(null);
    ((View) bindings[5]).setTag(null);
    ((View) bindings[6]).setTag(null);
    ((View) bindings[7]).setTag(null);
    ((View) bindings[8]).setTag(null);
    // Runs after every binding tag is cleared, so the root's tag ends up pointing at this binding
    // and the library can find it from the view.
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
  public void setClickHandler(View.OnClickListener listener) {
    this.clickListener = listener;
    synchronized (this) {
      // Bit 0x2 only marks that something changed; executeBindings does not test which bits are
      // set and reapplies the listener to all three views.
      mDirtyFlags |= 0x2L;
    }
    requestRebind();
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
    // The field is read once, so all three views get the same listener in one pass.
    final View.OnClickListener listener = this.clickListener;
    this.firstImage.setOnClickListener(listener);
    this.firstText.setOnClickListener(listener);
    this.secondText.setOnClickListener(listener);
  }
}
