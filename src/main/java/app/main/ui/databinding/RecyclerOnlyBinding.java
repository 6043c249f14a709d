/*
 * Binds a layout whose only view is a RecyclerView, with no variables to bind. The constructor
 * maps one slot with no id table, passes that view to the parent as listView, clears its tag and
 * registers the binding on the root before marking it dirty.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
public class RecyclerOnlyBinding extends RecyclerBinding5 {

    public long dirtyFlags = -1L;

    public RecyclerOnlyBinding(DataBindingComponent bindingComponent, View root) {
        // Index 0 is the layout's only mapped view, so the root itself must be a RecyclerView for
        // this cast to succeed.
        super(bindingComponent, root, 0, (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
            );
        this.listView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
