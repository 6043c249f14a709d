/*
 * Binds a search bar layout with no variables: a clearable edit text, three text views and a plain
 * view inside a root frame. The constructor maps six slots, passes five views to the superclass
 * and keeps the root frame. The dirty flag only reports a pending pass until executeBindings
 * clears it.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.solnoren.frame.views.ClearEditTextView;
import com.hd.rectificationlib.R;

import androidx.databinding.DataBindingComponent;
public class SearchInputBinding extends SearchInputBinding2 {

    // Views
    public final FrameLayout rootLayout;

    /**
     * Slots 1 to 5 are found by view id, one of them through R.id.tv_cancel. Slot 0 is the root
     * frame and has no entry here.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        {
            viewIdMap.put(2131298261, 1);
            viewIdMap.put(2131296835, 2);
            viewIdMap.put(2131298564, 3);
            viewIdMap.put(R.id.tv_cancel, 4);
            viewIdMap.put(2131298416, 5);
        }
    }

    public SearchInputBinding(DataBindingComponent bindingComponent,
                              View root) {
        // The count 6 covers slot 0 and the five mapped slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private SearchInputBinding(DataBindingComponent bindingComponent,
                               View root,
                               Object[] bindings) {
        super(bindingComponent, root, 0
                , (ClearEditTextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (View) bindings[3]
        );

        // View
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Set View Binding
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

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
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing it, because this layout has no variables to apply.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, since no view value depends on a variable.
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Sets the single pending bit and schedules a pass that will only clear it again.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
