/*
 * Binds a layout that is only a LinearLayout root, with no variables, ids or listeners.
 * mapBindings is asked for a single slot and no id table. Slot 0 becomes rootLayout, and the
 * binding marks itself dirty so one rebind runs. Rebinding only clears the flags, and setVariable
 * accepts every id without storing anything.
 */
package app.main.ui.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class SingleLayoutBinding extends SingleBindingBase {

    /**
     * Starts at -1 so the binding reports pending work; invalidateAll sets it to 0x1 and
     * executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    public final LinearLayout rootLayout;

    public SingleLayoutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    // Receives the views collected by mapBindings.
    private SingleLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
