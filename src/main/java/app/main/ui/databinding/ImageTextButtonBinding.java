/*
 * Binds a layout made of an image, a text view and a button under a RelativeLayout root, with no
 * expressions to evaluate. The public constructor maps the root and three ids into a four-slot
 * array. The private constructor casts slots 1 to 3 into the superclass's fields and keeps slot 0
 * as the root. The dirty-flag methods only record whether the scheduled rebind has run.
 */
package app.main.ui.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ImageTextButtonBinding extends ImageTextButtonBinding2 {

    /**
     * The ids map to slots 1, 2 and 3, matching the casts in the private constructor. Slot 0 is
     * reserved for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297147, 1);
        sViewsWithIds.put(2131298458, 2);
        sViewsWithIds.put(2131298465, 3);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout root;

    public ImageTextButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 is one more than the highest slot used. A mapped slot of 4 or more would
        // not fit in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ImageTextButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (Button) bindings[3]
        );
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        // Tagging the root with this binding lets the library return this binding for the root
        // view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the layout has no variables. It makes
                // hasPendingBindings true until executeBindings clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id, although nothing is stored and nothing is rebound.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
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
