/*
 * Binds a layout with a LinearLayout root, a text view found by tag, an edit field, a row layout,
 * a RecyclerView and one more view kept as btnOk. The public constructor maps six slots. The
 * private constructor passes four of them to the superclass, keeps slot 5 as btnOk and keeps slot
 * 0 as the root. A click listener set through setVariable or setClickListener marks bit 0x1 and
 * schedules a rebind. executeBindings then places the listener on the text view, the only view
 * with a binding.
 */
package app.main.ui.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.hd.rectificationlib.R;

public class RecyclerSearchBinding extends RecyclerBinding {

    /**
     * Slot 1 is absent from this map because that view is found by its layout tag. Two entries
     * take their ids from an imported R class instead of numeric literals.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297508, 2);
        sViewsWithIds.put(2131296850, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.btn_ok, 5);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout root;

    public RecyclerSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private RecyclerSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.EditText) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
        this.textView.setTag(null);
        // btnOk is assigned here rather than through the super constructor, and it is cast only to
        // View.
        this.btnOk = (View) bindings[5];
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the all bit. It is part of the 0x3 mask in executeBindings, so a full
            // invalidate reapplies the listener even when none was set, in which case the listener
            // is null.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1, the id that setClickListener reports through notifyPropertyChanged, is
        // accepted. Any other id returns false.
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // The OR keeps the all bit if it is still pending, so a first rebind stays a full one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock. A setter running alongside this call
            // therefore either lands in this pass or sets a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // 0x3 covers the listener bit 0x1 and the all bit 0x2. For example, after only
        // setClickListener, dirtyFlags is 0x1 and 0x1 & 0x3 is 1, so the listener is applied. A
        // null listener is applied the same way.
        if ((dirtyFlags & 0x3L) != 0) {

            this.textView.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
