/*
 * Binds a panel layout with 24 view slots and spreads one click listener over six of them. The
 * constructor fills the slots through mapBindings and passes 23 views to the superclass. It then
 * clears the tags on the root and on the six listener views, stores this binding on the root and
 * marks everything dirty. setVariable with id 1 stores the listener, sets flag 0x1 and schedules a
 * rebind. executeBindings then takes and clears mDirtyFlags under the lock, and installs the
 * listener on the six views whenever bit 0x1 or 0x2 is set.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;
public class FilterPanelBinding2 extends MainPanelBinding {

    /**
     * Lists ids for slots 7 to 23. Slots 0 to 6 have no entry in this table.
     */
    public static final android.util.SparseIntArray viewIndexById = new android.util.SparseIntArray();

    static {
        viewIndexById.put(2131296708, 7);
        viewIndexById.put(2131298493, 8);
        viewIndexById.put(2131297894, 9);
        viewIndexById.put(2131297509, 10);
        viewIndexById.put(2131297145, 11);
        viewIndexById.put(2131297158, 12);
        viewIndexById.put(2131297534, 13);
        viewIndexById.put(2131297162, 14);
        viewIndexById.put(2131298619, 15);
        viewIndexById.put(2131296415, 16);
        viewIndexById.put(2131296694, 17);
        viewIndexById.put(2131297141, 18);
        viewIndexById.put(2131296703, 19);
        viewIndexById.put(2131297155, 20);
        viewIndexById.put(2131298466, 21);
        viewIndexById.put(2131296698, 22);
        viewIndexById.put(2131297144, 23);
    }

    // views
    public final android.widget.LinearLayout rootLayout;

    public FilterPanelBinding2(DataBindingComponent bindingComponent, View root) {
        // Asks for 24 slots, indices 0 through 23.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, viewIndexById));
    }

    private FilterPanelBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, so slot numbers jump
        // around. Each cast must match the view inflated at that slot, or the constructor throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
                , (com.solnoren.aiocr.ui.view.FilterView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
                , (com.solnoren.aiocr.ui.view.FilterView) bindings[12]
                , (com.solnoren.aiocr.ui.view.FilterView) bindings[14]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[5]
                , (android.view.View) bindings[4]
                , (com.solnoren.aiocr.ui.view.WaterMarkView) bindings[15]
        );
        // Clears the tags of the six views that later receive the click listener; the root gets
        // the same treatment below.
        this.contentLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.closeButton.setTag(null);
        // Slot 0 is the root LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topPanel.setTag(null);
        this.bottomPanel.setTag(null);
        this.footerPanel.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets bit 0x2, so the first pass installs whatever listener is stored by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all earlier flags with 0x2. That also covers a pending 0x1, because
            // executeBindings tests both bits together.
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

    // Variable id 1 is the click listener.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // The cast throws ClassCastException if the value is not an OnClickListener. A null
            // value is accepted, and the next pass passes it to setOnClickListener on all six
            // views.
            this.clickListener = (android.view.View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Notifies property-change observers that variable 1 changed.
            notifyPropertyChanged(1);
            requestRebind();
        } else {
            // Any other id is reported back as not handled.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field after the lock is released. A listener stored after this point also sets
        // 0x1, so it is applied on the next pass.
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Example: after setVariable the flags are 0x1, and 0x1 & 0x3 = 1, so the listener is
        // applied. Right after a pass the flags are 0, and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.contentLayout.setOnClickListener(clickListener);
            this.avatarImage.setOnClickListener(clickListener);
            this.closeButton.setOnClickListener(clickListener);
            this.topPanel.setOnClickListener(clickListener);
            this.bottomPanel.setOnClickListener(clickListener);
            this.footerPanel.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change can
        // trigger a rebind.
        return false;
    }
}
