/*
 * Binds a dialog panel's layout to a DialogCallback listener, and executeBindings attaches four
 * cached Function0 actions to four views. Each action forwards a click to one listener method.
 * setListener stores the listener, sets bit 0 of dirtyFlags and requests a rebind, while
 * invalidateAll sets bit 1. executeBindings reads and clears the bits under the lock and leaves
 * the views untouched when neither bit is set.
 */
package app.main.ui.databinding;

import kotlin.jvm.functions.Function0;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import ocr.app.ui.widget.listener.DialogCallback;
import androidx.databinding.DataBindingComponent;

public class PanelBinding extends PanelBindingBase {
    public PanelBinding.PolicyClickAction policyClickAction;
    public PanelBinding.CloseAction closeAction;
    public PanelBinding.RefuseAction refuseAction;
    public PanelBinding.AgreeAction agreeAction;
    public final ConstraintLayout rootLayout;
    // bit 0: view model changed, bit 1: full rebind
    public long dirtyFlags = -1L;
    // maps view ids to their index in the bindings array
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    public PanelBinding(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots are mapped, and viewIdToIndex fills slots 5 to 14 by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIdToIndex));
    }

    private PanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, and 0 observable local fields
        // are declared.
        super(bindingComponent, root, 0, (AppCompatImageButton) bindings[4], (LinearLayoutCompat) bindings[3],
                (AppCompatImageView) bindings[14], (AppCompatImageView) bindings[13],
                (AppCompatImageView) bindings[6], (LinearLayoutCompat) bindings[12],
                (LinearLayout) bindings[2], (LinearLayout) bindings[7], (LinearLayout) bindings[5],
                (LinearLayout) bindings[1], (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[10]);
        this.backButton.setTag((Object) null);
        this.toolbar.setTag((Object) null);
        this.contentLayout.setTag((Object) null);
        this.footerLayout.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        // Registering under R.id.dataBinding lets the binding be found from its root view.
        root.setTag(R.id.dataBinding, this);
        // This narrows the initial -1 flags to bit 1, so the first pass wires all four views.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 lies within mask 3 in executeBindings, so every view is rewired.
            this.dirtyFlags = 2;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean stateChanged = false;
        // Only id 2, the listener, is known here, and any other id returns false. setListener
        // sends the same id to notifyPropertyChanged.
        if (2 == variableId) {
            this.setListener((DialogCallback) variable);
            stateChanged = true;
        }

        return stateChanged;
    }

    @Override
    public void setListener(DialogCallback listener) {
        this.listener = listener;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one locked step keeps the bit of a setListener call that
            // runs during this pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        DialogCallback listener = this.listener;
        long dirtyFlag;
        PanelBinding.PolicyClickAction policyClickAction = null;
        PanelBinding.CloseAction closeAction = null;
        PanelBinding.RefuseAction refuseAction = null;
        PanelBinding.AgreeAction agreeAction = null;
        // The labeled blocks pick one of three outcomes. With no bits set, the method returns
        // without touching the views. With bits set and a listener present, it skips the nulling
        // and wires the cached actions. With bits set but no listener, it falls through, nulls
        // every action and wires those nulls.
        bind:
        {
            prepare:
            {
                // For example, setListener leaves the flags at 1, and 1 & 3 is 1, so the views are
                // rewired.
                dirtyFlag = dirtyFlags & 3L;
                if (dirtyFlag != 0L) {
                    if (listener != null) {
                        // Each action is made once and then reused, and reassigning viewModel
                        // retargets any view that still holds it.
                        if (this.policyClickAction == null) {
                            policyClickAction = new PanelBinding.PolicyClickAction();
                            this.policyClickAction = policyClickAction;
                        } else {
                            policyClickAction = this.policyClickAction;
                        }

                        policyClickAction.viewModel = listener;
                        if (this.closeAction == null) {
                            closeAction = new PanelBinding.CloseAction();
                            this.closeAction = closeAction;
                        } else {
                            closeAction = this.closeAction;
                        }

                        closeAction.viewModel = listener;
                        if (this.refuseAction == null) {
                            refuseAction = new PanelBinding.RefuseAction();
                            this.refuseAction = refuseAction;
                        } else {
                            refuseAction = this.refuseAction;
                        }

                        refuseAction.viewModel = listener;
                        if (this.agreeAction == null) {
                            agreeAction = new PanelBinding.AgreeAction();
                            this.agreeAction = agreeAction;
                        } else {
                            agreeAction = this.agreeAction;
                        }

                        agreeAction.viewModel = listener;
                        // Leaving the prepare block here skips the nulling below.
                        break prepare;
                    }
                }

                // This is reached without a listener or with no dirty bits. In the first case the
                // views receive these null actions.
                agreeAction = null;
                refuseAction = null;
                closeAction = null;
                policyClickAction = null;
            }

            if (dirtyFlag != 0L) {
                break bind;
            }

            // With no dirty bits, the views keep the actions they already have.
            return;
        }

        // The four views receive their actions in this fixed pairing, and on a pass without a
        // listener all four receive null.
        app.core.main.adapter.ButtonBindingAdapterKt.setOnClickAction(this.footerLayout, closeAction);
        app.core.main.adapter.ButtonBindingAdapterKt.setOnClickAction(this.backButton, refuseAction);
        app.core.main.adapter.ButtonBindingAdapterKt.setOnClickAction(this.toolbar, agreeAction);
        app.core.main.adapter.ButtonBindingAdapterKt.setOnClickAction(this.contentLayout, policyClickAction);
    }

    static {
        // Slots 5 through 14 are filled by view id.
        viewIdToIndex.put(2131297560, 5);
        viewIdToIndex.put(2131297345, 6);
        viewIdToIndex.put(2131297494, 7);
        viewIdToIndex.put(2131298302, 8);
        viewIdToIndex.put(2131298324, 9);
        viewIdToIndex.put(2131298388, 10);
        viewIdToIndex.put(2131298341, 11);
        viewIdToIndex.put(2131297441, 12);
        viewIdToIndex.put(2131297183, 13);
        viewIdToIndex.put(2131297124, 14);
    }

    /**
     * Each action here calls one DialogCallback method and relies on viewModel being set, which
     * executeBindings does before passing the action out.
     */
    public static class RefuseAction implements Function0 {
        public DialogCallback viewModel;

        @Override
        public Object invoke() {
            this.viewModel.onRefuse();
            // Function0 needs a return value, and these actions have none.
            return null;
        }
    }

    public static class CloseAction implements Function0 {
        public DialogCallback viewModel;

        @Override
        public Object invoke() {
            this.viewModel.close();
            return null;
        }
    }

    public static class AgreeAction implements Function0 {
        public DialogCallback viewModel;

        @Override
        public Object invoke() {
            this.viewModel.onAgree();
            return null;
        }
    }

    public static class PolicyClickAction implements Function0 {
        public DialogCallback viewModel;

        @Override
        public Object invoke() {
            this.viewModel.onPolicyClick();
            return null;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so rebinds come only from setListener and invalidateAll.
        return false;
    }
}
