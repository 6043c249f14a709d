/*
 * Binds a card layout with eight tracked views: a FrameLayout, an image button, a
 * ShapeableImageView, a LottieAnimationView, two texts, a row and a CardView. It maps nine slots,
 * casts slots 1 to 8 for the base class, clears all nine tags, stores itself on the root and
 * schedules a first rebind. No variables are declared, so setVariable rejects each id and
 * executeBindings only clears the dirty flag.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// Binds layout/card_avatar: every view the base class holds is tagged binding_N in the layout.
public class CardAvatarBindingImpl extends CardAvatarBinding {
  private long mDirtyFlags = -1;

  public CardAvatarBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The slot count is one more than the number of views passed on, because index 0 holds the
    // root, whose tag is cleared too.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
  }

  private CardAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (android.widget.FrameLayout) bindings[1],
        (androidx.appcompat.widget.AppCompatImageButton) bindings[2],
        (com.google.android.material.imageview.ShapeableImageView) bindings[3],
        (com.airbnb.lottie.LottieAnimationView) bindings[4],
        (android.widget.TextView) bindings[5],
        (android.widget.TextView) bindings[6],
        (android.widget.LinearLayout) bindings[7],
        (androidx.cardview.widget.CardView) bindings[8]);
    ((View) bindings[0]).setTag(null);
    ((View) bindings[1]).setTag(null);
    ((View) bindings[2]).setTag(null);
    ((View) bindings[3]).setTag(null);
    ((View) bindings[4]).setTag(null);
    ((View) bindings[5]).setTag(null);
    ((View) bindings[6]).setTag(null);
    ((View) bindings[7]).setTag(null);
    ((View) bindings[8]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value makes hasPendingBindings true; this layout only ever sets bit 0x1.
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

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
