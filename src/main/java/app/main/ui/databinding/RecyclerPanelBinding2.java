/*
 * Binds a layout with a ConstraintLayout root and a RecyclerView, passing seven child views to
 * ShadowListBinding and attaching one click listener to four of them. A listener set through
 * setVariable or setClickListener sets dirty bit 1, and invalidateAll sets bit 2. executeBindings,
 * run after requestRebind, takes and clears the flags under the lock and reattaches the listener
 * if either bit was set.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import com.hd.rectificationlib.R;
import com.lihang.ShadowLayout;

public class RecyclerPanelBinding2 extends ShadowListBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout2;
    // View ids mapped to their index in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297566, 5);
        sViewsWithIds.put(2131298391, 6);
        // The RecyclerView's id comes from the imported R class rather than a literal; the other
        // two entries are literal ids.
        sViewsWithIds.put(R.id.recyclerView, 7);
    }

    public RecyclerPanelBinding2(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 is read as the root, 5 to 7 come from the id table, and 1 to 4 are
        // located by mapBindings through layout tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private RecyclerPanelBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (AppCompatImageButton) bindings[1], (ShadowLayout) bindings[4], (LinearLayout) bindings[5], (RecyclerView) bindings[7], (TextView) bindings[6], (TextView) bindings[2]);
        this.rootLayout.setTag(null);
        this.closeButton.setTag(null);
        this.shadowLayout.setTag(null);
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.emptyText.setTag(null);
        // The imported R is the other library's class, so the data binding tag id has to be
        // written fully qualified.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is the only variable; any other id returns false.
        if (1 != variableId) {
            return false;
        }
        setClickListener((View.OnClickListener) variable);
        return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Either bit reapplies the listener to these four views; the RecyclerView and the other
        // id-table views never receive it here.
        if ((dirtyFlagsLocal & 3) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
            this.closeButton.setOnClickListener(clickListener);
            this.shadowLayout.setOnClickListener(clickListener);
            this.emptyText.setOnClickListener(clickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bit 1, but bit 2 still passes the mask in executeBindings and
            // triggers the listener pass.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
