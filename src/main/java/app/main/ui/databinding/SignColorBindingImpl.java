/*
 * Gives all three colour swatches the same click handler through the dirty-flag cycle.
 * setClickHandler sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings tests both bits at
 * once with mask 0x3, so either event reapplies the handler to every swatch.
 */
package app.main.ui.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

// Binds layout/sign_color: its views are tagged binding_1..3 in the order of the base class.
public class SignColorBindingImpl extends SignColorBinding {
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = -1;

    public SignColorBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: slot 0 is only cleared of its tag, and slots 1 to 3 are the black, red and
        // blue views in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private SignColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (ImageView) bindings[2],
                (ImageView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.blackImage.setTag(null);
        this.redImage.setTag(null);
        this.blueImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public void setClickHandler(OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read into a local once, so all three swatches get the same reference in this pass.
        // Example: a fresh binding has flags 0x2, and 0x2 & 0x3 is nonzero, so each swatch gets
        // the handler, which is null if none was set yet.
        final OnClickListener clickHandler = this.clickHandler;
        if ((dirtyFlags & 0x3L) != 0) {
            this.blackImage.setOnClickListener(clickHandler);
            this.redImage.setOnClickListener(clickHandler);
            this.blueImage.setOnClickListener(clickHandler);
        }
    }
}
