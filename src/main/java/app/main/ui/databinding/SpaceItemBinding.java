/*
 * Binds a layout made of a single Space view with no variables. It maps one slot, gives it to the
 * BaseSpacerBinding base and runs the usual dirty-flag cycle of invalidate, rebind and clear.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.Space;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
public class SpaceItemBinding extends BaseSpacerBinding {

    public long mDirtyFlags;

    public SpaceItemBinding(DataBindingComponent component, View root) {
        // mapBindings is given no id map and a count of 1, so only slot 0 is read and cast to
        // Space.
        super(component, root, 0, (Space) ViewDataBinding.mapBindings(component, root, 1, null, null)[0]);
        mDirtyFlags = -1L;

        spacer.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag to 1, so hasPendingBindings reports true until executeBindings runs.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
