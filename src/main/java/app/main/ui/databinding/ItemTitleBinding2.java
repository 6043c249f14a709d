/*
 * Concrete binding for a title layout with a FrameLayout root and four AppCompatTextViews. The
 * public constructor gets five slots from mapBindings using viewIdMap. The private one passes
 * slots 4, 1, 3 and 2 to the superclass in that order and keeps slot 0 as rootLayout. No variables
 * are declared, so the only state is dirtyFlags, raised by invalidateAll and cleared by
 * executeBindings.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;
public class ItemTitleBinding2 extends FourTextBindingBase {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Values 1 to 4 are the text views' slots. All four views share one type, so a swapped
        // value would still compile and quietly move a text view into another superclass field.
        viewIdMap.put(2131298284, 1);
        viewIdMap.put(2131298402, 2);
        viewIdMap.put(2131298329, 3);
        viewIdMap.put(2131298272, 4);
    }
    public long dirtyFlags = -1L;
    @NonNull
    public final FrameLayout rootLayout;

    public ItemTitleBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers the root at index 0 and the four mapped text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private ItemTitleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters here: the four arguments share one type, so only these indices decide
        // which view goes into which field.
        super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[2]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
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

    /**
     * There are no expressions to evaluate, so clearing the flag under the lock is the whole pass.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets rather than ORs the flag, replacing any pending bits before requestRebind is called.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // This layout declares no variables, so every id is accepted.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
