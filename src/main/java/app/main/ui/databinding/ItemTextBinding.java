/*
 * Binds a list-item layout with no variables. The constructor maps six views, passes five of them
 * to BaseItemBinding and keeps the root itself. The dirty flag is the only state: set to 1 by
 * invalidateAll and cleared by executeBindings.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
public class ItemTextBinding extends BaseItemBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final RelativeLayout rootLayout;
    public long mDirtyFlags = -1;

    static {
        // Slots 1 to 5 for five view ids. Slot 0 is the root.
        viewIds.put(2131298344, 1);
        viewIds.put(2131298379, 2);
        viewIds.put(2131298336, 3);
        viewIds.put(2131298422, 4);
        viewIds.put(2131296418, 5);
    }

    public ItemTextBinding(DataBindingComponent component, View view) {
        // Six slots: the root plus the five ids.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIds));
    }

    private ItemTextBinding(DataBindingComponent component, View view, Object[] objects) {
        // Slot 5 goes first as a plain View, followed by the four text views in slot order 3, 1,
        // 2, 4.
        super(component, view, 0, (View)objects[5], (AppCompatTextView)objects[3], (AppCompatTextView)objects[1], (AppCompatTextView)objects[2], (AppCompatTextView)objects[4]);
        this.rootLayout = (RelativeLayout)objects[0];
        this.rootLayout.setTag((Object)null);
        // Lets the library look this binding up from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
        // Accepts any variable id by returning true, but stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
