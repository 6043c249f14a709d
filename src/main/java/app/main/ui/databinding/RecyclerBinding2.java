/*
 * Concrete binding for a page with a header and a recycler view. It maps six slots, passes slots
 * 2, 4, 5, 1 and 3 to the superclass as image, text, recycler, relative layout and title views,
 * and keeps slot 0 as the root layout. It tracks one dirty bit and has no variables, so
 * setVariable stores nothing and executeBindings only clears the flag that invalidateAll sets.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hd.rectificationlib.R;

public class RecyclerBinding2 extends RecyclerPageBinding {
    /**
     * View ids are keyed to slots 1 to 5 of the six-slot array, with slot 0 left for the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long pendingFlags = -1L;
    public final RelativeLayout rootLayout;

    static {
        viewIdMap.put(2131297895, 1);
        viewIdMap.put(2131296444, 2);
        viewIdMap.put(R.id.tv_title, 3);
        viewIdMap.put(2131296623, 4);
        viewIdMap.put(R.id.recyclerView, 5);
    }

    public RecyclerBinding2(androidx.databinding.DataBindingComponent comp, View root) {
        this(comp, root, ViewDataBinding.mapBindings(comp, root, 6, null, viewIdMap));
    }

    private RecyclerBinding2(androidx.databinding.DataBindingComponent comp, View root, Object[] binding) {
        // The casts run at construction, so a layout holding a different view type in any of these
        // slots throws here.
        super(comp, root, 0, (AppCompatImageView) binding[2], (TextView) binding[4], (RecyclerView) binding[5], (RelativeLayout) binding[1], (AppCompatTextView) binding[3]);
        this.rootLayout = (RelativeLayout) binding[0];
        this.rootLayout.setTag((Object) null);
        // Registers this binding on the root view so the library can find it from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.pendingFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every bit; with no variables there is nothing to push to the views.
            this.pendingFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Single bit: any non-zero value makes hasPendingBindings report work until
            // executeBindings runs.
            this.pendingFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
