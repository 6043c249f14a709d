/*
 * Binds a layout with a RelativeLayout in slot 0, kept as rootLayout, and a RecyclerView and
 * TextView in slots 1 and 2, which are found by id and passed to BaseRecyclerBinding2.
 * invalidateAll marks it dirty and executeBindings only resets the flag. setVariable recognises
 * only variable id 1.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
public class RecyclerTextBinding extends BaseRecyclerBinding2 {

    /**
     * -1 until the constructor's invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final RelativeLayout rootLayout;

    static {
        viewIdMap.put(2131297823, 1);
        viewIdMap.put(2131298456, 2);
    }
    public RecyclerTextBinding (DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private RecyclerTextBinding (DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (TextView) bindings[2]
        );


        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Here the full-rebind marker is 2. executeBindings does not check which bit is set;
            // it only resets the field.
            dirtyFlags = 2;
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
        // variable id 1 is a click listener that this layout does not bind
        if (1 == variableId) {
            // A value for id 1 must be a View.OnClickListener or null; anything else throws
            // ClassCastException at this cast.
            View.OnClickListener onClick = (View.OnClickListener) variable;
        } else {
            // Any other id returns false, telling the caller that this layout has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // A pass only resets the flags; no view is updated from data.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
