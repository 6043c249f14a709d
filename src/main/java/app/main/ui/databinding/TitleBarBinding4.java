/*
 * Concrete binding for a ConstraintLayout with two Buttons, an icon and a title. Its one variable,
 * id 2, is a DialogActions stored in nestedBinding. Setting it raises dirty bit 0x1.
 * executeBindings then wraps the actions in three cached Function0 objects and passes them to
 * setOnClickAction for the buttons and the icon. Only the title is found by id; the constructor
 * clears the other views' binding tags, tags the root with this binding and requests the first
 * rebind.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ocr.app.ui.widget.listener.DialogActions;

import com.hd.rectificationlib.R;

import kotlin.jvm.functions.Function0;

public class TitleBarBinding4 extends ButtonPairBinding {

    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        // Only slot 4 is looked up by id; slots 1 to 3 have no entry here.
        sViewIds.put(R.id.tv_title, 4);
    }
    // views
    public final ConstraintLayout rootLayout;
    // listeners
    public RefreshAction refreshAction;
    /**
     * Wrappers are created on first need in executeBindings and then kept, so later rebinds reuse
     * the same objects and only change their target.
     */
    public ResetAction resetAction;
    public CloseAction closeAction;

    public TitleBarBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewIds));
    }

    private TitleBarBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[2]
                , (Button) bindings[3]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[4]);
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
        boolean variableSet = true;
        // The cast throws ClassCastException for a value that is not a DialogActions. Any other id
        // returns false.
        if (2 == variableId) {
            this.nestedBinding = (DialogActions) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DialogActions nestedBinding = this.nestedBinding;
        // Example: after construction the flags are 0x2, and setVariable(2, actions) makes them
        // 0x3. The mask is then nonzero, so the wrappers are created or retargeted to those
        // actions.
        long changedFlags = dirtyFlags & 0x3L;
        RefreshAction refreshAction = null;
        CloseAction closeAction;
        ResetAction resetAction;
        if (changedFlags != 0L && nestedBinding != null) {
            refreshAction = this.refreshAction;
            if (refreshAction == null) {
                refreshAction = new RefreshAction();
                this.refreshAction = refreshAction;
            }
            refreshAction.target = nestedBinding;
            closeAction = this.closeAction;
            if (closeAction == null) {
                closeAction = new CloseAction();
                this.closeAction = closeAction;
            }
            closeAction.target = nestedBinding;
            resetAction = this.resetAction;
            if (resetAction == null) {
                resetAction = new ResetAction();
                this.resetAction = resetAction;
            }
            resetAction.target = nestedBinding;
        } else {
            // With no DialogActions set, all three values stay null, and null is what the buttons
            // and icon receive.
            closeAction = null;
            resetAction = null;
        }
        // This test is separate from the one above so the adapters are called whenever the flags
        // changed, even when the actions are null.
        if (changedFlags != 0L) {
            app.core.main.adapter.ButtonBindingAdapterKt.setOnClickAction(this.positiveButton, refreshAction);
            app.core.main.adapter.ButtonBindingAdapterKt.setOnClickAction(this.negativeButton, resetAction);
            app.core.main.adapter.ButtonBindingAdapterKt.setOnClickAction(this.iconView, closeAction);
        }
    }

    /**
     * Used as the negativeButton action. It forwards to the target's onConfirm and returns null as
     * the Function0 result.
     */
    public static class ResetAction implements Function0 {
        public DialogActions target;

        @Override
        public Object invoke() {
            this.target.onConfirm();
            // target is only assigned in executeBindings, and only from a non-null nestedBinding.
            return null;
        }
    }

    /**
     * Used as the iconView action. It forwards to the target's close and returns null.
     */
    public static class CloseAction implements Function0 {
        public DialogActions target;

        @Override
        public Object invoke() {
            this.target.close();
            return null;
        }
    }

    /**
     * Used as the positiveButton action. It forwards to the target's onCancel and returns null.
     */
    public static class RefreshAction implements Function0 {
        public DialogActions target;

        @Override
        public Object invoke() {
            this.target.onCancel();
            return null;
        }
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
