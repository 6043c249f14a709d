/*
 * Ties an inflated card layout to its two text views: mapBindings fills a 3-slot array from
 * viewIndexes, slots 1 and 2 go to BaseCardBinding2, and slot 0 is kept as the root CardView.
 * dirtyFlags, guarded by the instance lock, tracks whether a rebind is pending; executeBindings
 * only clears it because nothing is bound.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class CardTextBinding extends BaseCardBinding2 {

    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags = -1;
    public final CardView cardView;

    // Maps view ids to their index in the bindings array
    static {
        viewIndexes.put(2131296466, 1);
        viewIndexes.put(2131298297, 2);
    }

    public CardTextBinding(DataBindingComponent bindingComp, View root) {
        // Length 3 gives slot 0 for the root plus the two mapped ids at 1 and 2.
        this(bindingComp, root, mapBindings(bindingComp, root, 3, null, viewIndexes));
    }

    private CardTextBinding(DataBindingComponent bindingComp, View root, Object[] bindings) {
        super(bindingComp, root, 0,
                (TextView) bindings[1],
                (AppCompatTextView) bindings[2]);
        cardView = (CardView) bindings[0];
        cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Starts true, since dirtyFlags begins at -1 and the constructor then sets it to 1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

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

    /**
     * Accepts any id and keeps no value; executeBindings reads no variables.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
