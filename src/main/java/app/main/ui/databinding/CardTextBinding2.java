/*
 * Binds a layout whose root is a CardView holding two text views. The two children go to the
 * TextPairBinding parent, and the card itself is kept in cardView1. The layout has no variables,
 * so the rebind cycle only moves a dirty flag: invalidateAll raises it, hasPendingBindings reports
 * it, and executeBindings clears it without touching any view.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class CardTextBinding2 extends TextPairBinding {
    @NonNull
    public final CardView cardView1;

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(2131296504, 1);
        viewIdMap.put(2131298297, 2);
    }

    public CardTextBinding2(@Nullable androidx.databinding.DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Three slots: the root card at index 0, and the two ids from viewIdMap at indexes 1 and
        // 2.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, viewIdMap));
    }

    private CardTextBinding2(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (TextView) bindings[1], (AppCompatTextView) bindings[2]);
        CardView cardView = (CardView) bindings[0];
        this.cardView1 = cardView;
        // Clears the tag that mapBindings used to find the card.
        cardView.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, including the initial -1 that the constructor's
            // invalidateAll replaces with 1.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Accepts every id and ignores the value, because nothing in this layout is bound.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
