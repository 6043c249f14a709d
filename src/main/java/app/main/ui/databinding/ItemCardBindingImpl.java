/*
 * Binds a list-item layout to the fields of ItemBindingBase and evaluates no data expressions. The
 * layout has a ConstraintLayout root, an image, a text view and two plain views. mapBindings fills
 * a 5-slot array, with the root in slot 0 and the rest placed by sViewsWithIds, and the private
 * constructor casts the slots in the base class's order. Pending work is one dirty word, set by
 * invalidateAll and cleared by executeBindings.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;
public class ItemCardBindingImpl extends ItemBindingBase {

    /**
     * Ids map to slots 1 to 4, which is why mapBindings is asked for 5 slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298513, 1);
        sViewsWithIds.put(2131298468, 2);
        sViewsWithIds.put(2131297134, 3);
        sViewsWithIds.put(2131298542, 4);
    }

    public long dirtyFlags = -1L;

    public ItemCardBindingImpl(DataBindingComponent DataBindingComponent, View view) {
        this(DataBindingComponent, view, mapBindings(DataBindingComponent, view, 5, null, sViewsWithIds));
    }

    private ItemCardBindingImpl(DataBindingComponent DataBindingComponent, View view, Object[] bindings) {
        // Slot order and argument order differ: slot 3, the image, goes first and slot 0, the
        // root, goes second.
        super(DataBindingComponent, view, 0, (AppCompatImageView) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[2], (View) bindings[1], (View) bindings[4]);
        // Clears rootLayout's tag before this binding is stored on the root view under the
        // dataBinding id.
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There is no variable to store; every id is reported as set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
