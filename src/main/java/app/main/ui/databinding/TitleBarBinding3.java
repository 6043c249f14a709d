/*
 * Binds a title bar whose root is a LinearLayout, with no variables or listeners. mapBindings
 * fills a four-slot array, with slots 1 to 3 found through the ids in sViewsWithIds. The private
 * constructor passes slots 3, 1 and 2 to TitleBindingBase2 as an image view, a LinearLayout and a
 * TextView. The binding then registers on root and marks itself dirty; executeBindings only clears
 * the flags.
 */
package app.main.ui.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class TitleBarBinding3 extends TitleBindingBase2 {

    /**
     * Maps three view ids to slots 1, 2 and 3; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131297498, 1);
        sViewsWithIds.put(2131298472, 2);
        sViewsWithIds.put(2131297179, 3);

    }
    public final LinearLayout rootLayout;

    public TitleBarBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the views collected by mapBindings.
    private TitleBarBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[3], (LinearLayout) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing, so a value set here has no effect on the views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
