/*
 * Binds a dialog layout of three image views, a progress bar and five text views under a linear
 * root, with no variables. The constructor maps eleven slots and passes nine views to the
 * superclass. It binds the view at slot 1 through IncludedLayoutBinding when that view exists, and
 * keeps the root. invalidateAll sets the dirty flag and executeBindings clears it without changing
 * any view.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.hd.rectificationlib.R;

import androidx.databinding.DataBindingComponent;
public class TitleDialogBinding extends ImageProgressBinding {

    // Views
    public final LinearLayout rootLayout;

    /**
     * Slots 2 to 10 are found by id, with tv_title and tv_cancel taken from the imported R class.
     * Slot 0, the root, and slot 1 are not in this map.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        {
            viewIdMap.put(R.id.tv_title, 2);
            viewIdMap.put(2131297248, 3);
            viewIdMap.put(2131297244, 4);
            viewIdMap.put(2131297234, 5);
            viewIdMap.put(2131298288, 6);
            viewIdMap.put(2131297780, 7);
            viewIdMap.put(2131298372, 8);
            viewIdMap.put(2131298361, 9);
            viewIdMap.put(R.id.tv_cancel, 10);
        }
    }

    public TitleDialogBinding(DataBindingComponent bindingComponent,
                              View root) {
        // 11 covers slots 0 through 10; 10 is the highest index that the private constructor
        // reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    private TitleDialogBinding(DataBindingComponent bindingComponent,
                               View root,
                               Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[5]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[3]
                , (ProgressBar) bindings[7]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[2]
        );

        // View
        if (bindings[1] != null) {
            // Runs only when mapBindings filled slot 1, so a layout without that view skips the
            // call instead of passing null.
            IncludedLayoutBinding.bind((View) bindings[1]);
        }
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Set View Binding
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Replaces the -1 from the field initializer with a single pending bit, so
        // hasPendingBindings stays true until the first pass.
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
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
