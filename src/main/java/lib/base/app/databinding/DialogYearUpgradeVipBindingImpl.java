/*
 * Binding of seven views with no variables and no observed fields. The constructor maps the layout
 * into an eight-slot array, passes slots 1 to 7 to the base, clears each view's tag, records
 * itself on the root and marks itself dirty. A rebind only resets that mark.
 */
package lib.base.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

// Binds layout/dialog_year_upgrade_vip: its views are tagged binding_1..7 in the order of the base class.
public class DialogYearUpgradeVipBindingImpl extends DialogYearUpgradeVipBinding {
    /**
     * -1 leaves every bit set, so a rebind is pending until the first executeBindings; the
     * constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    public DialogYearUpgradeVipBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 holds the root, 1 to 7 the views in the base constructor's parameter
        // order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }

    private DialogYearUpgradeVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[1],
                (ConstraintLayout) bindings[2],
                (View) bindings[3],
                (ImageView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // Tags were only markers for mapBindings; clearing them leaves the views' tags free and
        // null.
        this.background.setTag(null);
        this.constraintlayout.setTag(null);
        this.view.setTag(null);
        this.btnClose.setTag(null);
        this.wechatPay.setTag(null);
        this.aliPay.setTag(null);
        this.btnPay.setTag(null);
        // Lets the data binding library find this binding from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by the same lock as executeBindings so setting and clearing the flag cannot
        // interleave.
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
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Read and cleared together; with no expressions to apply, this only turns
        // hasPendingBindings false.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
