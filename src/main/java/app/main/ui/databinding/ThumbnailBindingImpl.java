/*
 * Maps the cover image and a text view for one thumbnail and binds no values to them. The
 * constructor clears the tags of all three slots, registers on the root and invalidates.
 * hasPendingBindings then stays true until executeBindings clears the flags.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

// Binds layout/item_thumbnail_item: its views are tagged binding_1..2 in the order of the base class.
public class ThumbnailBindingImpl extends ThumbnailBinding {
    private long mDirtyFlags = -1;

    public ThumbnailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: slot 0 is only cleared of its tag, and slots 1 and 2 are the image view and
        // the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ThumbnailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.imageCover.setTag(null);
        this.textSize.setTag(null);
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock; with no variables, nothing else happens
        // in the pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
