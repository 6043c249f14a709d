/*
 * Finds a RoundRectView root around one RecyclerView and hands the RecyclerView to
 * RecyclerListBinding4. The constructor fills two slots with mapBindings, tags the root with this
 * binding and requests a first rebind. With no variables, setVariable reports success for any id
 * and executeBindings only clears the dirty flag.
 */
package app.main.ui.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import com.hd.rectificationlib.R;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public class RecyclerViewBinding extends RecyclerListBinding4 {
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // recyclerView fills slot 1, leaving slot 0 for the root.
        viewIdMap.put(R.id.recyclerView, 1);
    }
    public final RoundRectView roundContainer;
    public RecyclerViewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }
    private RecyclerViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.roundContainer = (RoundRectView) bindings[0];
        this.roundContainer.setTag(null);

        // Tagging the root with this binding lets data binding return this same instance when
        // asked for the binding of that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it replaces the all-ones initial value before the first
                // rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
