/*
 * Binds ten tagged views. An image button, a text, four radio buttons, a radio group and two seek
 * bars go to SeekBarPanelBinding in slot order, and the root is slot 0. No listeners or values are
 * set here, so widget state is left to the code that holds the binding.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// Binds layout/seek_bar_panel: every view the base class holds is tagged binding_N in the layout.
public class SeekBarPanelBindingImpl extends SeekBarPanelBinding {
  private long mDirtyFlags = -1;

  public SeekBarPanelBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Ten slots: 0 for the root and 1 to 9 for the nine views handed to the base class.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
  }

  private SeekBarPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (android.widget.ImageButton) bindings[1],
        (android.widget.TextView) bindings[2],
        (android.widget.RadioButton) bindings[3],
        (android.widget.RadioButton) bindings[4],
        (android.widget.RadioButton) bindings[5],
        (android.widget.RadioButton) bindings[6],
        (android.widget.RadioGroup) bindings[7],
        (android.widget.SeekBar) bindings[8],
        (android.widget.SeekBar) bindings[9]);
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
    // The binding tags are cleared above before the root is registered, which leaves the plain
    // tags of these views empty for other code.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Runs on the rebind that invalidateAll requests. With nothing bound, it only marks the binding
   * as up to date, so hasPendingBindings then returns false.
   */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
