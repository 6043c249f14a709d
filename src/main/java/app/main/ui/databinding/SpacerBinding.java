/*
 * Concrete binding for a control panel rooted in a ConstraintLayout. mapBindings fills twelve
 * slots using the sViewsWithIds table, and the private constructor passes slots 1 to 11 to the
 * ControlPanelBinding superclass in that class's parameter order. It then clears the root's tag,
 * stores itself on the root under the library's dataBinding key and calls invalidateAll. No
 * variables or observable fields exist, so setVariable returns true for any ID, onFieldChange
 * returns false, and executeBindings only resets the dirty flag.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
public class SpacerBinding extends app.main.ui.databinding.ControlPanelBinding {

    /**
     * Slots 1 to 11 map one-to-one to the eleven IDs listed, so every view other than the root is
     * located by ID.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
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

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // bit 0: rebind all
    public long dirtyFlags = -1;

    public SpacerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private SpacerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two slots are cast to Space and two to plain View; changing any of these view types in
        // the layout would make the matching cast fail when the binding is created.
        super(bindingComponent, root, 0, (View) bindings[5], (ImageButton) bindings[2], (ImageButton) bindings[10],
                (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[7],
                (LinearLayout) bindings[8], (LinearLayout) bindings[6], (Space) bindings[4], (Space) bindings[3],
                (View) bindings[11]);

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
