/*
 * Binds a scan result screen whose clickable views all share one click listener. The public
 * constructor collects views into a 23-slot array with mapBindings. The private one hands the
 * slots to ScanBindingBase, clears their tags, registers itself on root and marks a full rebind.
 * setClickListener sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings, run after
 * requestRebind, takes and clears both bits under the lock and then attaches the listener to
 * twelve views.
 */
package app.main.ui.databinding;

import androidx.databinding.DataBindingComponent;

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
import androidx.databinding.library.R;

import com.bravotra.scancounter.view.CountImageView;
import com.solnoren.aiocr.ui.view.CustomToggleButton;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public class ScanResultBinding extends ScanBindingBase {

    /**
     * Maps ten view ids to slots 13 to 22; slot 0 is the root, and slots 1 to 12 are not listed
     * here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131296710, 13);
        sViewsWithIds.put(2131298184, 14);
        sViewsWithIds.put(2131296895, 15);
        sViewsWithIds.put(2131297914, 16);
        sViewsWithIds.put(2131298385, 17);
        sViewsWithIds.put(2131297276, 18);
        sViewsWithIds.put(2131296898, 19);
        sViewsWithIds.put(2131297326, 20);
        sViewsWithIds.put(2131297372, 21);
        sViewsWithIds.put(2131297449, 22);

    }
    public final ConstraintLayout rootLayout;

    public ScanResultBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    // Receives the views collected by mapBindings.
    private ScanResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the parameter order of ScanBindingBase's constructor; a slot
        // cast to the wrong type throws ClassCastException here, at construction.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[8], (LinearLayout) bindings[6], (TextView) bindings[12], (LinearLayout) bindings[5], (LinearLayout) bindings[7], (LinearLayout) bindings[10], (LinearLayout) bindings[9], (ConstraintLayout) bindings[13], (FrameLayout) bindings[15], (FrameLayout) bindings[19], (AppCompatImageView) bindings[1], (CountImageView) bindings[18], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[20], (ImageView) bindings[21], (RoundRectView) bindings[22], (RoundRectView) bindings[16], (CustomToggleButton) bindings[14], (AppCompatTextView) bindings[17], (TextView) bindings[2], (RelativeLayout) bindings[11]);
        this.leftLayout.setTag(null);
        this.btnSave.setTag(null);
        this.titleText.setTag(null);
        this.btnCopy.setTag(null);
        this.btnShare.setTag(null);
        this.actionLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.iconView.setTag(null);
        this.badgeIcon.setTag(null);
        this.arrowIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueText.setTag(null);
        this.bannerLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1, the click listener, is accepted; any other id returns false so the
        // caller knows it was not handled. A non-listener value for id 1 fails the cast.
        if (1 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // OR keeps a pending full rebind (0x2) set, so a listener change never cancels it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are read and cleared under the lock, a setter that runs after this
        // point sets a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final android.view.View.OnClickListener clickListener = this.clickListener;

        // Listener changed or a full rebind is pending.
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: construction leaves 0x2 and setting a listener adds 0x1, giving 0x3. Since
            // 0x3 & 0x3 is nonzero, all twelve views get the listener; a null listener is applied
            // the same way.
            this.leftLayout.setOnClickListener(clickListener);
            this.btnSave.setOnClickListener(clickListener);
            this.titleText.setOnClickListener(clickListener);
            this.btnCopy.setOnClickListener(clickListener);
            this.btnShare.setOnClickListener(clickListener);
            this.actionLayout.setOnClickListener(clickListener);
            this.footerLayout.setOnClickListener(clickListener);
            this.iconView.setOnClickListener(clickListener);
            this.badgeIcon.setOnClickListener(clickListener);
            this.arrowIcon.setOnClickListener(clickListener);
            this.valueText.setOnClickListener(clickListener);
            this.bannerLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; bit 0x2 alone already makes executeBindings reapply the
            // listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
