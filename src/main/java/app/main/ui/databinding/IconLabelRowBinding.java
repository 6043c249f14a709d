/*
 * Concrete binding for a layout with a ConstraintLayout root, an ImageView and a TextView. The
 * public constructor locates the views with mapBindings. The private one passes them to
 * IconLabelBase, tags the root with this binding and calls invalidateAll. Its dirty flags move
 * between the full-rebind bit 0x1 and zero, and executeBindings updates no views.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class IconLabelRowBinding extends IconLabelBase {

    /**
     * Keys are view ids, and values are the slots those views take in the array mapBindings
     * returns. Slot 0 holds the root.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(2131297300, 1);
        sViewIds.put(2131298344, 2);
    }
    // views
    public final ConstraintLayout rootLayout;

    public IconLabelRowBinding(DataBindingComponent bindingComponent, View root) {
        // An array of 3 covers the root plus slots 1 and 2. A view absent from the layout leaves
        // its slot null, and the casts pass that null on.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIds));
    }

    private IconLabelRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing into them, so the all-ones start value becomes
            // 0x1 and hasPendingBindings reports true until executeBindings clears it.
            dirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
