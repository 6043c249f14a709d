/*
 * Concrete binding for a row layout with a FrameLayout root, a TextView and two LinearLayouts. The
 * public constructor asks mapBindings for four slots keyed by viewIdMap. The private one passes
 * slot 3, then slots 1 and 2, to the superclass, keeps slot 0 as rootLayout, stores itself on the
 * root and schedules a first pass. With no variables, executeBindings only clears dirtyFlags.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;
public class ItemRowBinding2 extends TextLinearBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Three keys map to slots 1 to 3; together with slot 0 for the root, that fills all four
        // slots.
        viewIdMap.put(2131296577, 1);
        viewIdMap.put(2131296580, 2);
        viewIdMap.put(2131296452, 3);
    }
    public long dirtyFlags = -1L;
    @NonNull
    public final FrameLayout rootLayout;

    public ItemRowBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ItemRowBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The TextView comes from slot 3 even though it is the first superclass parameter.
        // Changing a value in viewIdMap requires changing the matching index here.
        super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[2]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This is the last step. It sets dirtyFlags to 0x1 and requests the pass that clears it
        // again.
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
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // This layout declares no variables, so every id is accepted.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
