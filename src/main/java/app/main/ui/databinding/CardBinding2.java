/*
 * Binds a layout whose root is a LinearLayout, finding two id-mapped child views and passing them
 * to IconLayoutBinding. It declares no variables or expressions, so dirtyFlags only records
 * whether a rebind was requested. The constructor marks it dirty through invalidateAll,
 * requestRebind schedules the pass, and executeBindings simply clears the flag.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;
public class CardBinding2 extends IconLayoutBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with every bit set, but the constructor's invalidateAll replaces it with 1 at
     * once; any nonzero value makes hasPendingBindings report true.
     */
    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;
    // View ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297467, 1);
        sViewsWithIds.put(2131296434, 2);
    }

    public CardBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a three-slot array: slot 0 is read as the root LinearLayout, and slots
        // 1 and 2 come from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (LinearLayout) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
