/*
 * Concrete binding for a layout with a ConstraintLayout root, two LinearLayouts and two
 * AppCompatTextViews. The public constructor collects the views through mapBindings. The private
 * one passes them to TextPairBinding4, stores this binding in the root's tag and schedules a
 * rebind. Rebinding changes no views; the dirty flag only moves from 0x1 back to zero.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class QuadPanelBinding extends TextPairBinding4 {

    /**
     * Maps view ids to bindings-array slots. The four entries fill slots 1 to 4, and slot 0 is the
     * root.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(2131297443, 1);
        sViewIds.put(2131298309, 2);
        sViewIds.put(2131297442, 3);
        sViewIds.put(2131298310, 4);
    }
    // views
    public final ConstraintLayout rootLayout;

    public QuadPanelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));
    }

    private QuadPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 3, 1, 2, 4. Which view fills which parent field depends on
        // this order, not on the id table.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[1]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[4]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending. After the constructor that bit is 0x1, until
        // executeBindings clears it.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
