/*
 * Binds a layout whose root is the RecyclerView itself, so mapBindings is asked for one slot and
 * given no key table. Slot 0 goes straight to RecyclerBindingBase. The constructor then clears the
 * tag on the parent's recyclerView, tags the root with this binding and marks it dirty. dirtyFlags
 * is guarded by the object lock in the methods that use it.
 */
package app.main.ui.databinding;

import app.album.databinding.RecyclerBindingBase;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
public class RecyclerBinding4 extends RecyclerBindingBase {
    public long dirtyFlags;

    public RecyclerBinding4(DataBindingComponent component, View root) {
        super(component, root, 0,
                (RecyclerView) ViewDataBinding.mapBindings(component, root, 1, null, null)[0]
        );
        this.dirtyFlags = 0xffffffffffffffffL;
        this.recyclerView.setTag((Object) null);
        root.setTag(R.id.dataBinding, (Object) this);
        invalidateAll();
    }

    // 脏标记未清除时返回 true
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    // 清除脏标记
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    // 不处理任何变量，始终返回 true
    @Override
    public boolean setVariable(int index, Object obj) {
        // Every call returns true and stores nothing, so no variable ever marks this binding
        // dirty.
        return true;
    }

    // 置脏标记后通知父类
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
