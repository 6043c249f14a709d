/*
 * Ties an inflated pop_next_page view to its binding object and runs the data binding cycle with
 * nothing to bind: invalidateAll sets the single dirty bit and asks for a rebind, and
 * executeBindings only clears that bit again.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The pop_next_page layout's binding: it declares no variables, so a rebind only clears the
 * dirty flag.
 */
public class NextPageBindingImpl extends NextPageBinding {
    private long mDirtyFlags = -1L;

    public NextPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for one slot, which holds the root itself, since the layout exposes
        // no other views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private NextPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root under the library's dataBinding tag, so the binding can
        // later be looked up from the view.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
