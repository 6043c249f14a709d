/*
 * Data binding for the password dialog. It looks up the root and five tagged views, passes them to
 * the base class and keeps one dirty bit for rebinds. No variables exist, so a rebind only resets
 * the bit, and the dialog's code drives the views through the base fields.
 */
package core.app.module.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

// Binds layout/inputpassword: its views are tagged binding_1..5 in the order of the base class.
public class InputPasswordBindingImpl extends InputPasswordBinding {
    /**
     * The value -1 sets all bits, so the binding is pending from creation.
     */
    private long mDirtyFlags = -1;

    public InputPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 6 slots: the root, then the password field, clear icon, message, left
        // button and right button at 1..5, in the base constructor's order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private InputPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (EditText) bindings[1],
                (ImageView) bindings[2],
                (TextView) bindings[3],
                (Button) bindings[4],
                (Button) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // The lookup tags are cleared once each view has been found.
        this.passwordInput.setTag(null);
        this.ivPwdDel.setTag(null);
        this.tvMsg.setTag(null);
        this.btnLeft.setTag(null);
        this.btnRight.setTag(null);
        setRootTag(root);
        // Invalidating last schedules the first rebind after every field is set.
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
        // Always false, because no variable id belongs to this layout.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and resetting under the lock pairs with the locked writes in invalidateAll.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
