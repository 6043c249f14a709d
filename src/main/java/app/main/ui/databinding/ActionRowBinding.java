/*
 * Binds an action-row layout. One mapBindings pass finds the row's views, ToolbarBinding3 receives
 * them, and a single click listener is then applied to the three texts and the action button.
 * Setting the listener or invalidating sets bits in dirtyFlags and asks for a rebind.
 * executeBindings later reads and clears those bits under the same lock, and it pushes the
 * listener to the views when bit 1 or bit 2 is set.
 */
package app.main.ui.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class ActionRowBinding extends ToolbarBinding3 {
    public final LinearLayout rootLayout;
    /**
     * Bit 1 means the click handler changed and bit 2 means everything must be rebound. The
     * constructor's call to invalidateAll replaces the starting -1 with 2.
     */
    public long dirtyFlags = -1;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // View ids without binding expressions, mapped to their slot in the bindings array
    static {
        viewIdMap.put(2131297300, 6);
        viewIdMap.put(2131298288, 7);
    }

    public ActionRowBinding(DataBindingComponent component, View view) {
        // mapBindings walks the view tree into an 8-slot array, and a slot stays null when no
        // matching view is found.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, viewIdMap));
    }

    private ActionRowBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (ImageButton) bindings[1], (ImageView) bindings[6], (TextView) bindings[7]);
        textFirst.setTag(null);
        textSecond.setTag(null);
        textThird.setTag(null);
        buttonAction.setTag(null);
        // Slot 5 is bound with SimpleLinearBinding only when a view was found there.
        if (bindings[5] != null) {
            SimpleLinearBinding.bind((View) bindings[5]);
        }
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        view.setTag(R.id.dataBinding, this);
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
        this.clickHandler = clickHandler;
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
        View.OnClickListener value = this.clickHandler;
        // Example: right after construction flags is 2, and 2 & 3 is nonzero, so the current
        // handler, possibly null, is applied to all four views.
        if ((flags & 3) != 0) {
            this.textFirst.setOnClickListener(value);
            this.textSecond.setOnClickListener(value);
            this.textThird.setOnClickListener(value);
            this.buttonAction.setOnClickListener(value);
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
