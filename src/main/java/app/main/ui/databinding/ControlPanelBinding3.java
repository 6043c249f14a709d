/*
 * Wires the control panel layout to PanelViewBinding. The public constructor walks the root view
 * once with ViewDataBinding.mapBindings into a 12-slot array. The static id table places eleven
 * views at slots 1 to 11. The private constructor hands those slots to the superclass and keeps
 * slot 0 as the root layout. No variables or observable fields are bound, so dirtyFlags only
 * records whether a rebind is pending: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ControlPanelBinding3 extends PanelViewBinding {

    /**
     * Keys are layout resource ids and values are the array slot each view lands in; slot 0 is
     * left for the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296735, 1);
        sViewsWithIds.put(2131296456, 2);
        sViewsWithIds.put(2131298061, 3);
        sViewsWithIds.put(2131298056, 4);
        sViewsWithIds.put(2131296405, 5);
        sViewsWithIds.put(2131297573, 6);
        sViewsWithIds.put(2131297183, 7);
        sViewsWithIds.put(2131297472, 8);
        sViewsWithIds.put(2131297124, 9);
        sViewsWithIds.put(2131296549, 10);
        sViewsWithIds.put(2131298542, 11);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Starts at -1 so every bit is set and hasPendingBindings is true before the first
     * executeBindings; the constructor's invalidateAll then replaces it with 1.
     */
    public long dirtyFlags = -1L;

    public ControlPanelBinding3(
            androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root) {
        // The array length 12 is slot 0 for the root plus the eleven table entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private ControlPanelBinding3(
            androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root,
            Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (View) bindings[5],
                (ImageButton) bindings[2],
                (ImageButton) bindings[10],
                (ConstraintLayout) bindings[1],
                (AppCompatImageView) bindings[9],
                (AppCompatImageView) bindings[7],
                (LinearLayout) bindings[8],
                (LinearLayout) bindings[6],
                (Space) bindings[4],
                (Space) bindings[3],
                (View) bindings[11]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping has read it, so the tag does not linger on the view.
        this.rootLayout.setTag(null);
        View _this = root;
        // Stores this binding on the root under the data binding key, which is how the library
        // finds the existing binding for this view.
        _this.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag and requests a rebind so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so running the bindings only clears the flag, under the same lock
            // the other flag methods take.
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing a value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no field is observed, so a field change never asks for a
        // rebind.
        return false;
    }
}
