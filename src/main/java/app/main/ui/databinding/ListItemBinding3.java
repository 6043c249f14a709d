/*
 * Ties an inflated list item of ten mapped views to its views: mapBindings fills an 11-slot array
 * from viewIndexes, and every slot, with slot 0 as the root ConstraintLayout among them, goes to
 * HeaderItemBinding in that class's parameter order. dirtyFlags, guarded by the instance lock,
 * tracks pending rebinds; invalidateAll raises it and executeBindings clears it without binding
 * anything.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class ListItemBinding3 extends HeaderItemBinding {

    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags = -1;

    // Maps view ids to their index in the bindings array
    static {
        // Ids map to slots 1 to 10; slot 0 is absent because the constructor reads it as the root
        // ConstraintLayout.
        viewIndexes.put(2131296767, 1);
        viewIndexes.put(2131297301, 2);
        viewIndexes.put(2131298260, 3);
        viewIndexes.put(2131298344, 4);
        viewIndexes.put(2131298346, 5);
        viewIndexes.put(2131298421, 6);
        viewIndexes.put(2131298273, 7);
        viewIndexes.put(2131296527, 8);
        viewIndexes.put(2131296454, 9);
        viewIndexes.put(2131298552, 10);
    }

    public ListItemBinding3(DataBindingComponent bindingComp, View root) {
        this(bindingComp, root, mapBindings(bindingComp, root, 11, null, viewIndexes));
    }

    private ListItemBinding3(DataBindingComponent bindingComp, View root, Object[] bindings) {
        // Slots are passed out of index order, for example 9 and 8 first and 0 fourth, to follow
        // the superclass parameters; the last, slot 10, is cast only to View.
        super(bindingComp, root, 0,
                (AppCompatImageView) bindings[9],
                (AppCompatImageView) bindings[8],
                (RelativeLayout) bindings[1],
                (ConstraintLayout) bindings[0],
                (AppCompatImageView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[7],
                (TextView) bindings[4],
                (AppCompatImageView) bindings[5],
                (TextView) bindings[6],
                (View) bindings[10]);
        // container is inherited from HeaderItemBinding; only its plain tag is cleared, not the
        // keyed one set next.
        container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
