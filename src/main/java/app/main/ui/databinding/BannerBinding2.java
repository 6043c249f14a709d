/*
 * Binds a banner layout that has no binding expressions. The public constructor resolves the root
 * and five views by id into a six-slot array. The private constructor casts slots 1 to 5 into the
 * superclass's view fields and keeps slot 0 as the root. The dirty-flag methods only record
 * whether a scheduled rebind has run, because executeBindings pushes no values to any view.
 */
package app.main.ui.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class BannerBinding2 extends BannerBaseBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
     * five ids fill slots 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298557, 1);
        sViewsWithIds.put(2131297363, 2);
        sViewsWithIds.put(2131296395, 3);
        sViewsWithIds.put(2131296452, 4);
        sViewsWithIds.put(2131296468, 5);
    }

    // views
    @NonNull
    public final android.widget.FrameLayout root;

    public BannerBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 is one more than the highest slot used. A mapped slot of 6 or more would
        // fall outside the array that mapBindings builds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private BannerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.wenld.wenldbanner.WenldBanner) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[1]
        );
        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);
        // Registering this binding under the root's dataBinding tag lets the library find this
        // binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because no variable exists. It keeps hasPendingBindings true
            // until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id but stores nothing, so no later rebind changes.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
