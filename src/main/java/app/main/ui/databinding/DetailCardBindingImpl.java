/*
 * Connects a card-style layout to the view fields declared by ProfileBinding and binds no
 * variables. mapBindings walks the root and fills a 14-slot array: the root is in slot 0 and the
 * other views sit in the slots listed in sViewsWithIds. The private constructor hands each slot,
 * cast to its type, to the base class. One dirty word then tracks pending work: invalidateAll sets
 * it, executeBindings clears it and hasPendingBindings reads it.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;
public class DetailCardBindingImpl extends ProfileBinding {

    /**
     * Resource id to array slot, covering slots 1 to 13; together with the root this gives the 14
     * slots requested below.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296767, 1);
        sViewsWithIds.put(2131297301, 2);
        sViewsWithIds.put(2131298260, 3);
        sViewsWithIds.put(2131298344, 4);
        sViewsWithIds.put(2131298346, 5);
        sViewsWithIds.put(2131298421, 6);
        sViewsWithIds.put(2131297430, 7);
        sViewsWithIds.put(2131298273, 8);
        sViewsWithIds.put(2131298298, 9);
        sViewsWithIds.put(2131298413, 10);
        sViewsWithIds.put(2131296527, 11);
        sViewsWithIds.put(2131296454, 12);
        sViewsWithIds.put(2131298552, 13);
    }

    public long dirtyFlags = -1L;

    public DetailCardBindingImpl(DataBindingComponent DataBindingComponent, View view) {
        this(DataBindingComponent, view, mapBindings(DataBindingComponent, view, 14, null, sViewsWithIds));
    }

    private DetailCardBindingImpl(DataBindingComponent DataBindingComponent, View view, Object[] bindings) {
        // The base constructor takes views in its own order, not slot order; for example slot 12
        // goes first as an AppCompatImageView, and slot 0, the root, goes fourth as a
        // ConstraintLayout.
        super(DataBindingComponent, view, 0, (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[11], (CardView) bindings[1], (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[2], (LinearLayout) bindings[7], (TextView) bindings[3], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[4], (AppCompatImageView) bindings[5], (TextView) bindings[10], (TextView) bindings[6], (View) bindings[13]);
        // Clears cardLayout's tag, then stores this binding on the root view under the library's
        // dataBinding id.
        this.cardLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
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
            // There are no expressions to evaluate; clearing the flag is the whole binding pass.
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
        // Accepts any variable id and discards the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
