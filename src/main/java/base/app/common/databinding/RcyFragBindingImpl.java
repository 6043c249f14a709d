/*
 * Creates the location history page binding from an inflated view. It maps five slots, gives three
 * views to the base constructor and keeps the fourth here. It binds no variables, so each pass
 * only clears mDirtyFlags.
 */
package base.app.common.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

// Binds layout/rcy_frag: its views are tagged binding_1..3 in the order of the base class.
public class RcyFragBindingImpl extends RcyFragBinding {
    private long mDirtyFlags = -1;

    public RcyFragBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root; slots 1 to 3 go to the base class and slot 4 is btnAddLocation.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private RcyFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[1],
                (RecyclerView) bindings[2],
                (LinearLayout) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.llContent.setTag(null);
        this.recyclerView.setTag(null);
        this.llEmpty.setTag(null);
        // Assigned after super because the base constructor takes no parameter for it; its tag is
        // then cleared like the others.
        this.btnAddLocation = (View) bindings[4];
        this.btnAddLocation.setTag(null);
        // Stores this binding on the root and then schedules the first pass, so hasPendingBindings
        // reports true until that pass runs.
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
