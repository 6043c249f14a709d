/*
 * Binds a layout whose root FrameLayout wraps a single text view. The text view goes to the
 * TitleTextBinding parent, and the frame is kept in contentFrame1. The layout has no variables, so
 * the rebind cycle is only a flag: invalidateAll sets it to 1 and requests a rebind,
 * hasPendingBindings reports a nonzero flag, and executeBindings resets it to 0 without changing
 * any view.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class FrameHolderBinding2 extends TitleTextBinding {
    @NonNull
    public final FrameLayout contentFrame1;

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(2131296540, 1);
    }

    public FrameHolderBinding2(@Nullable androidx.databinding.DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Two slots: index 0 for the root frame and index 1 for the one id in viewIdMap.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, null, viewIdMap));
    }

    private FrameHolderBinding2(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (TextView) bindings[1]);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.contentFrame1 = frameLayout;
        // Removes the tag the root frame was found by during mapBindings.
        frameLayout.setTag(null);
        // Lets the binding be looked up from its root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough; 1 marks a full rebind as pending.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Reports success for any id without storing the value, since nothing here is bound.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
