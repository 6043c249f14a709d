/*
 * Holds the views of a card layout whose root is a RoundRectView and passes six child views up to
 * ListItemBinding2. The public constructor has mapBindings gather the views into a seven-slot
 * array. The private constructor casts each slot, registers the binding on the root and calls
 * invalidateAll. Binding state is only mDirtyFlags: invalidateAll sets it, executeBindings clears
 * it and hasPendingBindings reports whether it is non-zero. No variable or observable field feeds
 * any view.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
public class CardBinding3 extends ListItemBinding2 {

    /**
     * Maps each child view id to its slot in the bindings array. Slots 1 to 6 come from here, and
     * slot 0 holds the root.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(2131297494, 1);
        sViewIds.put(2131297300, 2);
        sViewIds.put(2131298344, 3);
        sViewIds.put(2131298317, 4);
        sViewIds.put(2131297283, 5);
        sViewIds.put(2131297467, 6);
    }

    /**
     * Starts at -1, but the constructor's invalidateAll call replaces it with 0x1 before any
     * binding runs.
     */
    public long mDirtyFlags = -1L;
    public final io.github.florent37.shapeofview.shapes.RoundRectView cardView;

    public CardBinding3(DataBindingComponent root, View view) {
        this(root, view, mapBindings(root, view, 7, null, sViewIds));
    }

    private CardBinding3(DataBindingComponent root, View view, Object[] bindings) {
        super(root, view, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        // Clearing the root's tag removes the marker mapBindings used to place it in slot 0.
        this.cardView = (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[0];
        this.cardView.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
        // Nothing is stored, and any id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which only clears the flag again.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
