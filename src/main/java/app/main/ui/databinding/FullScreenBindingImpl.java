/*
 * Creates the camera screen's binding from an inflated root and hands 29 views from mapBindings to
 * the base class. It carries one value, a click listener, which executeBindings attaches to twelve
 * of those views on each pass. setClickHandler stores the listener, sets dirty bit 1 and requests
 * a rebind, while invalidateAll replaces the flags with bit 0. Neither bit is tested:
 * executeBindings clears the flags and reapplies the current listener to every button, whatever
 * was marked.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// Binds layout/camera_layout: every view the base class holds is tagged binding_N in the layout.
public class FullScreenBindingImpl extends FullScreenBinding {
  /**
   * All bits set at construction mark the binding as pending before the first pass.
   */
  private long mDirtyFlags = -1;

  public FullScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Thirty slots: slot 0 is the root, and slots 1 to 29 are the views in the order of the base
    // class's constructor parameters.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, null));
  }

  private FullScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view's class in the layout. A mismatch throws ClassCastException
    // when the binding is created.
    super(bindingComponent, root, 0,
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[1],
        (android.widget.LinearLayout) bindings[2],
        (androidx.appcompat.widget.AppCompatImageView) bindings[3],
        (androidx.appcompat.widget.AppCompatImageView) bindings[4],
        (android.widget.ImageView) bindings[5],
        (androidx.appcompat.widget.AppCompatImageButton) bindings[6],
        (androidx.appcompat.widget.AppCompatImageView) bindings[7],
        (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[8],
        (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[9],
        (android.view.View) bindings[10],
        (androidx.appcompat.widget.AppCompatImageView) bindings[11],
        (androidx.appcompat.widget.AppCompatImageView) bindings[12],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[13],
        (android.widget.FrameLayout) bindings[14],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[15],
        (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[16],
        (com.solnoren.aiocr.ui.view.GridLineView) bindings[17],
        (com.google.android.material.imageview.ShapeableImageView) bindings[18],
        (androidx.appcompat.widget.AppCompatImageView) bindings[19],
        (android.widget.LinearLayout) bindings[20],
        (android.widget.LinearLayout) bindings[21],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[22],
        (android.widget.Space) bindings[23],
        (android.widget.Space) bindings[24],
        (android.widget.Space) bindings[25],
        (android.widget.Space) bindings[26],
        (android.widget.TextView) bindings[27],
        (android.widget.TextView) bindings[28],
        (android.view.View) bindings[29]);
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
    ((View) bindings[13]).setTag(null);
    ((View) bindings[14]).setTag(null);
    ((View) bindings[15]).setTag(null);
    ((View) bindings[16]).setTag(null);
    ((View) bindings[17]).setTag(null);
    ((View) bindings[18]).setTag(null);
    ((View) bindings[19]).setTag(null);
    ((View) bindings[20]).setTag(null);
    ((View) bindings[21]).setTag(null);
    ((View) bindings[22]).setTag(null);
    ((View) bindings[23]).setTag(null);
    ((View) bindings[24]).setTag(null);
    ((View) bindings[25]).setTag(null);
    ((View) bindings[26]).setTag(null);
    ((View) bindings[27]).setTag(null);
    ((View) bindings[28]).setTag(null);
    ((View) bindings[29]).setTag(null);
    // Attaches this binding to the root view so the library can look it up from there.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This replaces the flags with bit 0 rather than ORing, so a pending setClickHandler bit is
      // dropped. Nothing is lost, because executeBindings ignores which bit is set.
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
    // There is no included binding to ask, so the dirty flags alone decide.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for any id, because the listener arrives only through setClickHandler.
    return false;
  }

  @Override
  public void setClickHandler(View.OnClickListener listener) {
    this.clickHandler = listener;
    synchronized (this) {
      // Any set bit counts as pending, and the update that follows does not depend on which bit it
      // is.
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
    // The listener is read once into a local, so all twelve views get the same instance even if
    // setClickHandler runs during the pass.
    final View.OnClickListener listener = this.clickHandler;
    // A null listener removes click handling from each of these views.
    this.actionButton.setOnClickListener(listener);
    this.flashButton.setOnClickListener(listener);
    this.shareButton.setOnClickListener(listener);
    this.btnAlbum.setOnClickListener(listener);
    this.btnNext.setOnClickListener(listener);
    this.btnBack.setOnClickListener(listener);
    this.btnFacing.setOnClickListener(listener);
    this.btnFbl.setOnClickListener(listener);
    this.btnMore.setOnClickListener(listener);
    this.btnFilter.setOnClickListener(listener);
    this.btnAutoHelp.setOnClickListener(listener);
    // Only these twelve views get the listener. The other mapped views, such as the spaces and
    // containers, are not wired here.
    this.btnAutoCrop.setOnClickListener(listener);
  }
}
