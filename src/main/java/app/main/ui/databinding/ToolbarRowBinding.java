/*
 * Binds a toolbar-row layout with no variables. The constructor looks up five views, passes four
 * to ToggleButtonBinding and keeps the root. Only the dirty flag changes afterwards: invalidateAll
 * sets it to 1 and executeBindings clears it.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
public class ToolbarRowBinding extends ToggleButtonBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final RelativeLayout rootLayout;
    public long mDirtyFlags = -1;

    static {
        // Slots 1 to 4 for four view ids. Slot 0 is taken by the root.
        viewIds.put(2131298554, 1);
        viewIds.put(2131298574, 2);
        viewIds.put(2131296512, 3);
        viewIds.put(2131296571, 4);
    }

    public ToolbarRowBinding(DataBindingComponent component, View view) {
        // Five slots: the root plus the four views above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIds));
    }

    private ToolbarRowBinding(DataBindingComponent component, View view, Object[] objects) {
        // Slots 3 and 4 are passed first as text views, slot 1 as a plain View and slot 2 as a
        // LinearLayout.
        super(component, view, 0, (TextView)objects[3], (TextView)objects[4], (View)objects[1], (LinearLayout)objects[2]);
        this.rootLayout = (RelativeLayout)objects[0];
        this.rootLayout.setTag((Object)null);
        // Marks the root so the library can map the view back to this binding.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs after every field is set, so the rebind it requests sees a finished object.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns true for any id and discards the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
