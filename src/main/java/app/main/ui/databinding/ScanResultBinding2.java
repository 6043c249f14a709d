/*
 * Binds a scan-result list screen whose one variable is a click listener. The constructor maps
 * seven views, clears the binding tags on four views and the root, and calls invalidateAll.
 * setClickHandler stores the listener and raises bit 1. invalidateAll sets bit 2, and
 * executeBindings puts the listener on the same four views whenever either bit is set.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import com.hd.rectificationlib.R;

public class ScanResultBinding2 extends ListBinding2 {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1;

    static {
        // Only slots 5 and 6 come from view ids. mapBindings fills slots 1 to 4 from those views'
        // binding tags.
        viewIds.put(2131297895, 5);
        viewIds.put(R.id.recyclerView, 6);
    }

    public ScanResultBinding2(DataBindingComponent component, View view) {
        // Seven slots: root, four tagged views and two views found by id.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, viewIds));
    }

    private ScanResultBinding2(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0, (AppCompatImageView)objects[1], (LinearLayout)objects[4], (AppCompatImageView)objects[2], (RecyclerView)objects[6], (RelativeLayout)objects[5], (TextView)objects[3]);
        // The mapping tags on these views are no longer needed, so they are reset to null.
        this.btnDelete.setTag((Object)null);
        this.btnManager.setTag((Object)null);
        this.addButton.setTag((Object)null);
        this.rootLayout = (LinearLayout)objects[0];
        this.rootLayout.setTag((Object)null);
        this.tvSelectAll.setTag((Object)null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Id 1 is the only variable. Other ids return false and leave state unchanged.
        if (1 == variableId) {
            this.setClickHandler((View.OnClickListener)value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setClickHandler(View.OnClickListener clickHandler) {
        // The listener is stored in clickListener, which executeBindings reads.
        this.clickListener = clickHandler;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        // Notifies observers of property 1, then schedules a rebind.
        this.notifyPropertyChanged(1);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flag together under the lock lets a concurrent
            // setClickHandler raise bit 1 again without it being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener listener = this.clickListener;
        // For example, a flag of 1 gives 1 & 3 = 1, so the four views get the current listener, or
        // null if none was set.
        if ((dirtyFlags & 3L) != 0L) {
            this.btnDelete.setOnClickListener(listener);
            this.btnManager.setOnClickListener(listener);
            this.addButton.setOnClickListener(listener);
            this.tvSelectAll.setOnClickListener(listener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 2, which still passes the mask-3 check in executeBindings.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
