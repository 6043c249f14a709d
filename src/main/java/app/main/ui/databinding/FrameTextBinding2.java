/*
 * Binds a layout made of a root FrameLayout and four TextViews, which are handed to the base
 * class. Each TextView is found by id into slots 1 to 4, and the root sits in slot 0. With no
 * variables, the dirty flag only records whether invalidateAll has run since the last
 * executeBindings pass, which clears it.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;
public class FrameTextBinding2 extends DetailTextBinding {

    /**
     * Maps four view ids to slots 1 through 4.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131298344, 1);
        sViewIds.put(2131296452, 2);
        sViewIds.put(2131296567, 3);
        sViewIds.put(2131296479, 4);
    }
    public final FrameLayout rootFrame;
    public long mDirtyFlags = -1L;

    public FrameTextBinding2(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four id-mapped TextViews.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        5,
                        null,
                        sViewIds));
    }

    private FrameTextBinding2(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The slots are passed in the order the base constructor expects, not in slot order: 2, 4,
        // 3, then 1.
        super(
                bindingComponent,
                root,
                0,
                (TextView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[1]
        );

        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        // Registers this binding on the root view so the runtime can look it up later.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single flag and schedules a pass; the constructor relies on this to replace
            // the -1 start value.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
