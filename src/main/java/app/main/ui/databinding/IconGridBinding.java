/*
 * Binds a small grid of four images and one extra view. The constructor maps six slots, hands
 * slots 1 to 5 to ImageGridBinding2 and keeps slot 0 as the root. The layout has no variables, so
 * a rebind only clears dirtyFlags.
 */
package app.main.ui.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class IconGridBinding extends ImageGridBinding2 {
    public final LinearLayoutCompat rootLayout;
    public long dirtyFlags = -1;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // View ids without binding expressions, mapped to their slot in the bindings array
    static {
        viewIdMap.put(2131297236, 1);
        viewIdMap.put(2131298548, 2);
        viewIdMap.put(2131297237, 3);
        viewIdMap.put(2131297238, 4);
        viewIdMap.put(2131297239, 5);
    }

    public IconGridBinding(DataBindingComponent component, View view) {
        // Slots 1 to 5 are all filled through the ids in viewIdMap.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIdMap));
    }

    private IconGridBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (ImageView) bindings[1], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (View) bindings[2]);
        rootLayout = (LinearLayoutCompat) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding on the root view for later lookup.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough here, since a full rebind is the only work that can be pending.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns true for any variable id without storing anything, because the layout has no
        // variables to set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
