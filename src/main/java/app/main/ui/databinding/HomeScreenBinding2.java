/*
 * Wires one click listener to four views of a home screen. Construction maps ten views, passes
 * slots 1 to 9 to HomeScreenBaseBinding, keeps slot 0 as mainLayout and ends with invalidateAll.
 * setClickListener, reached directly or through setVariable with id 1, stores the listener and
 * sets bit 1 of dirtyFlags, while invalidateAll sets bit 2, and both request a rebind.
 * executeBindings then takes and clears the flags under the lock and, if either bit is set,
 * applies the listener to view1 through view4.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hd.rectificationlib.R;

import androidx.databinding.DataBindingComponent;
public class HomeScreenBinding2 extends HomeScreenBaseBinding {

    /**
     * Supplies slots 5 to 9; the key for slot 6 comes from an imported R class rather than a
     * literal.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131296709, 5);
        viewIds.put(R.id.recyclerView, 6);
        viewIds.put(2131298555, 7);
        viewIds.put(2131297928, 8);
        viewIds.put(2131297360, 9);
    }

    public final LinearLayout mainLayout;
    public long dirtyFlags;

    public HomeScreenBinding2(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, null, viewIds));
    }

    // Receives the mapped views so they can be passed on to the super constructor.
    private HomeScreenBinding2(DataBindingComponent component, View root, Object[] data) {
        super(component, root, 0, (ConstraintLayout) data[4], (ConstraintLayout) data[5],
                (AppCompatImageView) data[1], (AppCompatImageView) data[3], (AppCompatImageView) data[9],
                (RecyclerView) data[6], (RecyclerView) data[8], (TextView) data[2], (LinearLayout) data[7]);
        dirtyFlags = -1L;

        view1.setTag(null);
        view2.setTag(null);
        view3.setTag(null);

        mainLayout = (LinearLayout) data[0];
        mainLayout.setTag(null);

        view4.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean flag = true;
        if (1 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            // Any id other than 1 is rejected with false, and the listener is left unchanged.
            flag = false;
        }
        return flag;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means that a listener set during the pass sets fresh
        // bits, and its requestRebind schedules another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;
        // Mask 3 tests both bits: flags 1 give 1 & 3 = 1 and flags 2 give 2 & 3 = 2, so either
        // case reapplies the current listener.
        if ((dirtyFlags & 3) != 0) {
            view1.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 3) != 0) {
            view2.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 3) != 0) {
            view3.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 3) != 0) {
            view4.setOnClickListener(clickListener);
        }
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Notifies observers of this binding that property 1 changed, before the views' update is
        // scheduled.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so a pending bit 1 is replaced; bit 2 alone still makes
            // executeBindings apply the listener.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
