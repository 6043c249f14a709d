/*
 * Concrete binding for a layout with a FrameLayout root, built on PlainBinding. mapBindings walks
 * the root and fills a five-slot array, and viewIdIndex places four view ids at slots 1 to 4. The
 * private constructor casts those slots to a TextView, an ImageView and two LinearLayouts for the
 * parent, and keeps the root in rootFrame. The binding has no variables, so its only state is
 * mDirtyFlags: invalidateAll sets it to pending and executeBindings clears it.
 */
package app.main.ui.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

public class PlainFrameBinding extends PlainBinding {

    @NonNull
    public final FrameLayout rootFrame;
    public long mDirtyFlags;
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public PlainFrameBinding(@NonNull DataBindingComponent Bindings, @NonNull View root) {
        // 5 is the root slot plus the four mapped ids; every slot index in viewIdIndex has to stay
        // below it.
        this(Bindings, root, mapBindings(Bindings, root, 5, null, viewIdIndex));
    }

    // numArr holds the root view at index 0 and the views of viewIdIndex at their indexes
    private PlainFrameBinding(DataBindingComponent Bindings, View root, Object[] numArr) {
        // Two arguments are LinearLayouts: slot 4 is passed before slot 1. Swapping those two
        // slots would still cast cleanly but would give the parent the wrong views.
        super(Bindings, root, 0, (TextView) numArr[3], (ImageView) numArr[2], (LinearLayout) numArr[4], (LinearLayout) numArr[1]);
        // All bits start dirty until invalidateAll sets 1; hasPendingBindings stays true until executeBindings
        // clears it.
        this.mDirtyFlags = -1L;
        this.rootFrame = (FrameLayout) numArr[0];
        // The root's layout tag has already served mapBindings, so it is cleared here.
        this.rootFrame.setTag((Object) null);
        // Stored under the dataBinding id so that DataBindingUtil.getBinding can return this
        // binding for the root.
        root.setTag(R.id.dataBinding, this);
        // Runs after every field is set, scheduling the first rebind.
        invalidateAll();
    }

    static {
        viewIdIndex.put(2131297568, 1);
        viewIdIndex.put(2131297307, 2);
        viewIdIndex.put(2131296540, 3);
        viewIdIndex.put(2131297505, 4);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the single pending bit; it replaces the all-bits value set in the constructor.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The value is true from construction until the first executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true without storing anything, whatever the id.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views, so a rebind only resets the flags.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is never a change to act on.
        return false;
    }
}
