/*
 * Ties an inflated layout with a ProgressBar and a text view to its views: mapBindings fills a
 * 3-slot array, slots 1 and 2 go to ProgressTextBinding2, and slot 0 is kept as the root
 * RelativeLayout. dirtyFlags, guarded by the instance lock, tracks whether a rebind is pending;
 * executeBindings resets it and sets no view.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class ProgressTextBinding extends ProgressTextBinding2 {

    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags = -1;
    public final RelativeLayout rootLayout;

    // Maps view ids to their index in the bindings array
    static {
        viewIndexes.put(2131297743, 1);
        viewIndexes.put(2131298215, 2);
    }
    public ProgressTextBinding(
            DataBindingComponent bindingComp, View root) {
        this(bindingComp, root, mapBindings(bindingComp, root, 3, null, viewIndexes));
    }

    private ProgressTextBinding(DataBindingComponent bindingComp, View root, Object[] bindings) {
        super(bindingComp, root, 0,
                (ProgressBar) bindings[1],
                (AppCompatTextView) bindings[2]);
        rootLayout = (RelativeLayout) bindings[0];
        // Clears only the plain tag; the keyed dataBinding tag written next is stored separately.
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Only the flag is reset; this method sets nothing on the progress bar or the text view.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
