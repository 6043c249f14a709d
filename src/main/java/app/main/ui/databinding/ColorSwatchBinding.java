/*
 * Binds a layout with a LinearLayout root and six id-mapped children: an image view, a
 * RelativeLayout, three TextViews and a plain View. It passes them to InfoPanelBinding in the
 * order that class's constructor expects. There are no variables or expressions, so dirtyFlags
 * only records that a rebind was requested; invalidateAll sets it in the constructor and
 * executeBindings clears it.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;
public class ColorSwatchBinding extends InfoPanelBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;
    // View ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298497, 1);
        sViewsWithIds.put(2131297895, 2);
        sViewsWithIds.put(2131298493, 3);
        sViewsWithIds.put(2131297146, 4);
        sViewsWithIds.put(2131298461, 5);
        sViewsWithIds.put(2131298523, 6);
    }

    public ColorSwatchBinding(DataBindingComponent bindingComponent, View root) {
        // The seven-slot array holds the root in slot 0 and the six id-table views in slots 1 to
        // 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ColorSwatchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow InfoPanelBinding's parameter list, not slot order: slot 4 goes first
        // and slot 1 is the fifth view passed.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[4], (RelativeLayout) bindings[2], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[1], (View) bindings[6]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable as set while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
