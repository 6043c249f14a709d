/*
 * Data binding for the extra-info row. It looks up the root and three tagged views, hands the
 * views to the base class and keeps a dirty flag that schedules rebinds. Nothing is bound into the
 * views, so callers set their text and listeners directly.
 */
package common.ocr.app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

// Binds layout/view_info: its views are tagged binding_1..3 in the order of the base class.
public class ViewInfoBindingImpl extends ViewInfoBinding {
    /**
     * The value -1 sets every bit, so the binding counts as pending until the first rebind.
     */
    private long mDirtyFlags = -1;

    public ViewInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 4: the root at index 0 and the tagged views at 1..3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private ViewInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (EditText) bindings[2],
                (ImageView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // The binding tags served only for the lookup, so they are cleared from each view.
        this.tvName.setTag(null);
        this.inputEdit.setTag(null);
        this.btnRemove.setTag(null);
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
        // Always false, because the layout declares no variables for any id to match.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flag is read and reset under the same lock that invalidateAll writes it under.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
