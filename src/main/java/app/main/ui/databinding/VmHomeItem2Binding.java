/*
 * Resolves four text views through the static id table and stores them in final fields. Slot 0 is
 * the only slot without a table entry. A public dirty flag guarded by this object's lock records
 * that invalidateAll has asked for a pass. executeBindings clears that flag without touching the
 * views. No variables are accepted and no fields are observed.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

/**
 * Binding of vm_home_item_2 (one section of the Home tab): its views found by id; it declares no variables.
 */
public class VmHomeItem2Binding extends ViewDataBinding {

    /**
     * Keys are view ids from the app's R class and values are slots in the mapBindings array; a
     * slot whose id is not found stays null.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solnoren.aiocr.R.id.home_tool1, 1);
        sViewsWithIds.put(com.solnoren.aiocr.R.id.home_tool2, 2);
        sViewsWithIds.put(com.solnoren.aiocr.R.id.home_tool3, 3);
        sViewsWithIds.put(com.solnoren.aiocr.R.id.home_tool4, 4);
    }

    public final android.widget.TextView homeTool1;
    public final android.widget.TextView homeTool2;
    public final android.widget.TextView homeTool3;
    public final android.widget.TextView homeTool4;

    /**
     * Public and starts at -1, all bits set; the constructor's invalidateAll replaces it with 0x1.
     */
    public long dirtyFlags = -1L;

    public VmHomeItem2Binding(DataBindingComponent bindingComponent, View root) {
        // 5 slots: slot 0 and the four ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private VmHomeItem2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.homeTool1 = (android.widget.TextView) bindings[1];
        this.homeTool2 = (android.widget.TextView) bindings[2];
        this.homeTool3 = (android.widget.TextView) bindings[3];
        this.homeTool4 = (android.widget.TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        // R here is the data binding library's R, so dataBinding is that library's tag key rather
        // than an app view id.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from invalidateAll until executeBindings runs.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever asks for a rebind.
        return false;
    }
}
