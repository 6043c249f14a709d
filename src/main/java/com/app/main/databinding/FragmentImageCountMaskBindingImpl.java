/*
 * Creates the counting-area page binding from an inflated view. It maps seven slots, passes six
 * views to the base constructor, clears their tags, stores itself on the root and schedules a
 * first pass. With no variables, setVariable refuses every id and executeBindings only clears the
 * pending flag.
 */
package com.app.main.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

// Binds layout/fragment_image_count_mask: its views are tagged binding_1..6 in the order of the base class.
public class FragmentImageCountMaskBindingImpl extends FragmentImageCountMaskBinding {
    private long mDirtyFlags = -1;

    public FragmentImageCountMaskBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; slots 1 to 6 match the base constructor's parameters in order, so a
        // view tagged out of that order would reach the wrong field or fail its cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private FragmentImageCountMaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[1],
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (RecyclerView) bindings[4],
                (LinearLayout) bindings[5],
                (TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        this.rrExam.setTag(null);
        this.ivExam.setTag(null);
        this.ivDelete.setTag(null);
        this.rvLayout.setTag(null);
        this.layoutFirst.setTag(null);
        this.btnStart.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pass as due; the starting value of -1 already does so
            // before this call.
            mDirtyFlags = 0x1L;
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
        long dirtyFlags;
        synchronized (this) {
            // Clearing under the lock makes hasPendingBindings return false until the next
            // invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
