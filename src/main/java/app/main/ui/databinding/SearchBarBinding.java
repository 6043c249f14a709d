/*
 * Binds a search bar layout of seven slots mapped from the root: slot 0 becomes the root frame
 * kept here, and slots 1 to 6 go to the parent binding, led by a ClearEditTextView. No variables
 * are stored and executeBindings updates nothing, so the dirty flag only records that a pass is
 * pending between construction or invalidateAll and the next executeBindings.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solnoren.frame.views.ClearEditTextView;
import com.hd.rectificationlib.R;

public class SearchBarBinding extends ClearEditBinding {

    /**
     * Six ids map to slots 1 to 6; the slot 5 key comes from the R.id.tv_cancel constant of the
     * imported resource class instead of a literal.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();

    static {
        viewIndices.put(2131298261, 1);
        viewIndices.put(2131298458, 2);
        viewIndices.put(2131296835, 3);
        viewIndices.put(2131298564, 4);
        viewIndices.put(R.id.tv_cancel, 5);
        viewIndices.put(2131298416, 6);
    }

    public final FrameLayout rootFrame;

    public long dirtyFlags = -1L;

    public SearchBarBinding(androidx.databinding.DataBindingComponent bindings, View root) {
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 7, null, viewIndices));
    }

    private SearchBarBinding(androidx.databinding.DataBindingComponent bindings, View root, Object[] views) {
        // Slot order differs from argument order, since slot 3 is passed first and slot 4 last as
        // a plain View, so changing viewIndices means checking these casts.
        super(bindings, root, 0, (ClearEditTextView) views[3],
                (TextView) views[5], (TextView) views[1],
                (TextView) views[6], (TextView) views[2],
                (View) views[4]);

        this.rootFrame = (FrameLayout) views[0];
        this.rootFrame.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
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
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
