/*
 * Binds the AI content assistant result popup without layout variables: the constructor receives
 * ten mapped views, hands nine to the base class, drops their tags, registers itself on the root
 * and schedules one pass, after which a rebind only resets the dirty flag.
 */
package com.app.main.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

// Binds layout/pop_ai_content_assistant_result: its views are tagged binding_1..9 in the order of the base class.
public class PopAiContentAssistantResultBindingImpl extends PopAiContentAssistantResultBinding {
    /**
     * All bits are set so that hasPendingBindings reports true before the constructor's
     * invalidateAll narrows the value to the single 0x1 bit.
     */
    private long mDirtyFlags = -1;

    public PopAiContentAssistantResultBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: slot 0 is the root and slots 1 to 9 are the tagged views, so no id map is
        // needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, null));
    }

    private PopAiContentAssistantResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (EditText) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[8],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]);
        ((View) bindings[0]).setTag(null);
        // The tags were only needed for mapBindings to locate the views; once each view is held in
        // a field they are removed.
        this.ivClose.setTag(null);
        this.etResult.setTag(null);
        this.tvReport.setTag(null);
        this.btnAgain.setTag(null);
        this.btnStop.setTag(null);
        this.btnCopy.setTag(null);
        this.btnReplace.setTag(null);
        this.clBottom.setTag(null);
        this.clBottomSuccess.setTag(null);
        // Registers this binding on the root view so the data binding library can look it up from
        // that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // The layout declares no variables, so every id is refused and false reports that nothing
        // was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // With nothing bound, clearing the flags is the whole pass; hasPendingBindings then
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
