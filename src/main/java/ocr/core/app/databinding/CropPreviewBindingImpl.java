/*
 * Connects the crop page's views to the base class fields and keeps one click listener attached to
 * some of them. The views are found by their layout tags. setClickHandler stores the listener,
 * marks a dirty bit and asks for a rebind. The data binding runtime later runs executeBindings,
 * which gives the listener to the divider, footer, overlay and shadow views. No observable fields
 * or variables are used, so nothing else triggers a rebind.
 */
package ocr.core.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.solnoren.aiocr.ui.view.SmartCropImageView;

// Binds layout/fragment_crop_ticket: every view the base class holds is tagged binding_N in the layout.
public class CropPreviewBindingImpl extends CropPreviewBinding {
  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first executeBindings.
   * Bit 0x1 means a full refresh and 0x2 a new click handler.
   */
  private long mDirtyFlags = -1;

  public CropPreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, null));
  }

  private CropPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (SmartCropImageView) bindings[1],
        (TextView) bindings[2],
        (ImageView) bindings[3],
        (View) bindings[4],
        (View) bindings[5],
        (View) bindings[6],
        (View) bindings[7],
        (TextView) bindings[8],
        (ImageView) bindings[9],
        (View) bindings[10]);
    // Index 0 is the root. The tags served only to find the views and are cleared before
    // setRootTag stores this binding on the root.
    for (int i = 0; i < 11; i++) {
      ((View) bindings[i]).setTag(null);
    }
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
    this.clickHandler = listener;
    synchronized (this) {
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
    // The listener is read once, and the same listener (or null, which removes it) goes to all
    // four views. The flags are not checked, so any rebind reassigns them.
    final View.OnClickListener listener = this.clickHandler;
    this.dividerView.setOnClickListener(listener);
    this.footerView.setOnClickListener(listener);
    this.overlayView.setOnClickListener(listener);
    this.shadowView.setOnClickListener(listener);
  }
}
