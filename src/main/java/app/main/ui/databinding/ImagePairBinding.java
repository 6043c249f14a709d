/*
 * Concrete binding for a layout given as an array of root views, holding two AppCompatImageViews
 * that pass to IconPairBinding as leftIcon and rightIcon. It binds no variables. dirtyFlags alone
 * tracks pending work: invalidateAll sets it to 1 and requests a rebind, executeBindings clears
 * it, and hasPendingBindings tests it.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
public class ImagePairBinding extends IconPairBinding {
    public long dirtyFlags = -1;

    public ImagePairBinding(DataBindingComponent bindingComponent, View[] roots) {
        // Requests 2 slots with no includes and no id map; slot 0 becomes leftIcon and slot 1
        // becomes rightIcon.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, null, null));
    }

    private ImagePairBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots must not be empty, since roots[0] becomes the binding's root view.
        super(bindingComponent, roots[0], 0, (AppCompatImageView) bindings[0], (AppCompatImageView) bindings[1]);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        // Records this binding on the root views, so lookups from any of them find it.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The flags are read under the lock, and false is returned after the lock is released.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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
