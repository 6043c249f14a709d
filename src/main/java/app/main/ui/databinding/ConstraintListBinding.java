/*
 * Concrete binding for a layout whose ConstraintLayout root holds one RecyclerView, which goes to
 * RecyclerBindingBase. It binds no variables: setVariable accepts any id, and executeBindings only
 * clears the flags. pendingFlags is the only shared state, read and written under the object's
 * lock. invalidateAll sets it to 1 and requests a rebind, hasPendingBindings reports whether it is
 * non-zero, and executeBindings resets it to 0.
 */
package app.main.ui.databinding;

import app.album.databinding.RecyclerBindingBase;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hd.rectificationlib.R;

import androidx.databinding.DataBindingComponent;
public class ConstraintListBinding extends RecyclerBindingBase {

    /**
     * Maps the recyclerView id to slot 1 of the bindings array; slot 0 holds the root.
     */
    public static final SparseIntArray viewIds;
    public long pendingFlags;
    public final ConstraintLayout rootLayout;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.recyclerView, 1);
    }

    public ConstraintListBinding(DataBindingComponent component, View view) {
        // Asks mapBindings for 2 slots, the root at 0 and the RecyclerView at 1, matching the
        // indices read in the private constructor.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, viewIds));
    }

    // Receives the views found by a single mapBindings pass.
    private ConstraintListBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (RecyclerView) bindings[1]);
        // -1 is non-zero, so the binding reads as pending; invalidateAll below replaces it with 1.
        this.pendingFlags = -1;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root view with this binding, so data binding lookups on that view return this
        // object.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1;
        }
        // The rebind is requested after the lock is released, once the flag is already set.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
