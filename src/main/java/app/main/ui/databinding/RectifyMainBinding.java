/*
 * Concrete binding for a screen rooted in a ConstraintLayout, where one click listener is shared
 * by fourteen clickable views. The public constructor gathers 48 views with mapBindings and the
 * sViewsWithIds table, and the private constructor casts the array slots into the HomeBinding
 * superclass fields, clears tags, stores itself on the root and invalidates. setVariable or
 * setClickListener records the listener and sets dirty bit 0; invalidateAll sets bit 1.
 * executeBindings snapshots and clears the flags under the lock, then attaches the current
 * listener to every clickable view when either bit is set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solnoren.aiocr.ui.view.ChildViewPager;
import com.hd.rectificationlib.R;

import androidx.databinding.DataBindingComponent;
public class RectifyMainBinding extends app.main.ui.databinding.HomeBinding {

    /**
     * Covers slots 15 to 47 only; slots 1 to 14 are the views whose tags the constructor clears,
     * which mapBindings locates through those tags rather than by ID.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131298542, 15);
        sViewsWithIds.put(2131296902, 16);
        sViewsWithIds.put(2131297568, 17);
        sViewsWithIds.put(2131296708, 18);
        sViewsWithIds.put(R.id.tv_title, 19);
        sViewsWithIds.put(2131298559, 20);
        sViewsWithIds.put(2131298611, 21);
        sViewsWithIds.put(2131296680, 22);
        sViewsWithIds.put(2131298475, 23);
        sViewsWithIds.put(2131297361, 24);
        sViewsWithIds.put(2131297488, 25);
        sViewsWithIds.put(2131297489, 26);
        sViewsWithIds.put(2131297097, 27);
        sViewsWithIds.put(2131297494, 28);
        sViewsWithIds.put(2131297125, 29);
        sViewsWithIds.put(2131298447, 30);
        sViewsWithIds.put(2131297292, 31);
        sViewsWithIds.put(2131298289, 32);
        sViewsWithIds.put(2131297320, 33);
        sViewsWithIds.put(2131297389, 34);
        sViewsWithIds.put(2131298223, 35);
        sViewsWithIds.put(2131297396, 36);
        sViewsWithIds.put(2131298588, 37);
        sViewsWithIds.put(2131297490, 38);
        sViewsWithIds.put(2131297098, 39);
        sViewsWithIds.put(2131297495, 40);
        sViewsWithIds.put(2131297126, 41);
        sViewsWithIds.put(2131298448, 42);
        sViewsWithIds.put(2131297349, 43);
        sViewsWithIds.put(2131297350, 44);
        sViewsWithIds.put(2131298221, 45);
        sViewsWithIds.put(2131298589, 46);
        sViewsWithIds.put(2131297295, 47);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // bit 0: click listener changed, bit 1: rebind all
    public long dirtyFlags = -1;

    public RectifyMainBinding(DataBindingComponent bindingComponent, View root) {
        // 48 is the bindings array length: the root at slot 0 plus slots 1 to 47.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 48, null, sViewsWithIds));
    }

    private RectifyMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows HomeBinding's constructor, not slot order; each cast must match
        // the view type at that slot in the layout, or a ClassCastException is thrown when the
        // binding is created.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3],
                (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[7],
                (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[12],
                (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[9],
                (ConstraintLayout) bindings[22], (ConstraintLayout) bindings[18], (FrameLayout) bindings[16],
                (LinearLayout) bindings[27], (LinearLayout) bindings[39], (AppCompatImageView) bindings[29],
                (AppCompatImageView) bindings[41], (AppCompatImageView) bindings[31], (ImageView) bindings[47],
                (ImageView) bindings[4], (AppCompatImageView) bindings[33], (ImageView) bindings[5],
                (AppCompatImageView) bindings[43], (AppCompatImageView) bindings[44], (ImageView) bindings[24],
                (AppCompatImageView) bindings[34], (LottieAnimationView) bindings[36], (LinearLayout) bindings[2],
                (ConstraintLayout) bindings[25], (ConstraintLayout) bindings[26], (ConstraintLayout) bindings[38],
                (LinearLayout) bindings[28], (LinearLayout) bindings[40], (RelativeLayout) bindings[17],
                (TextView) bindings[32], (TextView) bindings[45], (TextView) bindings[35], (TextView) bindings[19],
                (TextView) bindings[30], (TextView) bindings[42], (TextView) bindings[23], (View) bindings[15],
                (ConstraintLayout) bindings[20], (View) bindings[37], (View) bindings[46],
                (ChildViewPager) bindings[21]);

        // These are the fourteen slots found by tag, so their plain tags are cleared once
        // mapBindings has read them.
        this.backButton.setTag(null);
        this.searchButton.setTag(null);
        this.searchLayout.setTag(null);
        this.historyLayout.setTag(null);
        this.hotLayout.setTag(null);
        this.scanLayout.setTag(null);
        this.cameraLayout.setTag(null);
        this.imageLayout.setTag(null);
        this.tableLayout.setTag(null);
        this.settingsLayout.setTag(null);
        this.memberLayout.setTag(null);
        this.noticeImage.setTag(null);
        this.bannerImage.setTag(null);
        this.rowLayout.setTag(null);

        // Slot 0 holds the root view.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Storing the binding under the library's dataBinding key lets DataBindingUtil.getBinding
        // retrieve it from the root view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Replaces the initial -1 with bit 1 alone and schedules the first rebind, which attaches
        // whatever listener is set by then, or null if none.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable ID 1 is the click listener; any other ID returns false, so the caller learns
        // the variable does not belong to this layout.
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        // The field is written before the flag, so the rebind that the flag triggers reads the new
        // listener.
        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1, the same ID setVariable accepts; requestRebind then
        // schedules executeBindings rather than running it immediately.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the same lock the setters use, so a setter running
        // during this pass sets a fresh bit that the next pass picks up instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so all fourteen views get the same listener instance even if the field
        // changes mid-pass.
        android.view.View.OnClickListener clickListener = this.clickListener;

        // Mask 0x3 covers both bits. After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2;
        // after setClickListener they are 0x1. Either way the listeners are attached, and a null
        // listener clears each view's click listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backButton.setOnClickListener(clickListener);
            this.searchButton.setOnClickListener(clickListener);
            this.searchLayout.setOnClickListener(clickListener);
            this.historyLayout.setOnClickListener(clickListener);
            this.hotLayout.setOnClickListener(clickListener);
            this.scanLayout.setOnClickListener(clickListener);
            this.cameraLayout.setOnClickListener(clickListener);
            this.imageLayout.setOnClickListener(clickListener);
            this.tableLayout.setOnClickListener(clickListener);
            this.settingsLayout.setOnClickListener(clickListener);
            this.memberLayout.setOnClickListener(clickListener);
            this.noticeImage.setOnClickListener(clickListener);
            this.bannerImage.setOnClickListener(clickListener);
            this.rowLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending bit 0 is dropped; bit 1 alone still makes
            // executeBindings attach the listener.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the layout observes no fields, so no field change can mark
        // bindings dirty.
        return false;
    }
}
