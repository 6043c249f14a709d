/*
 * Binds the inflated dialog_protocol view: the three views come from tagged slots 1 to 3.
 * setCallback stores the callback and schedules a rebind, and executeBindings then makes the agree
 * button call the callback's onDone; the exit button and the content text get no listener here.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import ocr.app.ui.widget.listener.Callback;

import androidx.databinding.DataBindingComponent;

// Binds layout/dialog_protocol: its views are tagged binding_1..3 in the order of the base class.
public class PrivacyBindingImpl extends PrivacyBinding {
    private long mDirtyFlags = -1;

    public PrivacyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private PrivacyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (Button) bindings[2],
                (Button) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.contentText.setTag(null);
        this.agreeButton.setTag(null);
        this.exitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means rebind everything and 0x1 means the callback changed; executeBindings
            // tests both through the 0x3 mask.
            mDirtyFlags = 0x2L;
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
    public void setCallback(Callback callback) {
        this.callback = callback;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared in one locked step, so a setCallback that lands after
            // this point is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final Callback callback = this.callback;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null callback passes null, which removes any listener an earlier callback
            // attached.
            this.agreeButton.setOnClickListener(callback == null ? null : v -> callback.onDone());
        }
    }
}
