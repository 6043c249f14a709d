/*
 * Concrete data binding for a title bar whose RelativeLayout root holds one text view, with no
 * variables or binding expressions. It maps two slots, passes the text view to the base class, and
 * keeps a single dirty bit that invalidateAll sets and executeBindings clears.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;
public class TitleBarBinding6 extends BaseTitleBarBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // One id-mapped view sits in slot 1, and slot 0 is the root, so mapBindings gets two
        // slots.
        sViewsWithIds.put(2131298309, 1);
    }
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout mboundView0;

    public TitleBarBinding6(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private TitleBarBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This is called after every field is assigned and the root is tagged; it sets flag 0x1
        // and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
