/*
 * Binds the watermark settings dialog and sends the clicks of nine views to one
 * WaterMarkSettingDialog.WaterMarkActions. The public constructor builds a 13-slot array through
 * mapBindings, with slots 10 to 12 found by id. The private constructor passes ten slots to the
 * superclass and keeps rootLayout, cancelButton and confirmButton itself. setActions, or
 * setVariable with id 1, stores the actions, sets bit 0x1 and schedules a pass. executeBindings
 * creates each of eight Function0 stubs once, points them at the current actions and passes them
 * to ButtonBindingAdapterKt.setOnClickAction. One stub serves two views.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.functions.Function0;

import com.solnoren.aiocr.ui.dialog.WaterMarkSettingDialog;

/**
 * Binds one WaterMarkActions variable to nine clickable views: six option images, contentEditText and the
 * two buttons. Each view's click goes through a listener stub declared below.
 */
public class WatermarkSettingsBindingImpl extends WatermarkSettingsBinding  {

    /**
     * Maps each view id to its bindings slot. Only slots 10 to 12 are found this way, and slots 0
     * to 9 are not listed.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297895, 10);
        sViewsWithIds.put(2131298032, 11);
        sViewsWithIds.put(2131296354, 12);
    }
    // views
    public final RelativeLayout rootLayout;
    /**
     * cancelButton and confirmButton come from slots 1 and 2. They are held by this class rather
     * than by the superclass, so only this class can reach them.
     */
    public final AppCompatImageButton cancelButton;
    public final AppCompatImageButton confirmButton;
    // variables
    
    public RedSelectedAction redSelectedAction;
    
    public ConfirmAction confirmAction;
    
    public BlackSelectedAction blackSelectedAction;
    
    public CancelClickedAction cancelClickedAction;
    
    public WhiteSelectedAction whiteSelectedAction;
    
    public OrangeSelectedAction orangeSelectedAction;
    
    public BlueSelectedAction blueSelectedAction;
    
    public EditContentAction editContentAction;

    /**
     * The constructor's invalidateAll call replaces this all-ones start value with 0x2. Bit 0x1 marks a
     * new watermarkSettings and bit 0x2 comes from invalidateAll. executeBindings acts on either bit.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public WatermarkSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 13 is the highest slot, 12, plus one. A new entry needs a larger count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private WatermarkSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order. Slots 12 and 11 are both
        // AppCompatSeekBar, and the option images at 4 to 9 share one type, so swapping those
        // indexes still casts but hands the superclass the wrong views.
        super(bindingComponent, root, 0
            , (AppCompatSeekBar) bindings[12]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[6]
            , (RelativeLayout) bindings[10]
            , (AppCompatSeekBar) bindings[11]
            , (AppCompatTextView) bindings[3]
            );
        // Clears the tags on the mapped views once mapBindings has placed them in the array.
        this.blackView.setTag(null);
        this.blueView.setTag(null);
        this.noneOption.setTag(null);
        this.orangeView.setTag(null);
        this.redView.setTag(null);
        this.whiteView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cancelButton = (AppCompatImageButton) bindings[1];
        this.cancelButton.setTag(null);
        this.confirmButton = (AppCompatImageButton) bindings[2];
        this.confirmButton.setTag(null);
        this.contentEditText.setTag(null);
        // Stores this binding on the root under the library's dataBinding key, so it can be looked
        // up again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets bit 0x2, so the first executeBindings pass runs even if setActions is never
        // called.
        invalidateAll();
    }

    /**
     * This assigns rather than ORs, so a pending 0x1 bit is dropped. That is harmless because
     * executeBindings tests 0x3 as a whole.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock the setters and executeBindings use, so a bit set on another
            // thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable here, and any other id returns false. A value under id 1 that
        // is not a WaterMarkActions throws ClassCastException at the cast.
        if (1 == variableId) {
            setActions((WaterMarkSettingDialog.WaterMarkActions) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActions(WaterMarkSettingDialog.WaterMarkActions watermarkSettings) {
        // The field is written before the lock is taken to set the bit. executeBindings takes that
        // lock before reading the field, so the pass sees this value or a newer one.
        this.watermarkActions = watermarkSettings;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that variable 1 changed, then schedules the pass that applies
        // it.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * The flags are copied and zeroed in one locked step. A setActions call during this
     * pass sets a fresh bit, which the next pass handles.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The actions are read once into a local, so all eight stubs touched in this pass point at
        // the same object.
        WaterMarkSettingDialog.WaterMarkActions watermarkSettings = watermarkActions;
        // These locals stay null when the actions are null. In that case all nine views are given
        // null, while the stub fields keep the actions they were last given.
        BlackSelectedAction blackSelectedActionDialog = null;
        RedSelectedAction redSelectedActionDialog = null;
        CancelClickedAction cancelClickedActionDialog = null;
        ConfirmAction confirmActionDialog = null;
        WhiteSelectedAction whiteSelectedActionDialog = null;
        OrangeSelectedAction orangeSelectedActionDialog = null;
        BlueSelectedAction blueSelectedActionDialog = null;
        EditContentAction editContentActionDialog = null;

        // Trace: the first pass after setActions(a) sees 0x3 and finds all eight stub fields null.
        // It creates eight stubs, stores them and gives each a. A later setActions(b) reuses those
        // eight objects and only rewrites value to b.
        if ((dirtyFlags & 0x3L) != 0) {
                // listener objects are created once and then only re-pointed at the current actions
                if (watermarkSettings != null) {
                    confirmActionDialog = confirmAction;
                    if (confirmActionDialog == null) {
                        confirmActionDialog = new ConfirmAction();
                        confirmAction = confirmActionDialog;
                    }
                    confirmActionDialog.value = watermarkSettings;
                    redSelectedActionDialog = redSelectedAction;
                    if (redSelectedActionDialog == null) {
                        redSelectedActionDialog = new RedSelectedAction();
                        redSelectedAction = redSelectedActionDialog;
                    }
                    redSelectedActionDialog.value = watermarkSettings;
                    blackSelectedActionDialog = blackSelectedAction;
                    if (blackSelectedActionDialog == null) {
                        blackSelectedActionDialog = new BlackSelectedAction();
                        blackSelectedAction = blackSelectedActionDialog;
                    }
                    blackSelectedActionDialog.value = watermarkSettings;
                    cancelClickedActionDialog = cancelClickedAction;
                    if (cancelClickedActionDialog == null) {
                        cancelClickedActionDialog = new CancelClickedAction();
                        cancelClickedAction = cancelClickedActionDialog;
                    }
                    cancelClickedActionDialog.value = watermarkSettings;
                    whiteSelectedActionDialog = whiteSelectedAction;
                    if (whiteSelectedActionDialog == null) {
                        whiteSelectedActionDialog = new WhiteSelectedAction();
                        whiteSelectedAction = whiteSelectedActionDialog;
                    }
                    whiteSelectedActionDialog.value = watermarkSettings;
                    orangeSelectedActionDialog = orangeSelectedAction;
                    if (orangeSelectedActionDialog == null) {
                        orangeSelectedActionDialog = new OrangeSelectedAction();
                        orangeSelectedAction = orangeSelectedActionDialog;
                    }
                    orangeSelectedActionDialog.value = watermarkSettings;
                    blueSelectedActionDialog = blueSelectedAction;
                    if (blueSelectedActionDialog == null) {
                        blueSelectedActionDialog = new BlueSelectedAction();
                        blueSelectedAction = blueSelectedActionDialog;
                    }
                    blueSelectedActionDialog.value = watermarkSettings;
                    // A single EditContentAction object is created, and the second block hands
                    // that same object to both noneOption and contentEditText.
                    editContentActionDialog = editContentAction;
                    if (editContentActionDialog == null) {
                        editContentActionDialog = new EditContentAction();
                        editContentAction = editContentActionDialog;
                    }
                    editContentActionDialog.value = watermarkSettings;
                }

        }
        // The stub's invoke decides the callback, not the stub's class name. blackView calls
        // onBlackSelected, blueView onBlueSelected, orangeView onOrangeSelected, redView
        // onRedSelected and whiteView onWhiteSelected. noneOption and contentEditText both call
        // onEditContent, cancelButton calls onCancelClicked, and confirmButton calls confirm.
        if ((dirtyFlags & 0x3L) != 0) {

                // All nine calls run on every pass where bit 0x1 or 0x2 is set, even when the stub
                // objects are the same as last time.
                app.core.main.adapter.ButtonBindingAdapterKt.setOnClickAction(this.blackView, blackSelectedActionDialog);
                app.core.main.adapter.ButtonBindingAdapterKt.setOnClickAction(this.blueView, blueSelectedActionDialog);
                app.core.main.adapter.ButtonBindingAdapterKt.setOnClickAction(this.noneOption, editContentActionDialog);
                app.core.main.adapter.ButtonBindingAdapterKt.setOnClickAction(this.orangeView, orangeSelectedActionDialog);
                app.core.main.adapter.ButtonBindingAdapterKt.setOnClickAction(this.redView, redSelectedActionDialog);
                app.core.main.adapter.ButtonBindingAdapterKt.setOnClickAction(this.whiteView, whiteSelectedActionDialog);
                app.core.main.adapter.ButtonBindingAdapterKt.setOnClickAction(this.cancelButton, cancelClickedActionDialog);
                app.core.main.adapter.ButtonBindingAdapterKt.setOnClickAction(this.confirmButton, confirmActionDialog);
                app.core.main.adapter.ButtonBindingAdapterKt.setOnClickAction(this.contentEditText, editContentActionDialog);
        }
    }
    // Listener Stub Implementations
    public static class RedSelectedAction implements Function0<Object> {
        /**
         * executeBindings assigns value only from a non-null WaterMarkActions. invoke calls it with no
         * null check and always returns null.
         */
        public WaterMarkSettingDialog.WaterMarkActions value;
        @Override
        public Object invoke() {
            this.value.onRedSelected();
            return null;
        }
    }
    /**
     * This stub and the six below have the same shape as RedSelectedAction. Each calls one
     * WaterMarkActions method on value and returns null, and executeBindings assigns value only
     * from non-null actions.
     */
    public static class ConfirmAction implements Function0<Object> {
        public WaterMarkSettingDialog.WaterMarkActions value;
        @Override
        public Object invoke() {
            this.value.confirm();
            return null;
        }
    }
    public static class BlackSelectedAction implements Function0<Object> {
        public WaterMarkSettingDialog.WaterMarkActions value;
        @Override
        public Object invoke() {
            this.value.onBlackSelected();
            return null;
        }
    }
    public static class CancelClickedAction implements Function0<Object> {
        public WaterMarkSettingDialog.WaterMarkActions value;
        @Override
        public Object invoke() {
            this.value.onCancelClicked();
            return null;
        }
    }
    public static class WhiteSelectedAction implements Function0<Object> {
        public WaterMarkSettingDialog.WaterMarkActions value;
        @Override
        public Object invoke() {
            this.value.onWhiteSelected();
            return null;
        }
    }
    public static class OrangeSelectedAction implements Function0<Object> {
        public WaterMarkSettingDialog.WaterMarkActions value;
        @Override
        public Object invoke() {
            this.value.onOrangeSelected();
            return null;
        }
    }
    public static class BlueSelectedAction implements Function0<Object> {
        public WaterMarkSettingDialog.WaterMarkActions value;
        @Override
        public Object invoke() {
            this.value.onBlueSelected();
            return null;
        }
    }
    /**
     * The one instance of this stub serves two views, so both clicks reach the same actions
     * object.
     */
    public static class EditContentAction implements Function0<Object> {
        public WaterMarkSettingDialog.WaterMarkActions value;
        @Override
        public Object invoke() {
            this.value.onEditContent();
            return null;
        }
    }

    /**
     * No observable fields are bound, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
