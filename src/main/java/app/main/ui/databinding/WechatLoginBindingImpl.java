/*
 * Binds one click listener to three views of a login layout. Setting the listener or calling
 * invalidateAll marks bit 1 dirty and asks for a rebind. executeBindings, run later by the
 * data-binding framework, then hands the current listener to the submit button, footer and
 * phone-login text in one pass. The dirty bits are read and cleared under the object's lock, so a
 * listener set during a pass is picked up by the next pass.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.DataBindingComponent;

// Binds layout/fragment_wechat_login: its views are tagged binding_1..5 in the order of the base class.
public class WechatLoginBindingImpl extends WechatLoginBinding {
    /**
     * Starts with every bit set, so hasPendingBindings is true from construction on; invalidateAll
     * then narrows it to the one real bit.
     */
    private long mDirtyFlags = -1;

    public WechatLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots are mapped; slots 1 to 5 go to the base class in its field order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private WechatLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (View) bindings[1], (View) bindings[2], (View) bindings[3],
                (CheckBox) bindings[4], (View) bindings[5]);
        // Clears the layout tags left on the mapped views.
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
        // Only bit 1 exists, so any dirty pass rewires all three views; a null listener clears
        // their click handling.
        if ((dirtyFlags & 0x1L) != 0) {
            View.OnClickListener listener = clickListener;
            submitButton.setOnClickListener(listener);
            footerLayout.setOnClickListener(listener);
            tvPhoneLogin.setOnClickListener(listener);
        }
    }
}
