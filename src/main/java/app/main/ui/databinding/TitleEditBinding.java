/*
 * Concrete binding with no variables for a FrameLayout root holding one EditText and four
 * TextViews. It maps the five child views by id, passes them to InputDialogBinding in that class's
 * parameter order, keeps the root itself and registers on the root view. Rebinding only clears the
 * dirty flag.
 */
package app.main.ui.databinding;

import android.view.View;

import com.hd.rectificationlib.R;

public class TitleEditBinding extends InputDialogBinding {

    /**
     * Slot indexes 1 to 5 follow this listing; slot 0, the root FrameLayout, has no id entry.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.dialogInputed, 2);
        sViewsWithIds.put(R.id.tvRight1, 3);
        sViewsWithIds.put(R.id.tvLeft1, 4);
        sViewsWithIds.put(R.id.tvLeft2, 5);
    }

    // views
    public final android.widget.FrameLayout rootLayout;

    public TitleEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private TitleEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: slot 4 (tvLeft1), slot 5
        // (tvLeft2), slot 2 (dialogInputed, cast to EditText), slot 3 (tvRight1) and slot 1
        // (tv_title).
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.EditText) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Only the root's tag is cleared here.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
        boolean variableSet = true;
        // Reports success for any id without storing anything, since this class declares no
        // variable fields.
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
