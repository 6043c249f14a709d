/*
 * Binds a layout of a LinearLayout root holding one TextView, with no variables. The constructor
 * maps two slots, hands the TextView from slot 1 to the parent, keeps slot 0 as rootLayout and
 * tags the root with this binding. invalidateAll sets bit 0x1 and requests a rebind;
 * executeBindings just clears it, so hasPendingBindings is true only between those two calls.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;
public class SimpleListBinding extends ItemLabelBinding {

    public static final SparseIntArray sViewsWithIds;

    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only one id is listed; slot 0 is the root itself.
        sViewsWithIds.put(2131298290, 1);
    }

    public SimpleListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private SimpleListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // This clears the root's plain tag, and the next line sets the keyed dataBinding tag, so
        // the binding reference is what remains on the view.
        this.rootLayout.setTag(null);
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
