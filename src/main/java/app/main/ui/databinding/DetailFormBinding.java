/*
 * Binds a detail form layout whose only variable is a click listener shared by four views. The
 * constructor resolves eighteen view slots in one mapBindings call and hands them to
 * EditFormBinding. It then clears the binding tags it no longer needs and marks the binding fully
 * dirty. setClickListener, or setVariable with id 1, stores the listener and sets a dirty bit. The
 * next executeBindings snapshots and clears the bits and, if any were set, attaches the listener
 * to the four views.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hd.rectificationlib.R;

public class DetailFormBinding extends EditFormBinding {


    /**
     * Id-to-slot map for slots 5 to 17 only; slots 1 to 4 and the root in slot 0 are located
     * through their binding tags.
     */
    public static final SparseIntArray sViewIds;

    static {

        sViewIds = new SparseIntArray();
        sViewIds.put(2131296733, 5);
        sViewIds.put(R.id.tv_title, 6);
        sViewIds.put(2131298252, 7);
        sViewIds.put(2131297688, 8);
        sViewIds.put(2131297433, 9);
        sViewIds.put(2131296818, 10);
        sViewIds.put(2131298260, 11);
        sViewIds.put(2131297473, 12);
        sViewIds.put(2131297434, 13);
        sViewIds.put(2131296817, 14);
        sViewIds.put(2131298236, 15);
        sViewIds.put(2131297235, 16);
        sViewIds.put(2131298295, 17);
    }

    public final ConstraintLayout mRootLayout;
    public long mDirtyFlags = -1L;

    public DetailFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewIds));
    }

    // The views are looked up once and handed to the super constructor
    private DetailFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

                ,
                (ImageView) bindings[1]

                ,
                (ConstraintLayout) bindings[5]

                ,
                (EditText) bindings[14]

                ,
                (EditText) bindings[10]

                ,
                (ImageView) bindings[16]

                ,
                (LinearLayout) bindings[9]

                ,
                (LinearLayout) bindings[13]

                ,
                (LinearLayout) bindings[12]

                ,
                (LinearLayout) bindings[2]

                ,
                (LinearLayout) bindings[4]

                ,
                (NestedScrollView) bindings[8]

                ,
                (TextView) bindings[15]

                ,
                (TextView) bindings[7]

                ,
                (TextView) bindings[11]

                ,
                (TextView) bindings[17]

                ,
                (TextView) bindings[6]

                ,
                (View) bindings[3]
        );
        // Clears the tags of the tag-found views once they are resolved, leaving each view's plain
        // tag free.
        this.backIcon.setTag(null);
        this.formLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.divider.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means everything is stale and bit 0x1 marks only the click listener;
            // executeBindings tests both through the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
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
        boolean variableSet = true;
        // Variable id 1 is the click listener, and any other id is refused with false; a value for
        // id 1 that is not an OnClickListener throws ClassCastException.
        if (1 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and resets under the lock, so a listener set while the views below are
            // updated re-marks the binding for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.clickListener;

        // Example: right after construction the flags are 0x2, and a setClickListener call makes
        // them 0x3; either value is non-zero under the mask, so all four views receive the current
        // listener, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.backIcon.setOnClickListener(clickListener);


            this.formLayout.setOnClickListener(clickListener);


            this.contentLayout.setOnClickListener(clickListener);


            this.divider.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
