/*
 * Concrete binding for a layout rooted in a FrameLayout. The public constructor has
 * ViewDataBinding.mapBindings collect the views into an array using the sViewsWithIds table, and
 * the private constructor casts array slots into the ToolbarBinding superclass fields. It then
 * registers itself on the root and calls invalidateAll, which sets the dirty flag and requests a
 * rebind. The layout declares no variables, so executeBindings only clears the flags.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
public class FrameBinding extends app.main.ui.databinding.ToolbarBinding {

    /**
     * Maps each view resource ID to its slot in the bindings array; slot 0 is the root, so these
     * IDs fill slots 1 to 8.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296456, 1);
        sViewsWithIds.put(2131298288, 2);
        sViewsWithIds.put(2131296512, 3);
        sViewsWithIds.put(2131297305, 4);
        sViewsWithIds.put(2131298316, 5);
        sViewsWithIds.put(2131296571, 6);
        sViewsWithIds.put(2131297346, 7);
        sViewsWithIds.put(2131298386, 8);
    }

    public final FrameLayout rootLayout;

    // bit 0: rebind all
    public long dirtyFlags = -1;

    public FrameBinding(DataBindingComponent bindingComponent, View root) {
        // The count 9 is the array length: the root plus the eight mapped IDs.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageButton) bindings[1], (LinearLayout) bindings[3],
                (LinearLayout) bindings[6], (ImageView) bindings[4], (ImageView) bindings[7],
                (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[8]);

        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the plain view tag; the binding itself is stored under a separate keyed tag on
        // the next step, so the two do not collide.
        this.rootLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
