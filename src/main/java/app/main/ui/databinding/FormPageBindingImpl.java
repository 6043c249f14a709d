/*
 * Binds an editing screen's layout to an EditorCallbacks model and a Boolean flag. The constructor
 * collects the layout's views, and executeBindings wires eleven clickable views to cached
 * Function0 actions that forward clicks to the model, then sets two views' visibility and one
 * view's selection from the flag. Setters store their input, record which input changed as a bit
 * in dirtyFlags, and request a rebind. executeBindings takes and clears those bits under the
 * object lock and redoes only the affected part. The action objects hold the model reference that
 * executeBindings assigns before handing them to the click adapter, so a later model swap
 * retargets the same instances.
 */
package app.main.ui.databinding;

import kotlin.jvm.functions.Function0;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.ocr.main.ui.fragment.EditorCallbacks;
import androidx.databinding.DataBindingComponent;

public class FormPageBindingImpl extends FormPageBinding {
    /**
     * Each action field stays null until the first bind with a non-null model creates it, and the
     * same instance is then reused on every later bind.
     */
    public RotateAction rotateAction;
    public CancelAction cancelAction;
    public FormPageBindingImpl.ConfirmAction confirmAction;
    public RedoAction redoAction;
    public UndoAction undoAction;
    public FormPageBindingImpl.PreviewAction previewAction;
    public ResetAction resetAction;
    public ZoomAction zoomAction;
    public FormPageBindingImpl.FlipAction flipAction;
    public FormPageBindingImpl.FilterAction filterAction;
    public FormPageBindingImpl.CropAction cropAction;
    /**
     * These views are kept by this class itself and not by the base; they come from slots 0, 1,
     * 12, 13, 7 and 8 of the bindings array.
     */
    public final LinearLayout rootLayout;
    public final AppCompatImageView iconView;
    public final LinearLayout panelLayout;
    // bit 0: form model changed, bit 1: submittable changed, bit 2: full rebind
    public long dirtyFlags = -1L;
    public final LinearLayout bottomLayout;
    public final LinearLayout leftLayout;
    public final LinearLayout rightLayout;
    // maps view ids to their index in the bindings array
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    public FormPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 31 slots from the root, with viewIdToIndex placing views
        // found by id, and the private constructor below consumes that array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, null, viewIdToIndex));
    }

    private FormPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast to the view types in the base constructor's parameter order, and a slot
        // holding another view type would throw ClassCastException here. The 0 is the count of
        // observable local fields, which fits onFieldChange never reporting a change.
        super(bindingComponent, root, 0, (TextView) bindings[28], (AppCompatTextView) bindings[5],
                (LinearLayout) bindings[27], (AppCompatTextView) bindings[6], (AppCompatEditText) bindings[19],
                (AppCompatEditText) bindings[21], (ImageView) bindings[29], (ImageButton) bindings[14],
                (ImageView) bindings[9], (LottieAnimationView) bindings[10], (AppCompatImageView) bindings[2],
                (LinearLayout) bindings[16], (LinearLayout) bindings[26], (LinearLayout) bindings[17],
                (LinearLayout) bindings[18], (LinearLayout) bindings[22], (RecyclerView) bindings[30],
                (RelativeLayout) bindings[15], (ConstraintLayout) bindings[20], (AppCompatTextView) bindings[23],
                (AppCompatTextView) bindings[24], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[25]);
        this.subtitleText.setTag((Object) null);
        this.helpText.setTag((Object) null);
        this.clearButton.setTag((Object) null);
        this.avatarImage.setTag((Object) null);
        this.loadingAnimation.setTag((Object) null);
        this.infoIcon.setTag((Object) null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.iconView = (AppCompatImageView) bindings[1];
        this.iconView.setTag((Object) null);
        this.panelLayout = (LinearLayout) bindings[12];
        this.panelLayout.setTag((Object) null);
        this.bottomLayout = (LinearLayout) bindings[13];
        this.bottomLayout.setTag((Object) null);
        this.leftLayout = (LinearLayout) bindings[7];
        this.leftLayout.setTag((Object) null);
        this.rightLayout = (LinearLayout) bindings[8];
        this.rightLayout.setTag((Object) null);
        this.summaryText.setTag((Object) null);
        this.footerText.setTag((Object) null);
        this.statusText.setTag((Object) null);
        // Storing the binding under R.id.dataBinding lets it be found again from its root view.
        root.setTag(R.id.dataBinding, this);
        // dirtyFlags starts at -1, and this call replaces it with bit 2 alone. Both masks in
        // executeBindings include bit 2, so the first pass sets every click action and the
        // visibility.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true while any bit is set, that is, until executeBindings clears them.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 lies in both masks (5 and 6), so the next pass redoes every binding whatever
            // else changed.
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean stateChanged = false;
        // Variable id 2 is the model and id 5 is the flag. Any other id returns false, which
        // reports that this layout has no such variable, and a value of the wrong type throws
        // ClassCastException in the cast.
        switch (variableId) {
            case 2:
                this.setFormModel((EditorCallbacks) variable);
                stateChanged = true;
                break;
            case 5:
                this.setSubmittable((Boolean) variable);
                stateChanged = true;
        }

        return stateChanged;
    }

    @Override
    public void setFormModel(EditorCallbacks formModel) {
        // The field is written before its bit is set, so a pass started by that bit reads the new
        // model.
        this.formModel = formModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }

        // Property id 2 is the same id that setVariable uses for the model.
        this.notifyPropertyChanged(2);
        // The bit set above is acted on only when this scheduled rebind runs executeBindings.
        super.requestRebind();
    }

    @Override
    public void setSubmittable(Boolean Submittable) {
        // Null is accepted here, and executeBindings treats it as false.
        this.submittable = Submittable;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }

        this.notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the bits in one locked step means a setter that runs during
            // this pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Both inputs are read once into locals, so the whole pass uses one value of each.
        EditorCallbacks formModel = this.formModel;
        Boolean Submittable = this.submittable;
        // Mask 5 is bit 0 (model) plus bit 2 (full rebind). For example, after only setSubmittable
        // the flags are 2, and 2 & 5 is 0, so the click wiring below is skipped.
        long dirtyFlag = dirtyFlags & 5L;
        boolean flag2 = false;
        boolean SubmittableWrapper = false;
        ResetAction resetAction = null;
        RotateAction rotateAction = null;
        CropAction cropAction = null;
        FilterAction filterAction = null;
        PreviewAction previewAction = null;
        FlipAction flipAction = null;
        ZoomAction zoomAction = null;
        RedoAction redoAction = null;
        UndoAction undoAction = null;
        CancelAction cancelAction = null;
        ConfirmAction confirmAction = null;
        // With a null model the action locals stay null, so the wiring below hands every view a
        // null action.
        if (dirtyFlag != 0L && formModel != null) {
            // Only viewModel changes on a reused action, so a view that still holds the instance
            // calls the newest model.
            if (this.resetAction == null) {
                resetAction = new ResetAction();
                this.resetAction = resetAction;
            } else {
                resetAction = this.resetAction;
            }

            resetAction.viewModel = formModel;
            if (this.rotateAction == null) {
                rotateAction = new RotateAction();
                this.rotateAction = rotateAction;
            } else {
                rotateAction = this.rotateAction;
            }

            rotateAction.viewModel = formModel;
            if (this.cropAction == null) {
                cropAction = new CropAction();
                this.cropAction = cropAction;
            } else {
                cropAction = this.cropAction;
            }

            cropAction.viewModel = formModel;
            if (this.filterAction == null) {
                filterAction = new FilterAction();
                this.filterAction = filterAction;
            } else {
                filterAction = this.filterAction;
            }

            filterAction.viewModel = formModel;
            if (this.previewAction == null) {
                previewAction = new PreviewAction();
                this.previewAction = previewAction;
            } else {
                previewAction = this.previewAction;
            }

            previewAction.viewModel = formModel;
            if (this.flipAction == null) {
                flipAction = new FlipAction();
                this.flipAction = flipAction;
            } else {
                flipAction = this.flipAction;
            }

            flipAction.viewModel = formModel;
            if (this.zoomAction == null) {
                zoomAction = new ZoomAction();
                this.zoomAction = zoomAction;
            } else {
                zoomAction = this.zoomAction;
            }

            zoomAction.viewModel = formModel;
            if (this.redoAction == null) {
                redoAction = new RedoAction();
                this.redoAction = redoAction;
            } else {
                redoAction = this.redoAction;
            }

            redoAction.viewModel = formModel;
            if (this.undoAction == null) {
                undoAction = new UndoAction();
                this.undoAction = undoAction;
            } else {
                undoAction = this.undoAction;
            }

            undoAction.viewModel = formModel;
            if (this.cancelAction == null) {
                cancelAction = new CancelAction();
                this.cancelAction = cancelAction;
            } else {
                cancelAction = this.cancelAction;
            }

            cancelAction.viewModel = formModel;
            if (this.confirmAction == null) {
                confirmAction = new ConfirmAction();
                this.confirmAction = confirmAction;
            } else {
                confirmAction = this.confirmAction;
            }

            confirmAction.viewModel = formModel;
        }

        // Each view is always paired with the same action. To change what a view does on click,
        // change the action passed to it here.
        if (dirtyFlag != 0L) {
            app.core.main.adapter.ButtonBindingAdapterKt.setOnClickAction(this.subtitleText, cancelAction);
            app.core.main.adapter.ButtonBindingAdapterKt.setOnClickAction(this.helpText, rotateAction);
            app.core.main.adapter.ButtonBindingAdapterKt.setOnClickAction(this.clearButton, redoAction);
            app.core.main.adapter.ButtonBindingAdapterKt.setOnClickAction(this.infoIcon, cropAction);
            app.core.main.adapter.ButtonBindingAdapterKt.setOnClickAction(this.iconView, flipAction);
            app.core.main.adapter.ButtonBindingAdapterKt.setOnClickAction(this.panelLayout, resetAction);
            app.core.main.adapter.ButtonBindingAdapterKt.setOnClickAction(this.bottomLayout, undoAction);
            app.core.main.adapter.ButtonBindingAdapterKt.setOnClickAction(this.leftLayout, zoomAction);
            app.core.main.adapter.ButtonBindingAdapterKt.setOnClickAction(this.rightLayout, filterAction);
            app.core.main.adapter.ButtonBindingAdapterKt.setOnClickAction(this.footerText, previewAction);
            app.core.main.adapter.ButtonBindingAdapterKt.setOnClickAction(this.statusText, confirmAction);
        }

        // Mask 6 is bit 1 (flag) plus bit 2 (full rebind).
        dirtyFlag = dirtyFlags & 6L;
        if (dirtyFlag != 0L) {
            // Null counts as false. With a null flag, avatarImage is visible, loadingAnimation is
            // hidden and summaryText is not selected. With true, the first two swap and
            // summaryText is selected.
            SubmittableWrapper = Submittable == null ? false : Submittable;
            flag2 = !SubmittableWrapper;
            app.core.main.adapter.ButtonBindingAdapterKt.setVisible(this.avatarImage, flag2);
            app.core.main.adapter.ButtonBindingAdapterKt.setVisible(this.loadingAnimation, SubmittableWrapper);
            if (this.summaryText != null) {
                this.summaryText.setSelected(SubmittableWrapper);
            }
        }
    }

    static {
        // Each entry sends the view with that id to the given slot, covering slots 15 through 30
        // of the 31.
        viewIdToIndex.put(2131297895, 15);
        viewIdToIndex.put(2131297485, 16);
        viewIdToIndex.put(2131297494, 17);
        viewIdToIndex.put(2131297532, 18);
        viewIdToIndex.put(2131296842, 19);
        viewIdToIndex.put(2131297920, 20);
        viewIdToIndex.put(2131296848, 21);
        viewIdToIndex.put(2131297550, 22);
        viewIdToIndex.put(2131298257, 23);
        viewIdToIndex.put(2131298294, 24);
        viewIdToIndex.put(2131298405, 25);
        viewIdToIndex.put(2131297492, 26);
        viewIdToIndex.put(2131296542, 27);
        viewIdToIndex.put(2131296440, 28);
        viewIdToIndex.put(2131297244, 29);
        // This entry takes its id from a library R class instead of a literal.
        viewIdToIndex.put(com.hd.rectificationlib.R.id.recyclerView, 30);
    }

    /**
     * Each action class forwards invoke to one EditorCallbacks method and returns null to satisfy
     * Function0. It relies on viewModel being set first, which executeBindings does before passing
     * the action out.
     */
    public static class ConfirmAction implements Function0 {
        public EditorCallbacks viewModel;

        @Override
        public Object invoke() {
            this.viewModel.onConfirm();
            return null;
        }
    }

    public static class UndoAction implements Function0 {
        public EditorCallbacks viewModel;

        @Override
        public Object invoke() {
            this.viewModel.onUndo();
            return null;
        }
    }

    public static class RotateAction implements Function0 {
        public EditorCallbacks viewModel;

        @Override
        public Object invoke() {
            this.viewModel.onRotate();
            return null;
        }
    }

    public static class RedoAction implements Function0 {
        public EditorCallbacks viewModel;

        @Override
        public Object invoke() {
            this.viewModel.onRedo();
            return null;
        }
    }

    public static class CancelAction implements Function0 {
        public EditorCallbacks viewModel;

        @Override
        public Object invoke() {
            this.viewModel.onCancel();
            return null;
        }
    }

    public static class ResetAction implements Function0 {
        public EditorCallbacks viewModel;

        @Override
        public Object invoke() {
            this.viewModel.onReset();
            return null;
        }
    }

    public static class PreviewAction implements Function0 {
        public EditorCallbacks viewModel;

        @Override
        public Object invoke() {
            this.viewModel.onPreview();
            return null;
        }
    }

    public static class FilterAction implements Function0 {
        public EditorCallbacks viewModel;

        @Override
        public Object invoke() {
            this.viewModel.onFilter();
            return null;
        }
    }

    public static class ZoomAction implements Function0 {
        public EditorCallbacks viewModel;

        @Override
        public Object invoke() {
            this.viewModel.onZoom();
            return null;
        }
    }

    public static class CropAction implements Function0 {
        public EditorCallbacks viewModel;

        @Override
        public Object invoke() {
            this.viewModel.onCrop();
            return null;
        }
    }

    public static class FlipAction implements Function0 {
        public EditorCallbacks viewModel;

        @Override
        public Object invoke() {
            this.viewModel.onFlip();
            return null;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field ever starts a rebind; only the setters and
        // invalidateAll do.
        return false;
    }
}
