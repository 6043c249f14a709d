/*
 * Finds the page type dialog's four views by id and passes them to the base class in its parameter
 * order. It then stores itself on the root and calls invalidateAll, so one pass follows
 * construction.
 */
package com.common.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.solnoren.aiocr.R;

/**
 * The page type picker layout's binding: it declares no variables, so a rebind only clears the dirty
 * flag.
 */
public class OcrDialogPickerPageTypeBindingImpl extends OcrDialogPickerPageTypeBinding {
    /**
     * Slot order matches the base constructor: close, confirm, grade field, subject field; slot 0
     * holds the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btn_close, 1);
        sViewsWithIds.put(R.id.btn_sure, 2);
        sViewsWithIds.put(R.id.tv_grade, 3);
        sViewsWithIds.put(R.id.tv_subject, 4);
    }

    /**
     * Every bit is set at first, so a rebind counts as pending until invalidateAll sets it to 1
     * and the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    public OcrDialogPickerPageTypeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots for the root and the four views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private OcrDialogPickerPageTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root under the data binding key for later lookup from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
        // No variable is declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so zeroing the flag completes the pass.
            mDirtyFlags = 0L;
        }
    }
}
