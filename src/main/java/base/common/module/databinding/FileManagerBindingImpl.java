/*
 * Wires the file browser's home button to the listener given through setFileManagerVM. The setter
 * and invalidateAll each set their own bit of mDirtyFlags and call requestRebind. executeBindings
 * then takes and clears the flags under the lock and hands the current listener to the button.
 */
package base.common.module.databinding;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

// Binds layout/file_manager: its views are tagged binding_1..4 in the order of the base class.
public class FileManagerBindingImpl extends FileManagerBinding {
    private long mDirtyFlags = -1;

    public FileManagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and the four views the base constructor takes, at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private FileManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (HorizontalScrollView) bindings[2],
                (RadioGroup) bindings[3],
                (RecyclerView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        this.homeButton.setTag(null);
        this.scrollView.setTag(null);
        this.pathGroup.setTag(null);
        this.fileList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks everything as stale; bit 0x1 is the listener's own bit, set by
            // setFileManagerVM.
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
        // No variable id is accepted here, so the listener can be set only through
        // setFileManagerVM.
        return false;
    }

    @Override
    public void setFileManagerVM(OnClickListener fileManagerVM) {
        this.fileManagerVM = fileManagerVM;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final OnClickListener fileManagerVM = this.fileManagerVM;
        // Either bit applies the listener. After construction the flags are 0x2, so the button
        // gets the field as it is, null if unset. A later setFileManagerVM makes them 0x1, and the
        // next pass applies the new listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.homeButton.setOnClickListener(fileManagerVM);
        }
    }
}
