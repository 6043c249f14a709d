/*
 * Binds a list panel layout and routes one click listener to three of its views. setClickListener
 * stores the listener, marks bit 0x2 and requests a rebind, while invalidateAll marks bit 0x4.
 * executeBindings takes and clears the flags under the lock and, when either bit is set, applies
 * the current listener to iconView, titleView and ivClear. setVariable dispatches by variable id,
 * sending id 2 to setClickListener.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hd.rectificationlib.R;

public class SearchListBinding2 extends ListPanelBinding {

    public static final SparseIntArray sViewsWithIds;
    public final LinearLayoutCompat rootLayout;
    public long mDirtyFlags = -1L;

    public SearchListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: slot 0 is the root and slots 4 to 6 are found through the id table. Slots 1
        // to 3 have no table entry, so they are filled from the binding tags the views carry in
        // the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private SearchListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3],
                (AppCompatEditText) bindings[4], (AppCompatImageView) bindings[2], (LinearLayoutCompat) bindings[6],
                (RecyclerView) bindings[5]);
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.ivClear.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for ids 8 and 2 and false for any other id, so a caller can tell whether
        // this layout declares the variable.
        if (8 == variableId) {
            // the title variable is accepted but not bound to any view
            String title = (String) variable;
        } else if (2 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setClickListener call during this pass
            // sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // 0x6 covers the listener bit and the invalidateAll bit; right after construction the
        // flags are 0x4, so the three views receive the listener even though it is still null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.iconView.setOnClickListener(clickListener);
            this.titleView.setOnClickListener(clickListener);
            this.ivClear.setOnClickListener(clickListener);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296850, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(2131297504, 6);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
