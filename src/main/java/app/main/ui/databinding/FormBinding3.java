/*
 * Concrete binding for a form layout that extends ArticlePopBinding. The public constructor has
 * ViewDataBinding.mapBindings walk the root view and fill a 9-slot array, with viewIdIndex giving
 * each view id its slot. The private constructor then casts those slots to the view types the
 * parent constructor expects. No variables or observed fields are kept, so the dirty flags only
 * move between pending, set by invalidateAll, and clean, cleared by executeBindings.
 */
package app.main.ui.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.library.R;

public class FormBinding3 extends ArticlePopBinding {


    @NonNull
    public final FrameLayout rootFrame;
    public long mDirtyFlags;
    /**
     * Static and filled once in the static block, before any instance can read it; it maps eight
     * view ids to slots 1 to 8, because slot 0 is kept for the root.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    public FormBinding3(@NonNull DataBindingComponent Bindings, @NonNull View root) {
        // 9 is the array length: the root at 0 plus the eight mapped ids at 1 to 8. If an id is
        // mapped to 9 or higher without raising this number, its slot falls outside the array.
        this(Bindings, root, mapBindings(Bindings, root, 9, null, viewIdIndex));
    }

    // objArr holds the root view at index 0 and the views of viewIdIndex at their indexes
    private FormBinding3(DataBindingComponent component, View view, Object[] objArr) {
        // The casts follow the parent's parameter order rather than slot order: the view at slot 8
        // goes first as the AppCompatTextView, and slot 1 goes third as the second
        // ConstraintLayout.
        super(component, view, 0, (AppCompatTextView) objArr[8], (ConstraintLayout) objArr[5], (ConstraintLayout) objArr[1], (EditText) objArr[6], (ImageView) objArr[3], (TextView) objArr[2], (TextView) objArr[4], (TextView) objArr[7]);
        // All bits start dirty until invalidateAll sets 1; hasPendingBindings stays true until executeBindings
        // clears it.
        this.mDirtyFlags = -1L;
        this.rootFrame = (FrameLayout) objArr[0];
        // Clears the layout tag on the root, which mapBindings has already used to find the views.
        this.rootFrame.setTag((Object) null);
        // Storing the binding under the dataBinding id lets DataBindingUtil.getBinding recover it
        // from the root view later.
        view.setTag(R.id.dataBinding, this);
        // Puts the flags in the pending state and schedules a rebind, so the first executeBindings
        // runs after construction.
        invalidateAll();
    }

    static {
        viewIdIndex.put(2131296711, 1);
        viewIdIndex.put(2131298277, 2);
        viewIdIndex.put(2131297262, 3);
        viewIdIndex.put(2131298278, 4);
        viewIdIndex.put(2131296695, 5);
        viewIdIndex.put(2131296830, 6);
        viewIdIndex.put(2131298374, 7);
        viewIdIndex.put(2131296542, 8);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses; assigning it replaces the constructor's
            // -1, which had every bit set.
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
        // Returns true for every id but stores nothing, so a caller cannot tell a known variable
        // from an unknown one.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // No views are set here, so a rebind only clears the flags, and hasPendingBindings
            // then returns false until the next invalidateAll.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }
}
