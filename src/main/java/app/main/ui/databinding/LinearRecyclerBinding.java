/*
 * Binds a five-slot layout with a LinearLayout root holding a RecyclerView, an image and two text
 * views, and binds no expressions. The public constructor has mapBindings find slots 1 to 4
 * through childIdMap. The private one hands those views to ListContentBinding and keeps slot 0 as
 * rootLayout. dirtyFlags under the instance lock is the only state: invalidateAll sets it to 1,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
public class LinearRecyclerBinding extends ListContentBinding {
    /**
     * Four keys fill slots 1 to 4 one to one, and slot 0 is the root.
     */
    public static final SparseIntArray childIdMap = new SparseIntArray();
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    static {
        LinearRecyclerBinding.childIdMap.put(2131297933, 1);
        LinearRecyclerBinding.childIdMap.put(2131296512, 2);
        LinearRecyclerBinding.childIdMap.put(2131297152, 3);
        LinearRecyclerBinding.childIdMap.put(2131296571, 4);
    }

    public LinearRecyclerBinding(final DataBindingComponent component, final View root) {
        // 5 is the slot count, 0 through 4, one more than the highest value in childIdMap.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, LinearRecyclerBinding.childIdMap));
    }

    private LinearRecyclerBinding(final DataBindingComponent component, final View root, final Object[] objects) {
        // ListContentBinding takes two text views, then the image, then the list, so the slots go
        // 2, 4, 3, 1. Each cast must match the view type in that slot.
        super(component, root, 0, (TextView) objects[2], (TextView) objects[4], (AppCompatImageView) objects[3], (RecyclerView) objects[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag((Object) null);
        root.setTag(R.id.dataBinding, (Object) this);
        // Overwrites the -1 with 1 and asks for a rebind, so hasPendingBindings is true until
        // executeBindings first runs.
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
            // No expressions are bound here, so this only resets the flag.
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
        // Reports any variable id as handled and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
