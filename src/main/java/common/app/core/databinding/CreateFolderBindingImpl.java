/*
 * Implements the new-folder chooser binding. setClickHandler and invalidateAll set dirty bits and
 * request a rebind. executeBindings reads and clears those bits under a lock, then puts the
 * handler on the four buttons when either bit is set.
 */
package common.app.core.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

// Binds layout/create_folder: its views are tagged binding_1..4 in the order of the base class.
public class CreateFolderBindingImpl extends CreateFolderBinding {
    /**
     * Bit 0x1 marks a new click handler and 0x2 a full rebind. All bits start set, so the first
     * pass binds everything.
     */
    private long mDirtyFlags = -1;

    public CreateFolderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 holds the root and slots 1 to 4 hold the four tagged views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private CreateFolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // The tags were only needed to find the views in mapBindings.
        this.createButton.setTag(null);
        this.materialLibrary.setTag(null);
        this.examLibrary.setTag(null);
        this.inspirationLibrary.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // The layout has no variables, so any id returns false; the handler comes only through
        // setClickHandler.
        return false;
    }

    @Override
    public void setClickHandler(OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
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
        // Read and reset under the lock, so a setter running during binding marks the flags dirty
        // again for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final OnClickListener clickHandler = this.clickHandler;
        // The mask 0x3 lets either a new handler or a full invalidate reapply the listener to all
        // four views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.createButton.setOnClickListener(clickHandler);
            this.materialLibrary.setOnClickListener(clickHandler);
            this.examLibrary.setOnClickListener(clickHandler);
            this.inspirationLibrary.setOnClickListener(clickHandler);
        }
    }
}
