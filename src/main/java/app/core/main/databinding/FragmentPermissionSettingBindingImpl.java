/*
 * Fills the nine view fields of its base from views found by their binding tags; there are no
 * variables or observed fields to bind. The constructor reads the views, clears their tags,
 * registers itself on the root and invalidates. invalidateAll then schedules a rebind, and
 * executeBindings only resets the dirty flags under the same lock that hasPendingBindings reads.
 */
package app.core.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

// Binds layout/fragment_permission_setting: its views are tagged binding_1..9 in the order of the base class.
public class FragmentPermissionSettingBindingImpl extends FragmentPermissionSettingBinding {
    /**
     * All bits are set so the binding counts as pending even before the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1;

    public FragmentPermissionSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array size 10 is the root in slot 0 plus the nine tagged views in slots 1 to 9, which
        // the private constructor casts in base-class order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
    }

    private FragmentPermissionSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        // Clearing the binding tags once the views are mapped leaves each view's tag free for
        // other code.
        this.btnBack.setTag(null);
        this.btnToSetting1.setTag(null);
        this.tvCamera.setTag(null);
        this.btnToSetting2.setTag(null);
        this.tvStrorae.setTag(null);
        this.btnToSetting3.setTag(null);
        this.tvManage.setTag(null);
        this.btnToSetting4.setTag(null);
        this.tvMic.setTag(null);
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
    }
}
