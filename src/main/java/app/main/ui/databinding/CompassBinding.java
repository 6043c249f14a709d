/*
 * Binds a layout with a compass view and a text view, both found through an id table and handed to
 * the parent binding, while the root layout is kept here. No variables are stored and no view is
 * updated, so the dirty flag only goes from one pending bit, set at construction or by
 * invalidateAll, back to zero in executeBindings.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.bravotra.mesurecore.view.CompassView;

public class CompassBinding extends CompassLayoutBinding {

    /**
     * Keys are the ids mapBindings matches views by, and values are slots in the array it returns,
     * so slot 1 becomes the compass view and slot 2 the text view.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();

    static {
        viewIndices.put(2131298514, 1);
        viewIndices.put(2131298387, 2);
    }

    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public CompassBinding(androidx.databinding.DataBindingComponent bindings, View root) {
        // Asks for 3 slots: slot 0 is the root layout and slots 1 and 2 come from viewIndices.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 3, null, viewIndices));
    }

    private CompassBinding(androidx.databinding.DataBindingComponent bindings, View root, Object[] views) {
        super(bindings, root, 0, (TextView) views[2],
                (CompassView) views[1]);

        this.rootLayout = (ConstraintLayout) views[0];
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
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag under the lock is all a pass does here; afterwards hasPendingBindings
        // returns false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
