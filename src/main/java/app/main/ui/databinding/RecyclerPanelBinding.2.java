package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hd.rectificationlib.R;

/**
 * Binds a layout with a RecyclerView and a TextView under a LinearLayout root.
 */
public class RecyclerPanelBinding extends RecyclerBinding {


    /**
     * Two id-mapped views take slots 1 and 2; slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray sViewIds;

    static {

        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.recyclerView, 1);
        sViewIds.put(2131296540, 2);
    }

    public final LinearLayout mRootLayout;
    public long mDirtyFlags = -1L;

    public RecyclerPanelBinding(DataBindingComponent bindingComponent, View root) {
        // Array size 3 is the highest slot, 2, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIds));
    }

    // The views are looked up once and handed to the super constructor
    private RecyclerPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes in as the TextView and slot 1 as the RecyclerView, matching the super
        // constructor's order.
        super(bindingComponent, root, 0

                ,
                (TextView) bindings[2]

                ,
                (RecyclerView) bindings[1]
        );

        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves the binding dirty so a binding pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending; only executeBindings clears the bits.
            if (mDirtyFlags != 0) {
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
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
