/*
 * Binds vm_home_item_3 to its four record text views and declares no variables. The constructor
 * maps the view tree once and stores each view under the index sViewsWithIds gives its id. It then
 * stores the binding on the root. invalidateAll, hasPendingBindings and executeBindings share
 * dirtyFlags, which only records whether a pass is due.
 */
package app.ui.views.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

/**
 * Binding of vm_home_item_3 (one section of the Home tab): its views found by id; it declares no variables.
 */
public class VmHomeItem3Binding extends ViewDataBinding {

    /**
     * Maps a view id to its slot in the mapBindings array; slot 0 is kept for the root, so the
     * four ids take slots 1 to 4.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solnoren.aiocr.R.id.tv_record1, 1);
        sViewsWithIds.put(com.solnoren.aiocr.R.id.tv_record2, 2);
        sViewsWithIds.put(com.solnoren.aiocr.R.id.tv_record3, 3);
        sViewsWithIds.put(com.solnoren.aiocr.R.id.tv_record_empty, 4);
    }

    public final android.widget.TextView tvRecord1;
    public final android.widget.TextView tvRecord2;
    public final android.widget.TextView tvRecord3;
    public final android.widget.TextView tvRecordEmpty;

    public long dirtyFlags = -1L;

    public VmHomeItem3Binding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 plus the four id-mapped views, which the private constructor
        // casts to its fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private VmHomeItem3Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvRecord1 = (android.widget.TextView) bindings[1];
        this.tvRecord2 = (android.widget.TextView) bindings[2];
        this.tvRecord3 = (android.widget.TextView) bindings[3];
        this.tvRecordEmpty = (android.widget.TextView) bindings[4];
        ((View) bindings[0]).setTag(null);
        // Lets the data binding library find this binding from the root view later.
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
        return false;
    }
}
