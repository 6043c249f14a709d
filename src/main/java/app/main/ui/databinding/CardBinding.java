/*
 * Concrete binding for a layout whose only bound view is a root card, with no variables. It maps
 * one slot, tags the root view with itself, and tracks a single dirty bit that invalidateAll sets
 * and executeBindings clears.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class CardBinding extends BaseBinding2 {
    public long pendingFlags = -1L;
    public final CardView cardView;

    public CardBinding(androidx.databinding.DataBindingComponent comp, View root) {
        // The array length is 1 and no view-id map is passed, so the only slot, index 0, is read
        // back as the card.
        this(comp, root, ViewDataBinding.mapBindings(comp, root, 1, null, null));
    }

    private CardBinding(androidx.databinding.DataBindingComponent comp, View root, Object[] binding) {
        super(comp, root, 0);
        this.cardView = (CardView) binding[0];
        this.cardView.setTag((Object) null);
        // Lets the library find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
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
            this.pendingFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value makes hasPendingBindings report work until executeBindings resets
            // it to 0.
            this.pendingFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
