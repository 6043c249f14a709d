/*
 * Binds a LinearLayout holding one TextView to TitleOnlyBinding. mapBindings fills a 2-slot array:
 * the root in slot 0 and the text view in slot 1, placed there by sViewsWithI. The private
 * constructor keeps the root in rootLayout and passes the text view to the base class. dirtyFlags
 * records only whether a rebind is pending.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hd.rectificationlib.R;

import androidx.databinding.DataBindingComponent;
public class TextLinearBindingImpl extends TitleOnlyBinding {

    /**
     * Its single entry maps tv_text to slot 1, so two slots are needed in all.
     */
    public static final SparseIntArray sViewsWithI;

    static {
        sViewsWithI = new SparseIntArray();
        sViewsWithI.put(R.id.tv_text, 1);
    }

    /**
     * Starts at -1, is set to 1 by invalidateAll in the constructor and to 0 by each
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public final LinearLayout rootLayout;

    public TextLinearBindingImpl(
            DataBindingComponent DataBindingComponent,
            View view
    ) {
        this(DataBindingComponent, view, mapBindings(DataBindingComponent, view, 2, null, sViewsWithI));
    }

    private TextLinearBindingImpl(
            DataBindingComponent DataBindingComponent,
            View view,
            Object[] bindings
    ) {
        super(DataBindingComponent, view, 0, (TextView) bindings[1]);
        // The root comes from slot 0 and is kept here rather than in the base class.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores the binding on the root view under the dataBinding id, so it can be fetched back
        // from that view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id; nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
