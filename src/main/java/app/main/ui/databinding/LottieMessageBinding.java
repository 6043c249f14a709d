/*
 * Concrete data binding for a dialog layout with a Lottie animation. It maps eleven views out of
 * the inflated root through viewIndexes, passes ten of them to AnimatedDialogBinding and keeps the
 * root. No variables are bound, so the dirty flag is its only state: construction marks a rebind
 * as pending, and executeBindings clears the flag without writing any view.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.hd.rectificationlib.R;

public class LottieMessageBinding extends AnimatedDialogBinding {
    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;
    public final LinearLayout rootLayout;

    public LottieMessageBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: slot zero is read as the root LinearLayout, and slots one to ten come from
        // viewIndexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, (IncludedLayouts) null
                , viewIndexes));
    }

    // Receives the views found by mapBindings, indexed as in viewIndexes.
    private LottieMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots feed the super call by the numbers in viewIndexes, not in call order. For example,
        // R.id.confirm_button maps to 5, so bindings[5] becomes the first TextView argument.
        super(bindingComponent, root, 0 ,
                (TextView) bindings[5]
                , (TextView) bindings[10]
                , (LinearLayout) bindings[2]
                , (LottieAnimationView) bindings[1]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
        );
        // Starts with every bit set; invalidateAll below replaces it with 1 and requests a rebind.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so the data binding library can find the binding from
        // the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs, since only that method sets the
            // flag to zero.
            if (this.dirtyFlags != 0) {
                return true;
            }
            else {
                return false;
            }
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.message_lottie, 1);
        viewIndexes.put(R.id.cancel_button, 2);
        viewIndexes.put(R.id.state_success, 3);
        viewIndexes.put(R.id.tv_message, 4);
        viewIndexes.put(R.id.confirm_button, 5);
        viewIndexes.put(R.id.tv_title, 6);
        viewIndexes.put(R.id.state_error, 7);
        viewIndexes.put(R.id.state_info, 8);
        viewIndexes.put(R.id.state_warning, 9);
        viewIndexes.put(R.id.loading_progress, 10);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
