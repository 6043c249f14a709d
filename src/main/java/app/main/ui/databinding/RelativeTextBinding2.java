/*
 * Binds a layout whose root RelativeLayout holds an image view and a text view. Both children go
 * to the IconTextBinding2 parent, and the root is kept in rootLayout1. The layout has no
 * variables, so the rebind cycle only moves a dirty flag: invalidateAll raises it and asks for a
 * rebind, hasPendingBindings reports it, and executeBindings clears it without touching a view.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class RelativeTextBinding2 extends IconTextBinding2 {
    @NonNull
    public final RelativeLayout rootLayout1;

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(2131297300, 1);
        viewIdMap.put(2131298215, 2);
    }

    public RelativeTextBinding2(@Nullable androidx.databinding.DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Three slots: the root at index 0, then the image view and text view from viewIdMap at
        // indexes 1 and 2.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, viewIdMap));
    }

    private RelativeTextBinding2(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 1 is cast to the image view and slot 2 to the text view, matching the values in
        // viewIdMap.
        super(dataBindingComponent, view, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout1 = relativeLayout;
        // Clears the tag that mapBindings used to find the root layout.
        relativeLayout.setTag(null);
        // Registers the binding on the root view so it can be fetched from that view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true after construction until executeBindings resets the flag to 0.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Accepts every id and ignores its value; this layout binds nothing.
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
