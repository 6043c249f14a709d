/*
 * Binds a layout that declares no variables. The constructor collects nine views by slot, gives
 * eight of them to the superclass, keeps the root, then marks itself dirty. Since nothing is
 * bound, executeBindings only clears the dirty flags. hasPendingBindings therefore reports true
 * from construction until that first pass runs.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;
public class CropToolsBinding extends ToolbarBindingBase {

    /**
     * Id-to-slot table for mapBindings. It covers slots 1 to 8; slot 0, the root, has no entry.
     */
    public static final android.util.SparseIntArray viewIndexById = new android.util.SparseIntArray();

    static {
        viewIndexById.put(2131297560, 1);
        viewIndexById.put(2131297249, 2);
        viewIndexById.put(2131297494, 3);
        viewIndexById.put(2131298324, 4);
        viewIndexById.put(2131298388, 5);
        viewIndexById.put(2131298341, 6);
        viewIndexById.put(2131296499, 7);
        viewIndexById.put(2131296456, 8);
    }

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CropToolsBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots cover the root at index 0 and indices 1 to 8 from the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIndexById));
    }

    private CropToolsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. Each cast
        // must match the view type inflated at that slot, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
        // Slot 0 is the root ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so the library can look it up from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one flag exists in this binding, so invalidate-all is bit 0x1.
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

    // This layout declares no variables, every id is accepted.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so the pass only clears the flags. After it,
            // hasPendingBindings returns false.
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
