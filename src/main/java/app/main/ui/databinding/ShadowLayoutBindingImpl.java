/*
 * Wires one click listener to four of the fifteen views through the data-binding dirty-flag cycle.
 * setClickListener and invalidateAll each set bit 0x1 and request a rebind. executeBindings then
 * reads and clears the flags under the object lock before applying the listener. A setter that
 * runs during a pass is therefore either seen in it or left for the next one.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

// Binds layout/shadow_layout: its views are tagged binding_1..15 in the order of the base class.
public class ShadowLayoutBindingImpl extends ShadowLayoutBinding {
    /**
     * Starts at -1 (all bits set), so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1;

    public ShadowLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots: slots 1 to 15 go to the base constructor in its parameter order, and slot
        // 0 is not passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, null));
    }

    private ShadowLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (View) bindings[1], (View) bindings[2], (ImageView) bindings[3], (View) bindings[4],
                (ImageView) bindings[5], (View) bindings[6], (TextView) bindings[7], (TextView) bindings[8],
                (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12],
                (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15]);
        // Clears the tag of every mapped slot, slot 0 included, so the lookup tags do not stay on
        // the views.
        for (Object view : bindings) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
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
        // Example: after the constructor the flags are 0x1, so the first pass sets the listener on
        // backButton, contentLayout, leftLayout and submitText. The listener is still null unless
        // setClickListener ran first. closeImage, iconImage, rlPay and the other text views get
        // nothing here.
        if ((dirtyFlags & 0x1L) != 0) {
            View.OnClickListener listener = clickListener;
            backButton.setOnClickListener(listener);
            contentLayout.setOnClickListener(listener);
            leftLayout.setOnClickListener(listener);
            submitText.setOnClickListener(listener);
        }
    }
}
