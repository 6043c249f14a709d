/*
 * Binds the inflated fragment_upload_documents_to_translate tree: nine tagged slots go to the base
 * class, and two of them are also kept locally. setItem stores a CameraActionCallback and
 * schedules a rebind. executeBindings then routes six clicks to the callback: back, upload, both
 * pre-language views, the post-language view and the swap icon.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ocr.main.ui.fragment.CameraActionCallback;

// Binds layout/fragment_upload_documents_to_translate: rootLayout is the root (binding_0), then
// trackIcon, iconImage, trackPoint, titleText, subtitleText, actionText, detailText, reportBadge
// (binding_1 .. binding_8).
public class RelativeItemBindingImpl extends RelativeItemBinding {
  private long mDirtyFlags = -1;
  // The back icon (trackIcon) and the upload area (trackPoint), which the base class keeps no field for.
  private View backView;
  private View uploadView;

  public RelativeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Nine slots, binding_0 to binding_8, all found by tag.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
  }

  private RelativeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (android.widget.LinearLayout) bindings[0],
        (androidx.appcompat.widget.AppCompatImageView) bindings[1],
        (androidx.appcompat.widget.AppCompatImageView) bindings[2],
        (android.widget.RelativeLayout) bindings[3],
        (androidx.appcompat.widget.AppCompatTextView) bindings[4],
        (androidx.appcompat.widget.AppCompatTextView) bindings[5],
        (androidx.appcompat.widget.AppCompatTextView) bindings[6],
        (androidx.appcompat.widget.AppCompatTextView) bindings[7],
        (android.widget.TextView) bindings[8]);
    // Clears the binding tag of all nine views, root included, once they have been read.
    for (int i = 0; i < 9; i++) {
      ((View) bindings[i]).setTag(null);
    }
    this.backView = (View) bindings[1];
    this.uploadView = (View) bindings[3];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setItem(@Nullable CameraActionCallback Item) {
    this.item = Item;
    synchronized (this) {
      // setItem sets 0x1 and invalidateAll 0x2; executeBindings rewires on either, since it does
      // not test the bits.
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 requests a full rebind; any nonzero value keeps hasPendingBindings true until
      // executeBindings clears it.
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
    // The page's clicks go to the callback set as item: back, upload, the language labels and swap.
    final CameraActionCallback callback = item;
    // A null item returns before any view is touched, so listeners from a previous item stay
    // attached.
    if (callback == null) return;
    backView.setOnClickListener(v -> callback.back());
    uploadView.setOnClickListener(v -> callback.upload());
    titleText.setOnClickListener(v -> callback.showPreLanguageDialog());
    actionText.setOnClickListener(v -> callback.showPreLanguageDialog());
    subtitleText.setOnClickListener(v -> callback.showPostLanguageDialog());
    iconImage.setOnClickListener(v -> callback.swapLanguage());
  }
}
