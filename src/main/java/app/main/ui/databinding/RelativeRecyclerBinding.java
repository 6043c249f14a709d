/*
 * Binds a two-slot layout, a RelativeLayout root holding a RecyclerView, and binds no expressions.
 * mapBindings finds the list through the single childIdMap entry and the root at slot 0. The list
 * goes to RelativeBaseBinding and the root stays in rootLayout. dirtyFlags under the instance lock
 * is the only state: invalidateAll sets it to 1 and executeBindings clears it.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
public class RelativeRecyclerBinding extends RelativeBaseBinding {
    public static final SparseIntArray childIdMap = new SparseIntArray();
    public long dirtyFlags;
    public final RelativeLayout rootLayout;

    static {
        RelativeRecyclerBinding.childIdMap.put(2131297922, 1);
    }

    public RelativeRecyclerBinding(final DataBindingComponent component, final View root) {
        // Two slots: 0 for the root and 1 for the list named in childIdMap.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, RelativeRecyclerBinding.childIdMap));
    }

    private RelativeRecyclerBinding(final DataBindingComponent component, final View root, final Object[] objects) {
        super(component, root, 0, (RecyclerView) objects[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag((Object) null);
        root.setTag(R.id.dataBinding, (Object) this);
        // Replaces the -1 with 1 and asks for a rebind, so hasPendingBindings is true until the
        // first executeBindings.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so a pass only clears the flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Reports any variable id as handled and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
