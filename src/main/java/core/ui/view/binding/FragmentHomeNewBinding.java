/*
 * Binding that holds a single RecyclerView from its layout and evaluates nothing. The constructor
 * maps the views into a two-slot array with the help of an id table, stores the list, tags the
 * root with this binding and marks itself dirty. executeBindings only clears that mark.
 */
package core.ui.view.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

/**
 * Binding of fragment_home_new (the Home tab: a list of its sections); it declares no variables.
 */
public class FragmentHomeNewBinding extends ViewDataBinding {

    /**
     * Puts home_list in slot 1, so mapBindings finds the list by its view id rather than by a
     * binding tag; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solnoren.aiocr.R.id.home_list, 1);
    }

    public final androidx.recyclerview.widget.RecyclerView homeList;

    /**
     * -1 marks all bits dirty until the constructor's invalidateAll sets 0x1.
     */
    public long dirtyFlags = -1L;

    public FragmentHomeNewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentHomeNewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.homeList = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        ((View) bindings[0]).setTag(null);
        // Stores this binding under the library's dataBinding tag id, the tag it reads to find a
        // view's binding.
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
        // No variables are declared, so any id is refused.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so resetting the flag is all a rebind does.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
