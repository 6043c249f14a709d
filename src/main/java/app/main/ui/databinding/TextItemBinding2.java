/*
 * Wires an item layout to ItemViewBinding. The id table places a text view from the library's R
 * class at slot 1 of a 2-slot array, and slot 0 is kept here as the root RelativeLayout. No
 * variables are bound, so the dirty flag only records whether a rebind is pending.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.hd.rectificationlib.R;

public class TextItemBinding2 extends ItemViewBinding {

    public static final android.util.SparseIntArray sViewsWithIds;


    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only one key, so the view with this id lands in slot 1.
        sViewsWithIds.put(R.id.tv_text, 1);
    }

    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * -1 keeps hasPendingBindings true until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public TextItemBinding2(
            androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root) {
        // Size 2 is the root slot plus the one table entry.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private TextItemBinding2(
            androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root,
            Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
        // Slot 0 must be a RelativeLayout or the cast throws.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
