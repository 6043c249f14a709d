/*
 * Wires the inflated fragment_copy_and_move tree to RecyclerPanelBindingBase. mapBindings fills
 * seven slots, the four buttons by their binding tags and the title and list through the id table.
 * setClickListener, or setVariable with id 1, stores the listener, and executeBindings hands it to
 * all four buttons when a flag is set.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.aiocr.R;

// Binds layout/fragment_copy_and_move: the four buttons by tag binding_1..4, title and list by id.
public class RecyclerPanelBindingBaseImpl extends RecyclerPanelBindingBase {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The root takes slot 0 and the tagged buttons take slots 1 to 4, so the ids start at 5.
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    private long mDirtyFlags = -1;

    public RecyclerPanelBindingBaseImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private RecyclerPanelBindingBaseImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (ImageView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (RecyclerView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // Only the tagged views have their tags cleared; the title and list were found by id, so
        // their tags are left alone.
        this.btnBack.setTag(null);
        this.btnClose.setTag(null);
        this.btnCreateFolder.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports property 1 as changed to any registered callbacks, then schedules the rebind
        // that applies the listener.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 1 is the click listener; the cast throws ClassCastException if another type
        // is passed under that id.
        if (1 == variableId) {
            setClickListener((View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;
        // Either bit triggers the wiring: 0x1 from setClickListener, 0x2 from invalidateAll. With
        // a null listener each button gets null, which drops any earlier one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnBack.setOnClickListener(clickListener);
            this.btnClose.setOnClickListener(clickListener);
            this.btnCreateFolder.setOnClickListener(clickListener);
            this.confirmButton.setOnClickListener(clickListener);
        }
    }
}
