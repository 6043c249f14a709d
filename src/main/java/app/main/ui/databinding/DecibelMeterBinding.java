/*
 * Ties an inflated meter layout to its single DecibelMeterView: mapBindings fills a 2-slot array,
 * slot 1 goes to DecibelMeterBinding2, and slot 0 is kept as the root ConstraintLayout. A pending
 * rebind is tracked only by dirtyFlags under the instance lock; invalidateAll raises it and
 * executeBindings clears it without touching any view.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.bravotra.mesurecore.view.DecibelMeterView;

public class DecibelMeterBinding extends DecibelMeterBinding2 {

    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    // Maps view ids to their index in the bindings array
    static {
        viewIndexes.put(2131296774, 1);
    }
    public DecibelMeterBinding(DataBindingComponent bindingComp, View root) {
        this(bindingComp, root, mapBindings(bindingComp, root, 2, null, viewIndexes));
    }

    private DecibelMeterBinding(DataBindingComponent bindingComp, View root, Object[] bindings) {
        super(bindingComp, root, 0,
                (DecibelMeterView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding on the root under the dataBinding key so the data binding library
        // can look it up from the view.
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

    /**
     * The super call registers 0 observed fields, so this reports no change for any field.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
