/*
 * Wires a list panel layout to ListContentBinding2. The id table places a LinearLayout, two
 * TextViews and a RecyclerView at slots 1 to 4 of a 5-slot array. Slot 0 is kept here as the root
 * LinearLayout. No variables are bound, so the dirty flag only records whether a rebind is
 * pending.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.hd.rectificationlib.R;

public class ListPanelBinding2 extends ListContentBinding2 {

    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * -1 keeps hasPendingBindings true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297568, 1);
        sViewsWithIds.put(2131296444, 2);
        sViewsWithIds.put(2131296578, 3);
        // The recyclerView key comes from the library's R class and the other three are raw
        // resource ids.
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    public ListPanelBinding2(
            androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root) {
        // Size 5 is root slot 0 plus the four table entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private ListPanelBinding2(
            androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root,
            Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: slots 2, 3, 1, then
        // 4.
        super(bindingComponent,
                root,
                0,
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[3],
                (android.widget.LinearLayout) bindings[1],
                (androidx.recyclerview.widget.RecyclerView) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping has read it.
        this.mboundView0.setTag(null);
        View _this = root;
        _this.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flag to 1 and requests the first rebind.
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
