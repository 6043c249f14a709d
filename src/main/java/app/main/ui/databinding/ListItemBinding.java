/*
 * Concrete binding for a list item with a LinearLayout root, passing three TextViews and a
 * RecyclerView to ListBindingBase2. It binds no variables, but executeBindings selects btnDwg
 * whenever the consumed flags include bit 1. pendingFlags carries the dirty state across three
 * methods: invalidateAll sets it to 1 and requests a rebind, hasPendingBindings tests it, and
 * executeBindings copies and clears it under the lock before touching the view.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hd.rectificationlib.R;

import androidx.databinding.DataBindingComponent;
public class ListItemBinding extends ListBindingBase2 {

    public static final SparseIntArray viewIds;
    public long pendingFlags;
    public final LinearLayout rootLayout;

    static {
        viewIds = new SparseIntArray();
        // The three ids fill slots 2, 3 and 4; slot 0 is the root, and slot 1 has no entry in this
        // map.
        viewIds.put(2131296487, 2);
        viewIds.put(R.id.recyclerView, 3);
        viewIds.put(2131296602, 4);
    }

    public ListItemBinding(DataBindingComponent component, View view) {
        // 5 slots cover the root plus the four views passed to the superclass.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIds));
    }

    // Receives the views found by a single mapBindings pass.
    private ListItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slots reach the superclass in the order 1, 2, 4, 3, so the RecyclerView from slot 3 is
        // passed last.
        super(component, view, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (RecyclerView) bindings[3]);
        // -1 is non-zero, so the binding reads as pending until invalidateAll below sets 1.
        this.pendingFlags = -1;
        this.btnDwg.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing happen in one locked step, so a request that arrives during
            // this pass sets the flags again for the next pass.
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        // Bit 1 is what invalidateAll sets, so the first pass after construction marks btnDwg
        // selected.
        if ((dirtyFlags & 1) != 0 && this.btnDwg != null) {
            this.btnDwg.setSelected(true);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
