/*
 * Binds the move-to-folder layout. It maps the root and four tagged views, then on each rebind
 * attaches the fragment listener to the back, select-all and move buttons. Two dirty bits are
 * used: 0x1 marks a new fragment, and 0x2 is set by invalidateAll. Either bit reattaches the
 * listener, and the list itself gets none.
 */
package common.ui.lib.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

// Binds layout/fragment_manager_move_file_to_folder: its views are tagged binding_1..4 in the order of the base class.
public class TitleListBindingBaseImpl extends TitleListBindingBase {
    private long mDirtyFlags = -1;

    public TitleListBindingBaseImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 5 slots: the root at 0 and the four views at 1..4, in the base
        // constructor's order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private TitleListBindingBaseImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (RecyclerView) bindings[3],
                (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        this.backButton.setTag(null);
        this.selectAll.setTag(null);
        this.recyclerView.setTag(null);
        this.moveButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This sets only 0x2 and drops any pending 0x1. Because executeBindings tests both
            // bits, the listener is still reapplied.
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
    public void setFragment(OnClickListener fragment) {
        // The field is written before the flag is raised, so the coming rebind reads the new
        // listener.
        this.fragment = fragment;
        synchronized (this) {
            // The OR keeps a pending invalidateAll bit.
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
        // The field is read once, so all three buttons get the same listener. A null fragment
        // removes their listeners.
        final OnClickListener fragment = this.fragment;
        // Example: after setFragment alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // listeners are set. After a rebind with nothing pending the flags are 0, so the buttons
        // are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backButton.setOnClickListener(fragment);
            this.selectAll.setOnClickListener(fragment);
            this.moveButton.setOnClickListener(fragment);
        }
    }
}
