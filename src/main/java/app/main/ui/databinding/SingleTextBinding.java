/*
 * Binds a RelativeLayout root and one text view, and has no variables to bind. Construction maps
 * the views and schedules one pass, which only clears the dirty flag.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;
public class SingleTextBinding extends TextBindingBase2 {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // One view id maps to slot 1 and slot 0 is the root, so the array needs 2 slots.
        sViewsWithIds.put(2131298309, 1);
    }
    // views
    public final RelativeLayout rootLayout;
    // dirty flags: 0x1 everything invalidated
    public long mDirtyFlags = -1L;

    // Constructor for binding classes

    public SingleTextBinding(DataBindingComponent $component, View root) {
        this($component, root, ViewDataBinding.mapBindings($component, root, 2, null, sViewsWithIds));
    }

    private SingleTextBinding(DataBindingComponent $component, View root, Object[] bindings) {
        super($component, root, 0
                , (AppCompatTextView) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
        // Returns true for every id without storing the value, so a caller cannot tell from the
        // result whether the id applies here.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply, so a pass only clears the flag; hasPendingBindings stays true
        // from construction until this runs.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
