/*
 * Concrete binding that routes one click handler to fourteen views. Construction maps the layout
 * into a 51-slot array, hands fifty typed views to the PageBaseBinding constructor, clears tags,
 * registers itself on the root and marks everything dirty. Setting the handler directly, or
 * through setVariable with id 1, sets dirty bit 0x1 and requests a rebind. executeBindings later
 * takes and clears the flags under the object lock, and when either bit is set it assigns the
 * handler to all fourteen views.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solnoren.aiocr.ui.view.ChildViewPager;
import com.hd.rectificationlib.R;

public class FragmentCropMoreBinding extends PageBaseBinding {
  /**
   * Each key is handed to mapBindings as a view id to look up, and each value is the array slot,
   * from 15 to 50, that receives the match. Slots 0 to 14 are filled by mapBindings without this
   * table, with slot 0 holding the root layout.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131298542, 15);
    sViewsWithIds.put(2131296902, 16);
    sViewsWithIds.put(2131297568, 17);
    sViewsWithIds.put(2131298314, 18);
    sViewsWithIds.put(2131296708, 19);
    sViewsWithIds.put(R.id.tv_title, 20);
    sViewsWithIds.put(2131296734, 21);
    sViewsWithIds.put(2131298559, 22);
    sViewsWithIds.put(2131298611, 23);
    sViewsWithIds.put(2131296680, 24);
    sViewsWithIds.put(2131298475, 25);
    sViewsWithIds.put(2131297506, 26);
    sViewsWithIds.put(2131298292, 27);
    sViewsWithIds.put(2131297488, 28);
    sViewsWithIds.put(2131297489, 29);
    sViewsWithIds.put(2131297097, 30);
    sViewsWithIds.put(2131297494, 31);
    sViewsWithIds.put(2131297125, 32);
    sViewsWithIds.put(2131298447, 33);
    sViewsWithIds.put(2131297292, 34);
    sViewsWithIds.put(2131298289, 35);
    sViewsWithIds.put(2131297343, 36);
    sViewsWithIds.put(2131297137, 37);
    sViewsWithIds.put(2131298223, 38);
    sViewsWithIds.put(2131297396, 39);
    sViewsWithIds.put(2131298588, 40);
    sViewsWithIds.put(2131297490, 41);
    sViewsWithIds.put(2131297098, 42);
    sViewsWithIds.put(2131297495, 43);
    sViewsWithIds.put(2131297126, 44);
    sViewsWithIds.put(2131298448, 45);
    sViewsWithIds.put(2131297349, 46);
    sViewsWithIds.put(2131297350, 47);
    sViewsWithIds.put(2131298221, 48);
    sViewsWithIds.put(2131298589, 49);
    sViewsWithIds.put(2131297295, 50);
  }

  /**
   * Bit 0x1 marks a changed click handler and 0x2 a full invalidation. The initial -1 has every
   * bit set, so hasPendingBindings reports true until the first executeBindings.
   */
  public long dirtyFlags = -1L;

  public final ConstraintLayout rootLayout;

  public FragmentCropMoreBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The 51 is the array size and must exceed every slot index used here, the highest being 50.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 51, null, sViewsWithIds));
  }

  // Views must be mapped before the super constructor can receive them
  private FragmentCropMoreBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast and slot position must match the PageBaseBinding parameter order. A view of the
    // wrong class fails with ClassCastException, while a right-class view in the wrong position
    // silently wires the wrong field.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[3]
        , (ConstraintLayout) bindings[6]
        , (ConstraintLayout) bindings[11]
        , (ConstraintLayout) bindings[9]
        , (ConstraintLayout) bindings[7]
        , (ConstraintLayout) bindings[14]
        , (ConstraintLayout) bindings[8]
        , (ConstraintLayout) bindings[12]
        , (ConstraintLayout) bindings[13]
        , (ConstraintLayout) bindings[10]
        , (ConstraintLayout) bindings[24]
        , (ConstraintLayout) bindings[19]
        , (ConstraintLayout) bindings[21]
        , (FrameLayout) bindings[16]
        , (LinearLayout) bindings[30]
        , (LinearLayout) bindings[42]
        , (AppCompatImageView) bindings[32]
        , (AppCompatImageView) bindings[44]
        , (AppCompatImageView) bindings[37]
        , (AppCompatImageView) bindings[34]
        , (ImageView) bindings[50]
        , (ImageView) bindings[4]
        , (AppCompatImageView) bindings[36]
        , (ImageView) bindings[5]
        , (AppCompatImageView) bindings[46]
        , (AppCompatImageView) bindings[47]
        , (LottieAnimationView) bindings[39]
        , (ConstraintLayout) bindings[28]
        , (ConstraintLayout) bindings[29]
        , (ConstraintLayout) bindings[41]
        , (LinearLayout) bindings[31]
        , (LinearLayout) bindings[43]
        , (LinearLayout) bindings[26]
        , (LinearLayout) bindings[2]
        , (RelativeLayout) bindings[17]
        , (TextView) bindings[35]
        , (TextView) bindings[48]
        , (TextView) bindings[27]
        , (AppCompatTextView) bindings[18]
        , (TextView) bindings[38]
        , (TextView) bindings[20]
        , (TextView) bindings[33]
        , (TextView) bindings[45]
        , (TextView) bindings[25]
        , (View) bindings[15]
        , (ConstraintLayout) bindings[22]
        , (View) bindings[40]
        , (View) bindings[49]
        , (ChildViewPager) bindings[23]
        );
    // Resets the tags of the fourteen clickable views now that mapBindings has captured them.
    this.imageBack.setTag(null);
    this.imageClose.setTag(null);
    this.layoutTop.setTag(null);
    this.layoutMiddle.setTag(null);
    this.layoutBottom.setTag(null);
    this.layoutContent.setTag(null);
    this.layoutHeader.setTag(null);
    this.layoutFooter.setTag(null);
    this.layoutMenu.setTag(null);
    this.layoutSearch.setTag(null);
    this.layoutAction.setTag(null);
    this.imageStatus.setTag(null);
    this.imageBanner.setTag(null);
    this.layoutFilter.setTag(null);
    // Slot 0 is the layout root, kept here as a ConstraintLayout.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Lets DataBindingUtil.getBinding on the root return this instance.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Forces a first pass, so the current handler, even a null one, reaches the views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR replaces a pending 0x1 bit. Nothing is lost, because
        // executeBindings reacts to 0x1 and 0x2 the same way.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the all-ones starting value.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 1 is recognised; any other id returns false and changes nothing. The cast throws
    // ClassCastException if the value is not an OnClickListener.
    if (1 == variableId) {
      setClickHandler((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setClickHandler(android.view.View.OnClickListener ClickHandler) {
    // The views do not change here. The handler is stored, bit 0x1 is set, observers of property 1
    // are notified and a rebind is scheduled, so executeBindings does the actual assignment.
    this.clickHandler = ClickHandler;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reading and clearing the flags in one locked step means a change made during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    android.view.View.OnClickListener clickHandler = this.clickHandler;
    // Mask 0x3 covers both bits. For example, after setClickHandler alone the flags are 0x1, 0x1 &
    // 0x3 is nonzero, and all fourteen views get the new handler, or null listeners if it is null.
    if ((dirtyFlags & 0x3L) != 0) {
        this.imageBack.setOnClickListener(clickHandler);
        this.imageClose.setOnClickListener(clickHandler);
        this.layoutTop.setOnClickListener(clickHandler);
        this.layoutMiddle.setOnClickListener(clickHandler);
        this.layoutBottom.setOnClickListener(clickHandler);
        this.layoutContent.setOnClickListener(clickHandler);
        this.layoutHeader.setOnClickListener(clickHandler);
        this.layoutFooter.setOnClickListener(clickHandler);
        this.layoutMenu.setOnClickListener(clickHandler);
        this.layoutSearch.setOnClickListener(clickHandler);
        this.layoutAction.setOnClickListener(clickHandler);
        this.imageStatus.setOnClickListener(clickHandler);
        this.imageBanner.setOnClickListener(clickHandler);
        this.layoutFilter.setOnClickListener(clickHandler);
    }
  }

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local field count is 0, so no observed field exists and none triggers a rebind.
		return false;
	}
}
