/*
 * Binds nineteen views found by binding tag and hands eighteen of them, in slot order, to
 * SettingsBinding; the root is slot 0. Six of the views get a string tag back instead of null, so
 * code that calls getTag() on one of them receives that string. Nothing is bound, so a rebind only
 * resets the dirty flags.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// Binds layout/dialog_camera_setting: every view the base class holds is tagged binding_N in the layout; each timer and
// direction option gets back its own tag, the word the dialog shows as the chosen value.
public class SettingsBindingImpl extends SettingsBinding {
  private long mDirtyFlags = -1;

  public SettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Nineteen slots: the root at 0 and eighteen views at 1 to 18, all found by binding tag since
    // no id table is given.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, null));
  }

  private SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (android.widget.TextView) bindings[1],
        (android.widget.ImageButton) bindings[2],
        (android.widget.RelativeLayout) bindings[3],
        (android.widget.RelativeLayout) bindings[4],
        (android.widget.RelativeLayout) bindings[5],
        (android.widget.RelativeLayout) bindings[6],
        (android.widget.RelativeLayout) bindings[7],
        (android.widget.RelativeLayout) bindings[8],
        (android.widget.LinearLayout) bindings[9],
        (android.widget.LinearLayout) bindings[10],
        (androidx.appcompat.widget.SwitchCompat) bindings[11],
        (androidx.appcompat.widget.SwitchCompat) bindings[12],
        (androidx.appcompat.widget.SwitchCompat) bindings[13],
        (android.widget.TextView) bindings[14],
        (android.widget.TextView) bindings[15],
        (android.widget.TextView) bindings[16],
        (android.widget.TextView) bindings[17],
        (android.widget.TextView) bindings[18]);
    ((View) bindings[0]).setTag(null);
    ((View) bindings[1]).setTag(null);
    ((View) bindings[2]).setTag(null);
    ((View) bindings[3]).setTag("3秒");
    ((View) bindings[4]).setTag("6秒");
    ((View) bindings[5]).setTag("关闭");
    ((View) bindings[6]).setTag("自动");
    ((View) bindings[7]).setTag("横屏");
    ((View) bindings[8]).setTag("竖屏");
    ((View) bindings[9]).setTag(null);
    ((View) bindings[10]).setTag(null);
    ((View) bindings[11]).setTag(null);
    ((View) bindings[12]).setTag(null);
    ((View) bindings[13]).setTag(null);
    ((View) bindings[14]).setTag(null);
    ((View) bindings[15]).setTag(null);
    ((View) bindings[16]).setTag(null);
    ((View) bindings[17]).setTag(null);
    ((View) bindings[18]).setTag(null);
    // Registers the binding on the root after the tags above are set. Slots 3 to 8, the six
    // RelativeLayouts, keep their string tags, while every other view is left untagged.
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
    // Returns false for every id; no value reaches the views through this binding.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Clearing to 0 makes hasPendingBindings false until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
