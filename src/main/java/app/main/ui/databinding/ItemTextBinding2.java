/*
 * Concrete binding for a small item layout: a ConstraintLayout root holding one TextView.
 * mapBindings returns two slots. Slot 1, filled through the single viewIdMap entry, goes to the
 * superclass, and slot 0 becomes container. The class declares no variables, so setVariable
 * accepts any id and executeBindings merely clears the flag that invalidateAll sets.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;
public class ItemTextBinding2 extends TitleOnlyBinding2 {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // This is the only entry; its value 1 is the TextView's slot in the two-slot array.
        viewIdMap.put(2131298344, 1);
    }
    /**
     * The -1 start value is replaced by invalidateAll at the end of the constructor; while the
     * superclass constructor runs, this field still reads 0.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout container;

    public ItemTextBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 for the root and index 1 for the mapped TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private ItemTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
        // The root is kept as container; clearing its tag and storing the binding under the
        // dataBinding id follow.
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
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
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings return true until executeBindings sets
            // it back to 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // This layout declares no variables, so every id is accepted.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
