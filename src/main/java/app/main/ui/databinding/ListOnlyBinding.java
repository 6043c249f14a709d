/*
 * Wires a layout whose only bound view is a RecyclerView. mapBindings runs with one slot and no id
 * table, so slot 0, the root, is cast to RecyclerView and passed to RecyclerViewBinding2. The
 * dirty flag only tracks whether a rebind is pending.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ListOnlyBinding extends RecyclerViewBinding2 {

    public long mDirtyFlags = -1L;

    public ListOnlyBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root) {
        super(bindingComponent,
                root,
                0,
                (androidx.recyclerview.widget.RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        // Clears the list's tag after mapping.
        this.recyclerView.setTag(null);
        View _this = root;
        _this.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and requests its first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing a value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
