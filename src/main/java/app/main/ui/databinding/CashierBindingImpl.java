/*
 * Binds a layout with twelve tracked views and routes one click listener to four of them. The
 * constructor maps thirteen slots, passes slots 1 to 12 to the base class, clears every tag,
 * stores itself on the root and schedules a rebind. setClickListener and invalidateAll both raise
 * bit 0x1, and executeBindings applies the listener only when that bit is set.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

// Binds layout/cashier: its views are tagged binding_1..12 in the order of the base class's
// second constructor.
public class CashierBindingImpl extends CashierBinding {
    private long mDirtyFlags = -1;

    public CashierBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, null));
    }

    private CashierBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (View) bindings[1], (View) bindings[2], (View) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6],
                (TextView) bindings[7], (View) bindings[8], (View) bindings[9],
                (View) bindings[10], (View) bindings[11], (TextView) bindings[12]);
        ((View) bindings[0]).setTag(null);
        // Clears the tags of slots 1 to 12. Each slot must hold a view, since a null entry would
        // throw here.
        for (int i = 1; i < bindings.length; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // This shares bit 0x1 with invalidateAll. After construction the flags are already 0x1
            // and the OR leaves them at 0x1, so one rebind applies the newest listener.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the bit is set, the current listener goes onto btnClose, btnPay and the two layout
        // views. Once a rebind has reset the flags to 0, nothing changes until either method
        // raises the bit again.
        if ((dirtyFlags & 0x1L) != 0) {
            View.OnClickListener listener = clickListener;
            btnClose.setOnClickListener(listener);
            layoutWechat.setOnClickListener(listener);
            layoutAli.setOnClickListener(listener);
            btnPay.setOnClickListener(listener);
        }
    }
}
