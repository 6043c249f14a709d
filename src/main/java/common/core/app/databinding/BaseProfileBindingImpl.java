/*
 * Concrete binding for a layout whose six tagged text views become the base class's action
 * buttons. The only variable is the click listener: setClickListener stores it and marks it dirty,
 * and executeBindings then attaches it to all six buttons. Dirty bit 0x1 stands for the listener
 * and 0x2 for a full invalidation.
 */
package common.core.app.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

// Binds layout/base_profile: its views are tagged binding_1..6 in the order of the base class.
public class BaseProfileBindingImpl extends BaseProfileBinding {
    private long mDirtyFlags = -1;

    public BaseProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills seven slots. Slots 1 to 6 go to share, rename, copy, move, delete and
        // cancel in the base constructor's order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private BaseProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        this.btnShare.setTag(null);
        this.btnRename.setTag(null);
        this.btnCopy.setTag(null);
        this.btnMove.setTag(null);
        this.btnDelete.setTag(null);
        this.btnCancel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Returns false for every id, so the listener can only be set through setClickListener.
        return false;
    }

    @Override
    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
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
        final OnClickListener clickListener = this.clickListener;
        // Mask 0x3 makes either a new listener or invalidateAll reattach it. A null listener is
        // set as null, which removes the buttons' click handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnShare.setOnClickListener(clickListener);
            this.btnRename.setOnClickListener(clickListener);
            this.btnCopy.setOnClickListener(clickListener);
            this.btnMove.setOnClickListener(clickListener);
            this.btnDelete.setOnClickListener(clickListener);
            this.btnCancel.setOnClickListener(clickListener);
        }
    }
}
