/*
 * Binds a loading layout made of a frame, a progress bar and a text view, with no variables to
 * apply. The constructor finds the views with mapBindings, hands the progress bar and the text to
 * the superclass, and marks the binding dirty; executeBindings only clears that mark.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
public class LoadingBinding2 extends ProgressBinding2 {

    // Views
    public final FrameLayout rootFrame;

    /**
     * Slots 1 and 2 are found by view id. Slot 0 is the root frame, which the constructor reads
     * directly.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        {
            viewIdMap.put(2131297778, 1);
            viewIdMap.put(2131296452, 2);
        }
    }

    public LoadingBinding2(DataBindingComponent bindingComponent,
                           View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private LoadingBinding2(DataBindingComponent bindingComponent,
                            View root,
                            Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (ProgressBar) bindings[1]
        );

        // View
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);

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
        // Reports every variable id as handled but stores nothing, since this binding has no
        // variables.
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
            // One bit is enough here: it only keeps hasPendingBindings true until the next
            // executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
