/*
 * Binds a pager panel layout to a PageActions view model, so five of its views call view-model
 * methods when clicked. setViewModel stores the model and marks bit 0x1 dirty, and invalidateAll
 * marks bit 0x2. Either bit makes executeBindings point five cached action objects at the current
 * model and attach them with setOnClickAction. Each action class wraps one PageActions call as a
 * Kotlin Function0.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.solnoren.aiocr.ui.view.ChildViewPager;

import app.ocr.main.ui.fragment.PageActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class MainPagerBinding extends ViewPagerPanelBinding {

    /**
     * Values are slots in the mapped array; slots 6 to 12 are located by these ids, while slots 0
     * to 5 have no entry in this map.
     */
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();

    static {
        VIEW_ID_INDEX.put(2131297568, 6);
        VIEW_ID_INDEX.put(2131298559, 7);
        VIEW_ID_INDEX.put(2131298611, 8);
        VIEW_ID_INDEX.put(2131298475, 9);
        VIEW_ID_INDEX.put(2131297488, 10);
        VIEW_ID_INDEX.put(2131297243, 11);
        VIEW_ID_INDEX.put(2131298235, 12);
    }

    public final @NonNull LinearLayout rootLayout;

    /**
     * Bit 0x1 means the view model changed and bit 0x2 means invalidateAll ran. The starting value
     * of -1 sets every bit until the constructor's invalidateAll replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public MainPagerBinding(@NonNull DataBindingComponent dataComponent, @NonNull View root) {
        this(dataComponent, root, bindingsOf(dataComponent, root));
    }

    private MainPagerBinding(DataBindingComponent dataComponent, View root, Object[] bindings) {
        // The twelve views go in ViewPagerPanelBinding's parameter order: bindings[2] is first and
        // the ChildViewPager in bindings[8] is last.
        super(dataComponent, root, 0,
                (LinearLayout) bindings[2],
                (TextView) bindings[1],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[4],
                (AppCompatImageView) bindings[11],
                (LinearLayout) bindings[10],
                (LinearLayout) bindings[6],
                (TextView) bindings[12],
                (TextView) bindings[9],
                (LinearLayout) bindings[7],
                (ChildViewPager) bindings[8]);
        // These five views receive click actions in executeBindings; their tags are cleared once
        // mapping has placed them in the array.
        this.headerLayout.setTag(null);
        this.titleText.setTag(null);
        this.tabLayout.setTag(null);
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs after every view field is assigned, so the pass it schedules finds all of them set.
        invalidateAll();
    }

    private static Object[] bindingsOf(
            @NonNull DataBindingComponent dataComponent,
            @NonNull View root
    ) {
        return ViewDataBinding.mapBindings(
                dataComponent,
                root,
                13,
                null,
                VIEW_ID_INDEX
        );
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 1 is accepted, the same id that setViewModel reports through notifyPropertyChanged.
     * The value is cast to PageActions, so a value of another type throws ClassCastException. Any
     * other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((PageActions) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PageActions ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // ORed in so that a pending 0x2 from invalidateAll is kept; both bits lead to the same
            // full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under one lock. A setViewModel call that lands during
        // this pass therefore sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        @Nullable MainPagerBinding.DoneAction doneActionHeaderLayoutKt = null;
        @Nullable MainPagerBinding.PauseAction pauseActionTitleTextKt = null;
        @Nullable PageActions viewModel = this.mViewModel;
        @Nullable MainPagerBinding.ShowHintAction showHintActionTabLayoutKt = null;
        @Nullable MainPagerBinding.HideHintAction hideHintActionRightLayoutKt = null;
        @Nullable MainPagerBinding.NextAction nextActionLeftLayoutKt = null;

        // Example: after setViewModel on a new binding the flags are 0x2 | 0x1 = 0x3, this test
        // passes and each action ends up pointing at that model. With a null model the five locals
        // stay null.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // Actions are created once and re-pointed at the current view model
            showHintActionTabLayoutKt = this.showHintAction;
            if (showHintActionTabLayoutKt == null) {
                showHintActionTabLayoutKt = new MainPagerBinding.ShowHintAction();
                this.showHintAction = showHintActionTabLayoutKt;
            }
            showHintActionTabLayoutKt.controller = viewModel;
            pauseActionTitleTextKt = this.pauseAction;
            if (pauseActionTitleTextKt == null) {
                pauseActionTitleTextKt = new MainPagerBinding.PauseAction();
                this.pauseAction = pauseActionTitleTextKt;
            }
            pauseActionTitleTextKt.controller = viewModel;
            doneActionHeaderLayoutKt = this.doneAction;
            if (doneActionHeaderLayoutKt == null) {
                doneActionHeaderLayoutKt = new MainPagerBinding.DoneAction();
                this.doneAction = doneActionHeaderLayoutKt;
            }
            doneActionHeaderLayoutKt.controller = viewModel;
            hideHintActionRightLayoutKt = this.hideHintAction;
            if (hideHintActionRightLayoutKt == null) {
                hideHintActionRightLayoutKt = new MainPagerBinding.HideHintAction();
                this.hideHintAction = hideHintActionRightLayoutKt;
            }
            hideHintActionRightLayoutKt.controller = viewModel;
            nextActionLeftLayoutKt = this.nextAction;
            if (nextActionLeftLayoutKt == null) {
                nextActionLeftLayoutKt = new MainPagerBinding.NextAction();
                this.nextAction = nextActionLeftLayoutKt;
            }
            nextActionLeftLayoutKt.controller = viewModel;
        }

        // Also runs when the model is null, so each setOnClickAction call then receives null
        // instead of an action.
        if ((dirtyFlags & 0x3L) != 0) {
            app.core.main.adapter.ButtonBindingAdapterKt.setOnClickAction(this.headerLayout, doneActionHeaderLayoutKt);
            app.core.main.adapter.ButtonBindingAdapterKt.setOnClickAction(this.titleText, pauseActionTitleTextKt);
            app.core.main.adapter.ButtonBindingAdapterKt.setOnClickAction(this.tabLayout, showHintActionTabLayoutKt);
            app.core.main.adapter.ButtonBindingAdapterKt.setOnClickAction(this.leftLayout, nextActionLeftLayoutKt);
            app.core.main.adapter.ButtonBindingAdapterKt.setOnClickAction(this.rightLayout, hideHintActionRightLayoutKt);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped; 0x2 alone still passes the 0x3
            // test, so nothing is skipped.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Cached across passes so each view keeps getting the same action object; each stays null
     * until the first pass with a non-null model.
     */
    public PauseAction pauseAction;
    public ShowHintAction showHintAction;
    public DoneAction doneAction;
    public NextAction nextAction;
    public HideHintAction hideHintAction;

    /**
     * Attached to tabLayout. It calls showHint on the model the last pass set and returns null as
     * its Unit result; controller must be set before invoke runs.
     */
    public static class ShowHintAction implements Function0<Unit> {
        public PageActions controller;

        @Override
        public Unit invoke() {
            controller.showHint();
            return null;
        }
    }
    /**
     * Click action for titleText; calls onAction on controller.
     */
    public static class PauseAction implements Function0<Unit> {
        /**
         * Re-pointed on every pass that has a non-null model, so it follows the latest non-null
         * model.
         */
        public PageActions controller;

        @Override
        public Unit invoke() {
            controller.onAction();
            return null;
        }
    }
    /**
     * Attached to headerLayout; it calls onDone on the current model.
     */
    public static class DoneAction implements Function0<Unit> {
        public PageActions controller;

        @Override
        public Unit invoke() {
            controller.onDone();
            return null;
        }
    }
    /**
     * Attached to leftLayout; it calls next on the current model.
     */
    public static class NextAction implements Function0<Unit> {
        public PageActions controller;

        @Override
        public Unit invoke() {
            controller.next();
            return null;
        }
    }
    /**
     * Attached to rightLayout; it calls hideHint on the current model.
     */
    public static class HideHintAction implements Function0<Unit> {
        public PageActions controller;

        @Override
        public Unit invoke() {
            controller.hideHint();
            return null;
        }
    }

    /**
     * No observable fields are tracked, so only setViewModel and invalidateAll trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
