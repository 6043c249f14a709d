/*
 * Binds a dialog layout whose binding carries no variables. The public constructor builds a 7-slot
 * array through mapBindings. sViewsWithIds fills slots 1 to 6, and slot 0 becomes the root
 * FrameLayout. The private constructor passes slots 1 to 6 to the superclass, stores itself on the
 * root and calls invalidateAll. The single pass that follows does nothing but clear the flag.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.hd.rectificationlib.R;

/**
 * This binding has no variables. setVariable returns true for any id, and executeBindings only clears the
 * dirty flags.
 */
public class ListDialogBindingImpl extends CheckItemBinding2  {

    /**
     * Maps each view id to its bindings slot. Only slot 0 is missing, and the constructor reads
     * that slot as rootLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297591, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(2131298252, 4);
        sViewsWithIds.put(2131296602, 5);
        sViewsWithIds.put(2131296654, 6);
    }
    // views
    public final FrameLayout rootLayout;

    public ListDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 7 is the highest slot, 6, plus one. A new entry needs a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ListDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the superclass parameter type at that position, or construction
        // fails with ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (CheckBox) bindings[6]
            , (LottieAnimationView) bindings[1]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root under the library's dataBinding key, so it can be found
        // again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Only bit 0x1 is ever set here, and executeBindings zeroes it without binding anything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This is true only between an invalidateAll call and the next executeBindings pass,
        // because nothing else sets the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is read from the flags before they are zeroed, so hasPendingBindings returns
            // false from here on.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }
}
