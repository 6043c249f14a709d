/*
 * Binds a layout holding a ClearEditTextView, several text views, an image and a LinearLayout.
 * mapBindings fills a nine-slot array using the id table from the static block. The private
 * constructor casts slots 1 to 8 to the types the superclass expects and keeps the root
 * FrameLayout from slot 0. No variables are bound, so the only state is a dirty flag that
 * invalidateAll sets to request a rebind and executeBindings clears.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solnoren.frame.views.ClearEditTextView;
import com.hd.rectificationlib.R;

public class SearchBarBinding4 extends DialogBinding {

    public static final SparseIntArray sViewsWithIds;
    public final FrameLayout rootLayout;
    public long mDirtyFlags = -1L;

    public SearchBarBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private SearchBarBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: slot 3 comes first as the
        // LinearLayout, slot 2 is the ClearEditTextView and slot 6 is passed as a plain View. The
        // id table and these indices must therefore change together.
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (ClearEditTextView) bindings[2],
                (ImageView) bindings[5], (TextView) bindings[7], (TextView) bindings[1], (TextView) bindings[8],
                (TextView) bindings[4], (View) bindings[6]);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the new binding dirty and schedules its first pass once all fields are set.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    static {
        // Each key is looked up as a view id and its value names the slot; ids 1 to 8 are all
        // listed, so every view except the root is found this way.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298261, 1);
        sViewsWithIds.put(2131296835, 2);
        sViewsWithIds.put(2131296590, 3);
        sViewsWithIds.put(2131298429, 4);
        sViewsWithIds.put(2131297378, 5);
        sViewsWithIds.put(2131298564, 6);
        sViewsWithIds.put(R.id.tv_cancel, 7);
        sViewsWithIds.put(2131298416, 8);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
