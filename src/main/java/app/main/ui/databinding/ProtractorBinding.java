/*
 * Concrete binding for a layout with a ConstraintLayout root, a ProtractorView, two TextViews and
 * a Space. The public constructor finds the views once with mapBindings. The private constructor
 * hands them to ProtractorBinding2, registers this binding on the root and requests a first
 * rebind. No view is updated on rebind, since executeBindings only clears the dirty flags.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravotra.mesurecore.view.ProtractorView;

import org.pytorch.R;

public class ProtractorBinding extends ProtractorBinding2 {

    /**
     * Maps each listed view id to its slot in the bindings array. Slots 1 to 4 are used here, and
     * slot 0 is the root.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(2131297785, 1);
        sViewIds.put(2131298276, 2);
        sViewIds.put(2131296569, 3);
        sViewIds.put(R.id.bottom, 4);
    }
    // views
    public final ConstraintLayout rootLayout;

    public ProtractorBinding(DataBindingComponent bindingComponent, View root) {
        // Size 5 holds the root at slot 0 plus the four mapped slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));
    }

    private ProtractorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows ProtractorBinding2's parameters, not slot order. Slot 4 (the
        // Space) goes first, then slots 3, 1 and 2.
        super(bindingComponent, root, 0
                , (Space) bindings[4]
                , (TextView) bindings[3]
                , (ProtractorView) bindings[1]
                , (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing into them, so the all-ones start value becomes
            // 0x1 and a pending binding is reported until executeBindings runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
