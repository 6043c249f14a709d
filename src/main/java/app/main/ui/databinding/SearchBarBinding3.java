/*
 * Binds a search bar layout made of two image buttons and a text field, with no variables. The
 * constructor maps four slots, passes slots 1 to 3 to the base class in button, button, field
 * order, keeps the LinearLayout root, and schedules a bind that only clears the dirty flag.
 */
package app.main.ui.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SearchBarBinding3 extends SearchBarBindingBase {
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296452, 1);
        sViewsWithIds.put(2131296607, 2);
        sViewsWithIds.put(2131296833, 3);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public SearchBarBinding3(DataBindingComponent bindingComponent, View root) {
        // There are four slots: 0 for the root and 1 to 3 for the three ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private SearchBarBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts must match the real view types in the layout. A mismatch throws
        // ClassCastException while the binding is being built.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (android.widget.EditText) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            return true;
    }

    @Override
    public void executeBindings() {
        // Nothing here depends on the flags, so the bind only resets them. hasPendingBindings then
        // stays false until invalidateAll sets 0x1 again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
