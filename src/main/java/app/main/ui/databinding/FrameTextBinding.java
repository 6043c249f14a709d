/*
 * Binds a frame layout with four text views and no data-binding variables. It passes the mapped
 * views to FrameBaseBinding and keeps the root FrameLayout. A dirty flag is the only state:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reports whether it is
 * nonzero.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class FrameTextBinding extends FrameBaseBinding {

    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();

    static {
        VIEW_ID_INDEX.put(2131296530, 1);
        VIEW_ID_INDEX.put(2131296459, 2);
        VIEW_ID_INDEX.put(2131296523, 3);
        VIEW_ID_INDEX.put(2131296510, 4);
    }

    public final @NonNull FrameLayout rootLayout;

    public long mDirtyFlags = -1L;

    public FrameTextBinding(@NonNull DataBindingComponent dataComponent, @NonNull View root) {
        this(dataComponent, root, bindingsOf(dataComponent, root));
    }

    private FrameTextBinding(DataBindingComponent dataComponent, View root, Object[] bindings) {
        // The four TextViews go in the order FrameBaseBinding expects (slots 2, 4, 3, 1), which
        // differs from slot order.
        super(dataComponent, root, 0,
                (TextView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private static Object[] bindingsOf(
            @NonNull DataBindingComponent dataComponent,
            @NonNull View root
    ) {
        // There are five slots, the root plus the four ids in VIEW_ID_INDEX; the null argument
        // means no included layouts are mapped.
        return ViewDataBinding.mapBindings(
                dataComponent,
                root,
                5,
                null,
                VIEW_ID_INDEX
        );
    }

    /**
     * Example: right after construction the flag is 0x1, so this returns true until the first
     * executeBindings resets it to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so the value is ignored and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
