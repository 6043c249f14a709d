/*
 * Maps the add button of its base from a tagged view and keeps only dirty-flag bookkeeping, since
 * the layout binds no variables and observes no fields. Construction finds the views, clears their
 * tags, registers on the root and calls invalidateAll. That schedules a rebind, which
 * executeBindings answers by resetting the flags.
 */
package app.core.main.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

// Binds layout/fragment_scan_add1: its add button is tagged binding_1.
public class FragmentScanAdd1BindingImpl extends FragmentScanAdd1Binding {
    private long mDirtyFlags = -1;

    public FragmentScanAdd1BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the button at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private FragmentScanAdd1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        this.btnAdd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because the flags may be set on one thread and cleared by the rebind on another.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
