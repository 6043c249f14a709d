/*
 * Binds the AI efficiency layout to the base class's views and sets one shared click listener on
 * the back icon, the send button and the copy action. Two dirty bits, one for a new listener and
 * one for a full invalidation, decide when executeBindings sets the listeners again.
 */
package lib.ocr.app.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

// Binds layout/fragment_aiefficiency_test: its views are tagged binding_1..12 in the order of the base class.
public class FragmentAiefficiencyTestBindingImpl extends FragmentAiefficiencyTestBinding {
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces that with the
     * invalidate bit.
     */
    private long mDirtyFlags = -1;

    public FragmentAiefficiencyTestBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the 15 tagged views of the layout into an array indexed by their
        // tag number; there are no includes or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, null));
    }

    private FragmentAiefficiencyTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (EditText) bindings[3],
                (TextView) bindings[4],
                (EditText) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (View) bindings[8],
                (LinearLayout) bindings[9],
                (TextView) bindings[10],
                (ImageView) bindings[11],
                (TextView) bindings[12]);
        ((View) bindings[0]).setTag(null);
        // Indexes 13 and 14 lie beyond the base class constructor's parameters, so these two
        // fields are assigned here.
        this.labelOne = (TextView) bindings[13];
        this.labelOne.setTag(null);
        this.nestedScrollView = (androidx.core.widget.NestedScrollView) bindings[14];
        this.nestedScrollView.setTag(null);
        this.backIcon.setTag(null);
        this.labelTwo.setTag(null);
        this.inputOne.setTag(null);
        this.labelFour.setTag(null);
        this.clearIcon.setTag(null);
        this.tvInputCount.setTag(null);
        this.btnSend.setTag(null);
        this.view.setTag(null);
        this.llAnswer.setTag(null);
        this.labelFive.setTag(null);
        this.ivAgain.setTag(null);
        this.llCopy.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind; the listener bit 0x1 is added by setClickListener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables handled by id, so the listener can only be set through
        // setClickListener.
        return false;
    }

    @Override
    public void setClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Setting a new listener adds bit 0x1. Flags that were 0 become 0x1, so the next
            // executeBindings sets the new listener.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and reset inside the lock, so a listener set while binding runs
            // marks the flags again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final OnClickListener clickListener = this.clickListener;
        // 0x3 covers both bits. For example, flags of 0x2 right after construction apply the
        // still-null listener, and 0x1 applies a newly set one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backIcon.setOnClickListener(clickListener);
            this.btnSend.setOnClickListener(clickListener);
            // The three views share one listener, which has to tell them apart by the view it is
            // given.
            this.llCopy.setOnClickListener(clickListener);
        }
    }
}
