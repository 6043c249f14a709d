/*
 * Wires a level meter layout to LevelMeterBinding. mapBindings fills a 3-slot array, and the id
 * table places a LevelView at slot 1 and a TextView at slot 2. Slot 0 is kept here as the root
 * ConstraintLayout. The dirty flag is set to 1 by invalidateAll and cleared by executeBindings,
 * and that is all it tracks.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class LevelBinding extends LevelMeterBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Initial -1 means a rebind is pending until the first executeBindings runs.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297424, 1);
        sViewsWithIds.put(2131298270, 2);
    }

    public LevelBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root) {
        // Size 3 is the root slot plus the two table entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private LevelBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root,
            Object[] bindings) {
        // Slot 1 must be a LevelView and slot 2 a TextView, or the casts throw ClassCastException.
        super(bindingComponent,
                root,
                0,
                (com.bravotra.mesurecore.view.LevelView) bindings[1],
                (android.widget.TextView) bindings[2]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping has read it.
        this.mboundView0.setTag(null);
        View _this = root;
        // Registers this binding on the root view so a later lookup for that view returns this
        // instance rather than a new one.
        _this.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Requests the pass that clears the flag set just above.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing a value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
