package app.main.ui.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.hd.rectificationlib.R;

/**
 * Concrete binding for a dialog layout with a LinearLayout root, built on ProgressBinding.
 * mapBindings fills a ten-slot array: the root goes at 0, an included layout at 1, and eight ids
 * from viewIdIndex at slots 2 to 9. The private constructor casts those slots for the parent,
 * binds the included layout when one is present, and keeps the root in rootLayout. No variables
 * are held, so the dirty flags only move between pending and clean.
 */
public class TitledDialogBinding extends ProgressBinding {


    @NonNull
    public final LinearLayout rootLayout;
    public long mDirtyFlags;
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public TitledDialogBinding(@NonNull DataBindingComponent Bindings, @NonNull View root) {
        // 10 covers the root, the included view at 1 and the eight mapped ids at 2 to 9.
        this(Bindings, root, mapBindings(Bindings, root, 10, null, viewIdIndex));
    }

    // numArr holds the root view at index 0, an included layout at 1 and the views of viewIdIndex at their indexes
    private TitledDialogBinding(DataBindingComponent Bindings, View root, Object[] numArr) {
        // The parent's order is not slot order: slot 3 is the image, slot 6 the ProgressBar, and
        // slot 2, the title id, is passed last. Five of the arguments are AppCompatTextView, so
        // swapping two of them would go unnoticed.
        super(Bindings, root, 0, (AppCompatImageView) numArr[3], (ProgressBar) numArr[6], (AppCompatTextView) numArr[9], (AppCompatTextView) numArr[5], (TextView) numArr[4], (AppCompatTextView) numArr[8], (AppCompatTextView) numArr[7], (AppCompatTextView) numArr[2]);
        // All bits start dirty until invalidateAll sets 1; hasPendingBindings stays true until executeBindings
        // clears it.
        this.mDirtyFlags = -1L;
        // No id in viewIdIndex points at slot 1, so that entry can be null;
        // SimpleLinearBinding.bind runs only when a view is there.
        if (numArr[1] != null) {
            SimpleLinearBinding.bind((View) numArr[1]);
        }
        this.rootLayout = (LinearLayout) numArr[0];
        this.rootLayout.setTag((Object) null);
        // Fully qualified because the imported R is the other library's; this tag lets
        // DataBindingUtil.getBinding return this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first rebind after every field, including the included layout's binding,
        // has been set up.
        invalidateAll();
    }

    static {
        // Slots 2 and 9 use named ids from the imported R, while the other slots use fixed
        // numbers.
        viewIdIndex.put(R.id.tv_title, 2);
        viewIdIndex.put(2131297248, 3);
        viewIdIndex.put(2131298344, 4);
        viewIdIndex.put(2131298288, 5);
        viewIdIndex.put(2131297780, 6);
        viewIdIndex.put(2131298372, 7);
        viewIdIndex.put(2131298361, 8);
        viewIdIndex.put(R.id.tv_cancel, 9);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 1 replaces the constructor's -1 with a single pending bit.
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
        // Any id is accepted and nothing is stored.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // A rebind only resets the flags.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
