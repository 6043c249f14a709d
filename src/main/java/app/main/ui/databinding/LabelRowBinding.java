/*
 * Concrete binding for a row layout whose root is a LinearLayout, built on TitleBarBinding2.
 * mapBindings walks the root and fills a four-slot array, and viewIdIndex places three view ids at
 * slots 1 to 3. The private constructor casts those slots to a TextView, an AppCompatImageView and
 * an AppCompatTextView for the parent, and keeps the root in rootLayout. There are no variables,
 * so the dirty flags only mark the binding pending after invalidateAll and clean after
 * executeBindings.
 */
package app.main.ui.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.library.R;

public class LabelRowBinding extends TitleBarBinding2 {

    @NonNull
    public final LinearLayout rootLayout;
    public long mDirtyFlags;
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public LabelRowBinding(@NonNull DataBindingComponent Bindings, @NonNull View root) {
        // 4 equals the root slot plus the three ids mapped below.
        this(Bindings, root, mapBindings(Bindings, root, 4, null, viewIdIndex));
    }

    static {
        // A static block runs when the class is initialized, so the table is filled before the
        // public constructor reads it, even though the block sits between the two constructors.
        viewIdIndex.put(2131297107, 1);
        viewIdIndex.put(2131298470, 2);
        viewIdIndex.put(2131296537, 3);
    }

    // numArr holds the root view at index 0 and the views of viewIdIndex at their indexes
    private LabelRowBinding(DataBindingComponent component, View view, Object[] objArr) {
        // The parent takes slot 3 first as the TextView, then slot 1 as the image and slot 2 as
        // the AppCompatTextView, so the argument order is not the slot order.
        super(component, view, 0, (TextView) objArr[3], (AppCompatImageView) objArr[1], (AppCompatTextView) objArr[2]);
        // All bits start dirty until invalidateAll sets 1; hasPendingBindings stays true until executeBindings
        // clears it.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) objArr[0];
        // Clears the layout tag that mapBindings used on the root.
        this.rootLayout.setTag((Object) null);
        // This registration is what lets DataBindingUtil.getBinding find this instance from its
        // root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Writing 1 over the constructor's -1 leaves a single pending bit, which
            // executeBindings later resets to 0.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is accepted and ignored.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole rebind; the views are never touched here.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so false tells the framework that no rebind is needed.
        return false;
    }
}
