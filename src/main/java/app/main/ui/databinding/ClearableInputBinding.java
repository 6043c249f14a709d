/*
 * Connects a CancelListener item to two text views. labelText gets a callback that calls the
 * item's onCancel, and hintText gets one that calls onComplete. setItem stores the item and flags
 * it, then executeBindings fills two lazily created Function0 callbacks with that item and passes
 * them to setOnClickAction. The callback objects are kept across passes, so a new item only
 * rewrites their value fields.
 */
package app.main.ui.databinding;

import kotlin.jvm.functions.Function0;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.solnoren.frame.views.ClearEditTextView;

import ocr.app.ui.widget.listener.CancelListener;
import androidx.databinding.DataBindingComponent;
public class ClearableInputBinding extends ClearEditFormBinding  {

    /**
     * Maps view ids to array slots for views that mapBindings finds by id rather than by binding
     * tag; here they fill slots 3 and 4 of the 5-slot array.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Created on the first pass that has a non-null item, then kept and reused on later passes.
     */
    public ClearableInputBinding.CancelCallback cancelCallback;

    public ClearableInputBinding.CompleteCallback completeCallback;

    static {
        viewIdMap.put(2131296821, 3);
        viewIdMap.put(2131298564, 4);
    }

    public final androidx.cardview.widget.CardView rootCard;

    public ClearableInputBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIdMap));
    }

    private ClearableInputBinding(DataBindingComponent component, View view, Object[] views) {
        super(component, view, 0
              , (ClearEditTextView)views[3]
              , (TextView)views[1]
              , (TextView)views[2]
              , (View)views[4]);
        // Slot 0 is the root card. Tags are cleared only on the root and on the two text views
        // that get click actions.
        this.rootCard = (CardView) views[0];
        this.rootCard.setTag(null);
        this.labelText.setTag(null);
        this.hintText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (1 == variableId) {
                // The cast throws ClassCastException when id 1 carries something other than a
                // CancelListener; a null passes the cast and is stored as the item.
                setItem((CancelListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setItem(CancelListener item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CancelListener item = this.item;
        // Mask 0x3 covers a new item (0x1) and invalidateAll (0x2). If setItem(a) and then
        // setItem(b) both run before a pass, only b reaches the callbacks.
        long changedFlags = dirtyFlags & 0x3L;
        ClearableInputBinding.CancelCallback cancelAction = null;
        ClearableInputBinding.CompleteCallback completeAction;

        // the callbacks are reused and only point to the current item
        if (changedFlags != 0 && item != null) {
            completeAction = this.completeCallback;
            if (completeAction == null) {
                completeAction = new ClearableInputBinding.CompleteCallback();
                this.completeCallback = completeAction;
            }
            completeAction.value = item;
            cancelAction = this.cancelCallback;
            if (cancelAction == null) {
                cancelAction = new ClearableInputBinding.CancelCallback();
                this.cancelCallback = cancelAction;
            }
            cancelAction.value = item;
        } else {
            // Reached when nothing changed or the item is null. cancelAction is already null from
            // its declaration, so a null item sends null to the adapter for both views.
            completeAction = null;
        }
        // Skipped when no flag in 0x3 is set, so the views keep the actions from the previous
        // pass.
        if (changedFlags != 0) {
            app.core.main.adapter.ButtonBindingAdapterKt.setOnClickAction(this.labelText, cancelAction);
            app.core.main.adapter.ButtonBindingAdapterKt.setOnClickAction(this.hintText, completeAction);
        }
    }

    /**
     * Bound to labelText; invoke reads value only when called, so after a rebind it calls onCancel
     * on the newest item.
     */
    public static class CancelCallback implements Function0 {
        public CancelListener value;

        @Override
        public Object invoke() {
            this.value.onCancel();
            // Function0 returns an Object, and there is no result to report.
            return null;
        }
    }
    /**
     * Bound to hintText and calls onComplete on the same item.
     */
    public static class CompleteCallback implements Function0 {
        public CancelListener value;

        @Override
        public Object invoke() {
            this.value.onComplete();
            return null;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidateAll
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
