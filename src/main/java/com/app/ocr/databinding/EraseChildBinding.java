/*
 * Holds the single doodle view of one erase page. With no variables, its rebind only clears the
 * dirty flag; the constructor registers the binding on the root and schedules that one pass.
 */
package com.app.ocr.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnoren.aiocr.R;
import com.solnoren.aiocr.ui.view.DoddleImageView;

/**
 * Binding of erase_page_child, one page of the manual erase screen: the doodle view drawn over the
 * page image. It declares no variables.
 */
public class EraseChildBinding extends ViewDataBinding {

    /**
     * Maps the image view's id to slot 1; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 1);
    }

    @NonNull
    public final DoddleImageView doddleImageView;

    /**
     * Starts with all bits set, so a rebind counts as pending until the first pass; invalidateAll
     * then sets only 0x1.
     */
    private long mDirtyFlags = -1L;

    public EraseChildBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private EraseChildBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.doddleImageView = (DoddleImageView) bindings[1];
        ((View) bindings[0]).setTag(null);
        // Lets the data binding library look this binding up from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing is the entire pass, and hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
