/*
 * Ties an inflated layout with two image views and a FragmentContainerView to its views:
 * mapBindings fills a 4-slot array, and every slot, including the root RelativeLayout in slot 0,
 * goes to FragmentHostBinding. No root field is kept here. dirtyFlags, under the instance lock,
 * records whether a rebind is pending, and executeBindings just resets it.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;
import androidx.fragment.app.FragmentContainerView;

public class ImageFragmentBinding extends FragmentHostBinding {

    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags = -1;

    // Maps view ids to their index in the bindings array
    static {
        viewIndexes.put(2131297312, 1);
        viewIndexes.put(2131297385, 2);
        viewIndexes.put(2131297635, 3);
    }

    public ImageFragmentBinding(DataBindingComponent bindingComp, View root) {
        this(bindingComp, root, mapBindings(bindingComp, root, 4, null, viewIndexes));
    }

    private ImageFragmentBinding(DataBindingComponent bindingComp, View root, Object[] bindings) {
        // Slot 0 is passed last, after the three mapped views, to match the superclass
        // constructor's parameter order.
        super(bindingComp, root, 0,
                (AppCompatImageView) bindings[1],
                (AppCompatImageView) bindings[2],
                (FragmentContainerView) bindings[3],
                (RelativeLayout) bindings[0]);
        // containerLayout is inherited from FragmentHostBinding and is read only after the super
        // call has run.
        containerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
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

    /**
     * Returns true for any id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
