/*
 * Binds a crop screen layout made of a root RelativeLayout and one CropView, which is passed to
 * the base class. The CropView is found by id into slot 1, and the root fills slot 0. No variables
 * are bound: executeBindings only clears the dirty flag set by invalidateAll, and setVariable
 * accepts any id without storing the value.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.solnoren.aiocr.ui.view.CropView;

import androidx.databinding.DataBindingComponent;
public class CropBinding2 extends CropBinding {

    /**
     * Maps one view id to slot 1 of the bindings array.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131296756, 1);
    }
    public final RelativeLayout rootLayout;
    public long mDirtyFlags = -1L;

    public CropBinding2(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 for the root and 1 for the CropView.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        2,
                        null,
                        sViewIds));
    }

    private CropBinding2(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (CropView) bindings[1]
        );

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root so the runtime can find it from the view.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        // Clearing the flag makes hasPendingBindings report false until invalidateAll runs again.
        synchronized (this) {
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
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id while keeping nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
