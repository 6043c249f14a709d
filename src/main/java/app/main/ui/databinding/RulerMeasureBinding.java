/*
 * Binds a two-view layout directly on ViewDataBinding. mapBindings puts the root in slot 0 and the
 * view that viewIndexes maps in slot 1, and the constructor keeps both in final fields and tags
 * the root with this binding. Nothing is bound, so a rebind only touches the dirty flag.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.bravotra.mesurecore.view.RulerView;

/**
 * The ruler page: a full-screen RulerView in a ConstraintLayout root. No variables are bound.
 */
public class RulerMeasureBinding extends ViewDataBinding {

    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;
    public final RulerView rulerView;

    static {
        // Index 1 must stay below the slot count of 2 passed to mapBindings; an index of 2 or more
        // would fall outside the array.
        viewIndexes.put(com.solnoren.aiocr.R.id.ruler_view, 1);
    }

    public RulerMeasureBinding(DataBindingComponent bindingComp, View root) {
        this(bindingComp, root, mapBindings(bindingComp, root, 2, null, viewIndexes));
    }

    private RulerMeasureBinding(DataBindingComponent bindingComp, View root, Object[] bindings) {
        super(bindingComp, root, 0);
        rulerView = (RulerView) bindings[1];
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding on the root under the library's dataBinding key, so a lookup on the
        // root view finds it.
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
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
