/*
 * Binds a layout made of three views. A LinearLayout in slot 0 is kept here as rootLayout, and a
 * LinearLayout and a FrameLayout in slots 1 and 2 are passed to BaseBinding. There are no
 * variables or expressions, so a binding pass only clears dirtyFlags.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
public class LinearFrameBinding extends BaseBinding  {

    /**
     * -1 until the constructor's invalidateAll sets it to 1. Any non-zero value means a bind is
     * pending.
     */
    public long dirtyFlags = -1;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final LinearLayout rootLayout;

    static {
        viewIdMap.put(2131296558, 1);
        viewIdMap.put(2131296627, 2);
    }
    public LinearFrameBinding (DataBindingComponent bindingComponent, View root) {
        // Three slots: ids in viewIdMap fill slots 1 and 2, and slot 0 becomes rootLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private LinearFrameBinding (DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (FrameLayout) bindings[2]
        );


        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set without storing anything, so callers never see a
        // rejection.
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Executes pending binding.
     */
    @Override
    public void executeBindings() {
        // There are no views to update from data, so clearing the flag is the whole pass, and
        // hasPendingBindings turns false afterwards.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
