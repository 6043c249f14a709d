/*
 * Binds the menu layout's thirteen tagged slots and forwards one shared click listener to six of
 * its views. setClickListener stores the listener and schedules a rebind. executeBindings runs
 * after any rebind request and sets that listener on the six views, whichever dirty bit caused the
 * rebind.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// Binds layout/menu: every view the base class holds is tagged binding_N in the layout.
public class MenuBindingImpl extends MenuBinding {
  private long mDirtyFlags = -1;

  public MenuBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The root is at slot 0 and twelve views are at slots 1 to 12, all found by binding tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, null));
  }

  private MenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (android.widget.ImageView) bindings[1],
        (android.widget.ImageView) bindings[2],
        (android.widget.LinearLayout) bindings[3],
        (android.widget.RelativeLayout) bindings[4],
        (android.widget.RelativeLayout) bindings[5],
        (android.widget.TextView) bindings[6],
        (android.widget.TextView) bindings[7],
        (android.widget.TextView) bindings[8],
        (android.widget.TextView) bindings[9],
        (android.widget.TextView) bindings[10],
        (android.widget.TextView) bindings[11],
        (android.widget.TextView) bindings[12]);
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
    ((View) bindings[12]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // invalidateAll uses bit 0x1 and setClickListener uses 0x2, but executeBindings does not
      // check which bit is set and always reapplies the listener.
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
    // Every id is refused, so the listener can only arrive through setClickListener.
    return false;
  }

  @Override
  public void setClickListener(View.OnClickListener listener) {
    this.clickListener = listener;
    synchronized (this) {
      // OR-ing keeps any bit already pending, such as 0x1 from invalidateAll.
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
    // The listener is read once into a local so all six views get the same one; a null listener
    // removes click handling from each of them.
    final View.OnClickListener listener = this.clickListener;
    this.layoutThree.setOnClickListener(listener);
    this.layoutTwo.setOnClickListener(listener);
    this.textOne.setOnClickListener(listener);
    this.textSeven.setOnClickListener(listener);
    this.textSix.setOnClickListener(listener);
    this.textTwo.setOnClickListener(listener);
  }
}
