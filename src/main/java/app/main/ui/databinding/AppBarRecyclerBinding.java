/*
 * Connects a layout's views to a VipActionListener view model so that taps on four of them call
 * model methods. setViewModel, directly or through setVariable, stores the model, sets a dirty bit
 * and asks for a rebind. executeBindings then reads and clears the bits, points four cached
 * Function0 handlers at the current model and passes them to setOnClickAction. Every read and
 * write of mDirtyFlags happens inside synchronized(this), so a setter can run while a rebind is
 * pending.
 */
package app.main.ui.databinding;

import kotlin.jvm.functions.Function0;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.cashier.VipActionListener;
import androidx.databinding.DataBindingComponent;

public class AppBarRecyclerBinding extends ToolbarPageBinding {

    /**
     * Keys are view ids and values are slots in the array that mapBindings fills, so slots 5 to 23
     * are found by id; slots 0 to 4 are not listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296364, 5);
        sViewsWithIds.put(com.hd.rectificationlib.R.id.toolbar, 6);
        sViewsWithIds.put(2131298227, 7);
        sViewsWithIds.put(2131297929, 8);
        sViewsWithIds.put(2131298454, 9);
        sViewsWithIds.put(2131298281, 10);
        sViewsWithIds.put(2131297501, 11);
        sViewsWithIds.put(2131298302, 12);
        sViewsWithIds.put(2131298324, 13);
        sViewsWithIds.put(2131298388, 14);
        sViewsWithIds.put(2131298334, 15);
        sViewsWithIds.put(2131296467, 16);
        sViewsWithIds.put(2131298282, 17);
        sViewsWithIds.put(2131297277, 18);
        sViewsWithIds.put(2131297183, 19);
        sViewsWithIds.put(2131297124, 20);
        sViewsWithIds.put(2131297882, 21);
        sViewsWithIds.put(2131298418, 22);
        sViewsWithIds.put(com.hd.rectificationlib.R.id.tv_title, 23);
    }
    // views
    public final RelativeLayout rootLayout;
    // cached click handlers bound to the view model
    public CloseActionImpl mViewModelCloseOnOkClickAndroidViewViewOnClickListener;
    public RefreshActionImpl mViewModelFinishOnClickAndroidViewViewOnClickListener;
    public DismissActionImpl mViewModelOnOkClickAndroidViewViewOnClickListener;
    public ExitActionImpl mViewModelOnShowDismissedWxAndroidViewViewOnClickListener;
    // dirty flags: 0x1 view model changed, 0x2 everything invalidated
    public long mDirtyFlags = -1L;

    // Constructor for binding classes

    public AppBarRecyclerBinding(DataBindingComponent $component, View root) {
        // The array has 24 slots, index 0 through 23, which covers the highest index in
        // sViewsWithIds; the private constructor casts each slot to its view type, and a view of
        // another type makes that cast throw ClassCastException.
        this($component, root, ViewDataBinding.mapBindings($component, root, 24, null, sViewsWithIds));
    }

    private AppBarRecyclerBinding(DataBindingComponent $component, View root, Object[] bindings) {
        super($component, root, 0
                , (AppBarLayout) bindings[5]
                , (LinearLayout) bindings[16]
                , (AppCompatTextView) bindings[3]
                , (AppCompatImageView) bindings[20]
                , (AppCompatImageView) bindings[19]
                , (AppCompatImageView) bindings[18]
                , (AppCompatImageButton) bindings[4]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[1]
                , (RelativeLayout) bindings[21]
                , (RecyclerView) bindings[8]
                , (Toolbar) bindings[6]
                , (TextView) bindings[7]
                , (AppCompatTextView) bindings[10]
                , (TextView) bindings[17]
                , (AppCompatTextView) bindings[12]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[15]
                , (AppCompatTextView) bindings[14]
                , (ImageView) bindings[22]
                , (TextView) bindings[23]
                , (LinearLayout) bindings[9]
        );
        // Clears the tag on each mapped view and on the root once mapBindings has read it.
        this.tvTitle.setTag(null);
        this.actionBtn.setTag(null);
        this.headerLayout.setTag(null);
        this.sortLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so the data binding library can
        // find it from the root view later.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first executeBindings, so the click handlers are installed even if no view
        // model is ever set; in that case they are installed as null.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the setters and executeBindings; any nonzero value, including 0x2
        // from the constructor, means a pass has not yet run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // variable id 2 holds the view model
        if (2 == variableId) {
            // The cast throws ClassCastException if id 2 gets an object that is not a
            // VipActionListener; for any other id the method returns false.
            setViewModel((VipActionListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(VipActionListener ViewModel) {
        // The field is written before the dirty bit, so a pass that sees bit 0x1 also sees the new
        // model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // The bit is only ORed in, so several calls before the pass runs still leave just 0x1 set.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and zeroes the flags in one locked step; a setter that runs during the rest of
        // this method sets its bit again and causes a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VipActionListener ViewModel = viewModel;
        DismissActionImpl viewModelOnOkClickAndroidViewViewOnClickListener = null;
        CloseActionImpl viewModelCloseOnOkClickAndroidViewViewOnClickListener = null;
        ExitActionImpl viewModelOnShowDismissedWxAndroidViewViewOnClickListener = null;
        RefreshActionImpl viewModelFinishOnClickAndroidViewViewOnClickListener = null;

        // Each handler is created at most once and reused; a pass only moves its value field to
        // the current model. Example: after setViewModel(m) the flags are 0x1, 0x1 & 0x3 is
        // nonzero, and all four handlers get value m. With a null model the block is skipped and
        // the locals stay null.
        if ((dirtyFlags & 0x3L) != 0 && ViewModel != null) {
            viewModelOnOkClickAndroidViewViewOnClickListener = mViewModelOnOkClickAndroidViewViewOnClickListener;
            if (viewModelOnOkClickAndroidViewViewOnClickListener == null) {
                viewModelOnOkClickAndroidViewViewOnClickListener = new DismissActionImpl();
                mViewModelOnOkClickAndroidViewViewOnClickListener = viewModelOnOkClickAndroidViewViewOnClickListener;
            }
            viewModelOnOkClickAndroidViewViewOnClickListener.value = ViewModel;
            viewModelCloseOnOkClickAndroidViewViewOnClickListener = mViewModelCloseOnOkClickAndroidViewViewOnClickListener;
            if (viewModelCloseOnOkClickAndroidViewViewOnClickListener == null) {
                viewModelCloseOnOkClickAndroidViewViewOnClickListener = new CloseActionImpl();
                mViewModelCloseOnOkClickAndroidViewViewOnClickListener = viewModelCloseOnOkClickAndroidViewViewOnClickListener;
            }
            viewModelCloseOnOkClickAndroidViewViewOnClickListener.value = ViewModel;
            viewModelFinishOnClickAndroidViewViewOnClickListener = mViewModelFinishOnClickAndroidViewViewOnClickListener;
            if (viewModelFinishOnClickAndroidViewViewOnClickListener == null) {
                viewModelFinishOnClickAndroidViewViewOnClickListener = new RefreshActionImpl();
                mViewModelFinishOnClickAndroidViewViewOnClickListener = viewModelFinishOnClickAndroidViewViewOnClickListener;
            }
            viewModelFinishOnClickAndroidViewViewOnClickListener.value = ViewModel;
            viewModelOnShowDismissedWxAndroidViewViewOnClickListener = mViewModelOnShowDismissedWxAndroidViewViewOnClickListener;
            if (viewModelOnShowDismissedWxAndroidViewViewOnClickListener == null) {
                viewModelOnShowDismissedWxAndroidViewViewOnClickListener = new ExitActionImpl();
                mViewModelOnShowDismissedWxAndroidViewViewOnClickListener = viewModelOnShowDismissedWxAndroidViewViewOnClickListener;
            }
            viewModelOnShowDismissedWxAndroidViewViewOnClickListener.value = ViewModel;
        }
        // tvTitle runs onPayWechat, actionBtn runs exit, headerLayout runs onAgreementClick and
        // sortLayout runs onPayAli; with a null model, setOnClickAction receives null for all four
        // views.
        if ((dirtyFlags & 0x3L) != 0) {
            app.core.main.adapter.ButtonBindingAdapterKt.setOnClickAction(this.tvTitle, viewModelOnOkClickAndroidViewViewOnClickListener);
            app.core.main.adapter.ButtonBindingAdapterKt.setOnClickAction(this.actionBtn, viewModelOnShowDismissedWxAndroidViewViewOnClickListener);
            app.core.main.adapter.ButtonBindingAdapterKt.setOnClickAction(this.headerLayout, viewModelCloseOnOkClickAndroidViewViewOnClickListener);
            app.core.main.adapter.ButtonBindingAdapterKt.setOnClickAction(this.sortLayout, viewModelFinishOnClickAndroidViewViewOnClickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * value is assigned in executeBindings before the handler reaches a view; invoke returns null
     * because Function0 must return an Object.
     */
    public static class DismissActionImpl implements Function0 {
        public VipActionListener value;

        @Override
        public Object invoke() {
            value.onPayWechat();
            return null;
        }
    }
    public static class ExitActionImpl implements Function0 {
        public VipActionListener value;

        @Override
        public Object invoke() {
            value.exit();
            return null;
        }
    }
    public static class CloseActionImpl implements Function0 {
        public VipActionListener value;

        @Override
        public Object invoke() {
            value.onAgreementClick();
            return null;
        }
    }
    public static class RefreshActionImpl implements Function0 {
        public VipActionListener value;

        @Override
        public Object invoke() {
            value.onPayAli();
            return null;
        }
    }

    /**
     * The superclass gets a local field count of 0, so no observed field exists and no field
     * change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
