/*
 * Binds a small input layout to the fields of EditBindingBase: a LinearLayout root holding a
 * TextView and an AppCompatEditText. mapBindings fills a 3-slot array from the root and the two
 * ids in sViewsWithIds, and the constructor casts the slots into place. The dirty word only
 * records whether invalidateAll has asked for a rebind that executeBindings has not yet cleared.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;
public class EditInputBindingImpl extends EditBindingBase {

    /**
     * Slot 1 receives the TextView and slot 2 the edit text, matching the casts in the private
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298344, 1);
        sViewsWithIds.put(2131296860, 2);
    }

    public final LinearLayout rootLayout;

    /**
     * A non-zero value means a rebind is still pending.
     */
    public long dirtyFlags = -1L;

    public EditInputBindingImpl(DataBindingComponent DataBindingComponent, View view) {
        this(DataBindingComponent, view, mapBindings(DataBindingComponent, view, 3, null, sViewsWithIds));
    }

    private EditInputBindingImpl(DataBindingComponent DataBindingComponent, View view, Object[] bindings) {
        super(DataBindingComponent, view, 0, (AppCompatEditText) bindings[2], (TextView) bindings[1]);
        // The root comes from slot 0 and is kept here rather than in the base class.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Leaves hasPendingBindings true until the first executeBindings.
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
        // Returns true for any id; no value is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
