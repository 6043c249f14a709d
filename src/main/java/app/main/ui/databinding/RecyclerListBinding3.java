/*
 * Concrete binding for a layout with a LinearLayout root, a TextView and a RecyclerView. The
 * public constructor maps the views with mapBindings. The private one passes them to
 * TextRecyclerBinding, tags the root with this binding and invalidates. Its only state is the
 * dirty flag, which invalidateAll sets to 0x1 and executeBindings clears without updating any
 * view.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerListBinding3 extends TextRecyclerBinding {

    /**
     * Maps view ids to slots in the bindings array. Slots 1 and 2 are used here, and slot 0 is the
     * root.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(2131297934, 1);
        sViewIds.put(2131296607, 2);
    }
    // views
    public final LinearLayout rootLayout;

    public RecyclerListBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIds));
    }

    private RecyclerListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes first and slot 1 second, matching the parent's TextView-then-RecyclerView
        // parameter order.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (RecyclerView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Storing this binding under the dataBinding tag lets the library find it again from the
        // root view.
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
