/*
 * Binds a card layout made of three texts, two spacers, an inner layout and a card view.
 * mapBindings fills eight slots, CardBindingBase2 receives slots 1 to 7, and slot 0 is kept as the
 * root. The layout declares no variables, so dirtyFlags only tracks whether a full rebind is
 * pending, and executeBindings just clears it.
 */
package app.main.ui.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class SpacedCardBinding extends CardBindingBase2 {
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // View ids without binding expressions, mapped to their slot in the bindings array
    static {
        viewIdMap.put(2131298056, 1);
        viewIdMap.put(2131298061, 2);
        viewIdMap.put(2131298569, 3);
        viewIdMap.put(2131296481, 4);
        viewIdMap.put(2131296602, 5);
        viewIdMap.put(2131298562, 6);
        viewIdMap.put(2131296603, 7);
    }

    public SpacedCardBinding(DataBindingComponent component, View view) {
        // Every child slot from 1 to 7 is filled through the ids in viewIdMap, and a missing view
        // leaves its slot null.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, viewIdMap));
    }

    private SpacedCardBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[7], (Space) bindings[1], (Space) bindings[2], (ConstraintLayout) bindings[6], (CardView) bindings[3]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // With flag 1 set and a pass queued, hasPendingBindings stays true until executeBindings
        // runs.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so a field change never calls for a rebind.
        return false;
    }
}
