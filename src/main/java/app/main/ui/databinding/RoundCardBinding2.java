/*
 * Concrete binding for a layout with a RoundRectView root, built on ShapeBinding. mapBindings
 * walks the root and fills a ten-slot array, and viewIdIndex places nine view ids at slots 1 to 9.
 * The private constructor casts those slots for the parent in its own parameter order, and keeps
 * the root in roundRect. The binding has no variables, so its only state is mDirtyFlags:
 * invalidateAll sets it to pending and executeBindings clears it.
 */
package app.main.ui.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.library.R;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public class RoundCardBinding2 extends ShapeBinding {


    @NonNull
    public final RoundRectView roundRect;
    public long mDirtyFlags;
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public RoundCardBinding2(@NonNull DataBindingComponent Bindings, @NonNull View root) {
        // 10 is the root slot plus the nine ids mapped at 1 to 9.
        this(Bindings, root, mapBindings(Bindings, root, 10, null, viewIdIndex));
    }

    // numArr holds the root view at index 0 and the views of viewIdIndex at their indexes
    private RoundCardBinding2(DataBindingComponent Bindings, View root, Object[] numArr) {
        // Argument order differs from slot order: slot 1 is the FrameLayout, slots 9, 8 and 2 are
        // the three images in that order, and slot 3 is the LinearLayoutCompat. The four text
        // views follow, taken from slots 5, 7, 4 and 6. Any id mapped to a view of another type
        // would fail its cast here.
        super(Bindings, root, 0, (FrameLayout) numArr[1], (AppCompatImageView) numArr[9], (AppCompatImageView) numArr[8], (AppCompatImageView) numArr[2], (LinearLayoutCompat) numArr[3], (AppCompatTextView) numArr[5], (AppCompatTextView) numArr[7], (AppCompatTextView) numArr[4], (AppCompatTextView) numArr[6]);
        // All bits start dirty until invalidateAll sets 1; hasPendingBindings stays true until executeBindings
        // clears it.
        this.mDirtyFlags = -1L;
        this.roundRect = (RoundRectView) numArr[0];
        // Clears the root's layout tag, which mapBindings has already used.
        this.roundRect.setTag((Object) null);
        // This lets DataBindingUtil.getBinding return this binding when given the root view.
        root.setTag(R.id.dataBinding, this);
        // Must come after the field assignments, because it schedules a rebind of the finished
        // binding.
        invalidateAll();
    }

    static {
        viewIdIndex.put(2131296893, 1);
        viewIdIndex.put(2131297301, 2);
        viewIdIndex.put(2131297515, 3);
        viewIdIndex.put(2131298354, 4);
        viewIdIndex.put(2131298249, 5);
        viewIdIndex.put(2131298356, 6);
        viewIdIndex.put(2131298338, 7);
        viewIdIndex.put(2131297283, 8);
        viewIdIndex.put(2131297231, 9);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the constructor's -1 with the one bit this binding uses.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The value is true from construction until executeBindings resets the flags.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and nothing is stored.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // The rebind touches no views; it only marks the binding clean.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change can never request a rebind.
        return false;
    }
}
