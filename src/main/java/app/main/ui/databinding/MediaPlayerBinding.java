/*
 * Binds the media player controls layout. mapBindings walks the inflated tree and fills a 25-slot
 * array, and the private constructor casts the slots and hands them to the superclass in the order
 * its constructor expects. Slot 0 is the root RelativeLayout kept here, and slots 1 to 24 are
 * found through the view id table built in the static block. No variables or observable fields are
 * bound, so the only state is the dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import org.pytorch.R;

public class MediaPlayerBinding extends PlayerControlsBinding  {

    public static final SparseIntArray sViewsWithIds;
    public final RelativeLayout rootLayout;
    public long mDirtyFlags = -1L;

    public MediaPlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    private MediaPlayerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so the index in each
        // cast ties a parameter to a layout position; for example, the first argument is slot 16
        // and the last is slot 20. Changing the id table without changing these casts hands the
        // wrong view to the superclass, or throws ClassCastException where the types differ.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[16], (AppCompatImageView) bindings[10], (AppCompatImageView) bindings[19],
                (LinearLayout) bindings[18], (ProgressBar) bindings[9], (SeekBar) bindings[22], (AppCompatImageButton) bindings[21], (AppCompatImageButton) bindings[4],
                (TextView) bindings[12], (TextView) bindings[23], (AppCompatImageView) bindings[13], (LinearLayout) bindings[11], (RelativeLayout) bindings[15],
                (ProgressBar) bindings[14], (AppCompatImageView) bindings[7], (TextView) bindings[8], (TextView) bindings[6], (LinearLayout) bindings[5],
                (AppCompatImageView) bindings[3], (LinearLayout) bindings[2], (FrameLayout) bindings[1], (TextView) bindings[17], (TextView) bindings[24],
                (TextView) bindings[20]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Setting the flag in the constructor schedules a first binding pass for the new instance.
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several
        // invalidations before the next frame lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    static {
        // mapBindings looks up each key as a view id, and the value is the slot that view is
        // stored in; a key not found in the layout leaves its slot null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298093, 1);
        sViewsWithIds.put(2131298078, 2);
        sViewsWithIds.put(org.pytorch.R.id.start, 3);
        sViewsWithIds.put(2131296554, 4);
        sViewsWithIds.put(2131297843, 5);
        sViewsWithIds.put(2131297842, 6);
        sViewsWithIds.put(2131297773, 7);
        sViewsWithIds.put(2131297833, 8);
        sViewsWithIds.put(2131296419, 9);
        sViewsWithIds.put(2131296394, 10);
        sViewsWithIds.put(2131297401, 11);
        sViewsWithIds.put(2131296713, 12);
        sViewsWithIds.put(2131296913, 13);
        sViewsWithIds.put(2131297582, 14);
        sViewsWithIds.put(2131297409, 15);
        sViewsWithIds.put(2131296393, 16);
        sViewsWithIds.put(R.id.title, 17);
        sViewsWithIds.put(2131296399, 18);
        sViewsWithIds.put(2131296398, 19);
        sViewsWithIds.put(2131298538, 20);
        sViewsWithIds.put(2131296553, 21);
        sViewsWithIds.put(2131296420, 22);
        sViewsWithIds.put(2131296760, 23);
        sViewsWithIds.put(2131298200, 24);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
