/*
 * Maps eleven slots of crop_preview into the base class and attaches one click listener to four of
 * its layouts. setClickListener stores the listener and requests a rebind. executeBindings later
 * applies whatever listener is current at that moment to the four views, regardless of which dirty
 * bit was set.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.davemorrissey.labs.subscaleview.CropSubImageView;

// Binds layout/crop_preview: the four option areas (binding_1..4) take the click listener.
public class CropPreviewBindingImpl extends CropPreviewBinding {
    private long mDirtyFlags = -1;

    public CropPreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; the ten remaining slots are cast in the base constructor's parameter
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, null));
    }

    private CropPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[2],
                (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[4],
                (CropSubImageView) bindings[5], (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[8],
                (AppCompatImageView) bindings[9], (LinearLayout) bindings[10]);
        // Covers the root in slot 0 as well; null slots are skipped so a missing tag does not
        // throw here.
        for (Object view : bindings) {
            if (view != null) {
                ((View) view).setTag(null);
            }
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones start value; any nonzero value makes hasPendingBindings return
            // true.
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
        // The listener is read when the rebind runs, so several setClickListener calls before one
        // pass all end with the last listener on the four layouts.
        View.OnClickListener listener = clickListener;
        topLayout.setOnClickListener(listener);
        bottomLayout.setOnClickListener(listener);
        centerLayout.setOnClickListener(listener);
        cropLayout.setOnClickListener(listener);
    }
}
