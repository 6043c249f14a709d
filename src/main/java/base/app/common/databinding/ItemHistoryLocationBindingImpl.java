/*
 * Creates the saved-location row binding from an inflated view: it maps the tagged views, hands
 * them to the base class and schedules a first pass. That pass only clears the pending flag, since
 * no view is bound by an expression.
 */
package base.app.common.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

// Binds layout/item_history_location: its views are tagged binding_1..3 in the order of the base class.
public class ItemHistoryLocationBindingImpl extends ItemHistoryLocationBinding {
    private long mDirtyFlags = -1;

    public ItemHistoryLocationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 and the three tagged views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemHistoryLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // The binding tags are only needed to find the views, so they are cleared once the views
        // are mapped.
        this.subtitleText.setTag(null);
        this.btnEdit.setTag(null);
        this.btnDelete.setTag(null);
        setRootTag(root);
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock lets an invalidateAll call made during the pass mark
        // a new one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
