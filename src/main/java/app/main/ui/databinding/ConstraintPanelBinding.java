/*
 * Binds a four-slot layout with a ConstraintLayout root, two image views and a text view, and
 * binds no expressions. The public constructor has mapBindings fill the slot array. The private
 * constructor passes the views to ItemBinding, clears the root tag, tags the root with this
 * binding and marks everything dirty. dirtyFlags is the only state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it, each under the instance lock.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;
public class ConstraintPanelBinding extends ItemBinding {
    /**
     * Keys are matched against view ids in the inflated tree, and each value is the slot in the
     * mapBindings array that gets the matching view. This map fills slots 1 to 3, and slot 0 is
     * the root.
     */
    public static final SparseIntArray childIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        ConstraintPanelBinding.childIdMap.put(2131297300, 1);
        ConstraintPanelBinding.childIdMap.put(2131298344, 2);
        ConstraintPanelBinding.childIdMap.put(2131297294, 3);
    }

    public ConstraintPanelBinding(final DataBindingComponent component, final View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, ConstraintPanelBinding.childIdMap));
    }

    private ConstraintPanelBinding(final DataBindingComponent component, final View root, final Object[] objects) {
        // ItemBinding takes the views in its own parameter order, so slot 3 is passed before slot
        // 1. Each cast must match the view actually in that slot.
        super(component, root, 0, (ConstraintLayout) objects[0], (AppCompatImageView) objects[3], (AppCompatImageView) objects[1], (AppCompatTextView) objects[2]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag((Object) null);
        root.setTag(R.id.dataBinding, (Object) this);
        // Replaces the -1 set above with 1 and asks for a rebind, so hasPendingBindings stays true
        // until the first executeBindings.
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
            // No expressions are bound, so running the bindings only clears the dirty state.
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
        // Reports any variable id as handled without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never triggers a rebind.
        return false;
    }
}
