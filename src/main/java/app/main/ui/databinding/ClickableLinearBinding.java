/*
 * Binds a row layout built from nine mapped views and hands one click listener to five of them.
 * The constructor maps the inflated tree into a ten-slot array, passes the slots to the base
 * class, registers itself on the root, and calls invalidateAll so that a first binding pass is
 * scheduled. setClickListener and invalidateAll each set a bit in mDirtyFlags and request a
 * rebind. executeBindings reads and clears those bits under the object lock and, if either bit is
 * set, pushes the current listener onto the five views.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;
public class ClickableLinearBinding extends LinearItemBaseBinding {

    /**
     * Maps view ids to slots in the bindings array for views found by id; slots 6 to 9 are filled
     * from here.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131297576, 6);
        sViewIds.put(2131298097, 7);
        sViewIds.put(2131296552, 8);
        sViewIds.put(2131297590, 9);
    }
    public final LinearLayout rootLayout;
    /**
     * Bit 1 marks a new click listener and bit 2 a full invalidation; the -1 start value is
     * replaced by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    public ClickableLinearBinding(DataBindingComponent bindingComponent, View root) {
        // The count 10 sizes the array for slots 0 through 9, with slot 0 holding the root layout.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        10,
                        null,
                        sViewIds));
    }

    private ClickableLinearBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (TextView) bindings[8],
                (TextView) bindings[3],
                (TextView) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[5],
                (LinearLayout) bindings[6],
                (TextView) bindings[9],
                (CheckBox) bindings[7]
        );

        // Clears the marker tags so the mapped views carry no leftover tag once mapping is done.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.actionView.setTag(null);
        this.rowLayout.setTag(null);
        this.checkBox.setTag(null);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Stores this binding on the root so the data binding runtime can find it from the view.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 1 is the click listener; any other id is refused with false, and a value of
        // the wrong type fails the cast.
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // The lock keeps this bit from being lost if executeBindings clears the flags at the
            // same moment.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter that runs after this point
        // marks a fresh pass instead of being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;

        // Mask 3 covers both bits. After the constructor the flags are 2, and 2 & 3 = 2, so the
        // listener (possibly still null) is applied. After setClickListener alone the flags are 1,
        // which also passes.
        if ((dirtyFlags & 3L) != 0L) {
            this.titleView.setOnClickListener(clickListener);
            this.subtitleView.setOnClickListener(clickListener);
            this.actionView.setOnClickListener(clickListener);
            this.rowLayout.setOnClickListener(clickListener);
            this.checkBox.setOnClickListener(clickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
