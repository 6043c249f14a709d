/*
 * Binds a card layout with six tracked views and wires one click listener. The constructor maps
 * seven slots, hands slots 1 to 6 to the base class, clears their tags and schedules a first
 * rebind. setClickListener stores the listener, sets bit 0x2 and asks for a rebind.
 * executeBindings then clears the flags and puts the stored listener on backButton and
 * primaryText.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// Binds layout/card_action: every view the base class holds is tagged binding_N in the layout.
public class CardActionBindingImpl extends CardActionBinding {
  private long mDirtyFlags = -1;

  public CardActionBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
  }

  private CardActionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (android.widget.TextView) bindings[1],
        (android.widget.TextView) bindings[2],
        (androidx.appcompat.widget.AppCompatImageButton) bindings[3],
        (android.widget.ImageView) bindings[4],
        (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[5],
        (androidx.appcompat.widget.AppCompatImageView) bindings[6]);
    ((View) bindings[0]).setTag(null);
    ((View) bindings[1]).setTag(null);
    ((View) bindings[2]).setTag(null);
    ((View) bindings[3]).setTag(null);
    ((View) bindings[4]).setTag(null);
    ((View) bindings[5]).setTag(null);
    ((View) bindings[6]).setTag(null);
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
  public void setClickListener(View.OnClickListener listener) {
    this.mClickListener = listener;
    synchronized (this) {
      // If a full rebind is already pending, the flags go from 0x1 to 0x3; either way
      // executeBindings resets them to 0.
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
    // The listener is applied on every rebind whatever bits are set. So invalidateAll alone
    // re-applies the current listener, and a null listener removes the click handler from both
    // views.
    final View.OnClickListener listener = this.mClickListener;
    this.backButton.setOnClickListener(listener);
    this.primaryText.setOnClickListener(listener);
  }
}
