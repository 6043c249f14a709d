/*
 * Binds a list card with two text views, two buttons and two recycler views. mapBindings fills
 * eight slots and ListItemBindingBase receives the views. A click listener set through
 * setClickHandler is pushed to the texts and buttons on the next binding pass. dirtyFlags carries
 * the pending work between setClickHandler, invalidateAll and executeBindings, and it is read and
 * cleared under the object's lock.
 */
package app.main.ui.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.pytorch.R;

public class ListCardBinding extends ListItemBindingBase {
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // View ids without binding expressions, mapped to their slot in the bindings array
    static {
        // Slot 5 is keyed by a resource id from an imported R class instead of a numeric literal.
        viewIdMap.put(R.id.title, 5);
        viewIdMap.put(2131297924, 6);
        viewIdMap.put(2131297923, 7);
    }

    public ListCardBinding(DataBindingComponent component, View view) {
        // The array has 8 slots: slot 0 is the root and slots 5 to 7 come from the ids in
        // viewIdMap.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, viewIdMap));
    }

    private ListCardBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 7 is passed before slot 6. The superclass parameter order decides which one becomes
        // btnClose.
        super(component, view, 0, (TextView) bindings[3], (TextView) bindings[4], (RecyclerView) bindings[7], (RecyclerView) bindings[6], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        tvBefore.setTag(null);
        tvAfter.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        btnClose.setTag(null);
        btnConfirm.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (1 == variableId) {
            setClickHandler((View.OnClickListener) value);
            return true;
        }
        return false;
    }

    @Override
    public void setClickHandler(View.OnClickListener clickHandler) {
        // Stored in the superclass field clickListener, which executeBindings reads.
        this.clickListener = clickHandler;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener value = this.clickListener;
        // Example: setClickHandler on a freshly built binding turns flags 2 into 3, and 3 & 3 is
        // nonzero, so the four clickable views get the listener. A second pass with nothing new
        // finds 0 and does nothing.
        if ((flags & 3) != 0) {
            this.tvBefore.setOnClickListener(value);
            this.tvAfter.setOnClickListener(value);
            this.btnClose.setOnClickListener(value);
            this.btnConfirm.setOnClickListener(value);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
