/*
 * Binds a settings row layout: an icon, two LinearLayouts and six text views taken from mapped
 * slots, plus a RelativeLayout root. A click handler can be passed through setVariable or
 * setClickHandler, but neither stores it and no view is wired to it. executeBindings therefore
 * only clears the dirty flags. invalidateAll sets bit 0x2, and no code in this class ever sets
 * 0x1.
 */
package app.main.ui.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SettingsItemBinding2 extends SettingsItemBindingBase {
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297153, 1);
        sViewsWithIds.put(2131298463, 2);
        sViewsWithIds.put(2131298444, 3);
        sViewsWithIds.put(2131297538, 4);
        sViewsWithIds.put(2131298499, 5);
        sViewsWithIds.put(2131298481, 6);
        sViewsWithIds.put(2131297539, 7);
        sViewsWithIds.put(2131298482, 8);
        sViewsWithIds.put(2131298483, 9);
    }
    // views
    public final android.widget.RelativeLayout rootLayout;

    public SettingsItemBinding2(DataBindingComponent bindingComponent, View root) {
        // There are ten slots: 0 for the root and 1 to 9 for the nine ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private SettingsItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots reach the base class out of numeric order (1, 4, 7, 3, 2, 6, 8, 9, 5). The
        // base class's parameter order, not the slot number, decides which field each view lands
        // in.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 1 returns true after the cast, so a caller sees the handler as accepted. Any other id
        // returns false.
        boolean variableSet = true;
        if (1 == variableId) {
            // only checks the type; this layout binds no listener
            android.view.View.OnClickListener clickHandler = (android.view.View.OnClickListener) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Left empty: the listener is dropped, no dirty bit is set and no rebind is requested.
     */
    @Override
    public void setClickHandler(android.view.View.OnClickListener ClickHandler) {
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
