/*
 * Binds one inflated layout: it collects fourteen views by slot, hands most of them to its
 * superclass, and routes a single click listener to four of them. The constructor maps the views,
 * tags the root with this binding and marks everything dirty. setVariable or setViewClick stores
 * the listener, sets flag 0x1 and schedules a rebind. The library later calls executeBindings,
 * which takes and clears the flags under the object lock and applies the listener when either flag
 * is set. Every method reads and writes mDirtyFlags only inside synchronized(this).
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.DataBindingComponent;
public class CropImageBinding extends CropPreviewBinding2 {

    /**
     * Maps each layout view id to its slot in the array that mapBindings fills. Slots 0 to 4 have
     * no entry here.
     */
    public static final android.util.SparseIntArray viewIndexById = new android.util.SparseIntArray();

    static {
        viewIndexById.put(2131296757, 5);
        viewIndexById.put(2131297569, 6);
        viewIndexById.put(2131297127, 7);
        viewIndexById.put(2131298449, 8);
        viewIndexById.put(2131297172, 9);
        viewIndexById.put(2131296699, 10);
        viewIndexById.put(2131297148, 11);
        viewIndexById.put(2131298460, 12);
        viewIndexById.put(2131297174, 13);
    }

    // views
    public final android.widget.LinearLayout rootLayout3;

    public CropImageBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 14 slots, one more than the highest index (13) used below, and passes null
        // because there are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIndexById));
    }

    private CropImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading 0 is the local field count. This binding observes no fields, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (com.solnoren.aiocr.ui.view.SmartCropImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[3]
                , (android.view.View) bindings[2]
                , (android.view.View) bindings[4]
        );
        // Slot 0 is the root view of the layout.
        this.rootLayout3 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.frameFourView.setTag(null);
        this.coverView.setTag(null);
        this.twoFrameView.setTag(null);
        this.shadowView.setTag(null);
        // Lets the data binding library find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        // Starts with the invalidate-all flag, so the first executeBindings pass applies whatever
        // listener is stored at that point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 0x2 on its own already makes executeBindings apply
            // every binding.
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

    // Variable id 1 is the click handler.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewClick((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewClick(android.view.View.OnClickListener ClickHandler) {
        this.mViewClick = ClickHandler;
        synchronized (this) {
            // Bit 0x1 records that the listener changed. executeBindings tests it together with
            // 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change observers of this binding that variable 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags in one locked step. A setter that runs during this pass
            // sets a bit that survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = mViewClick;
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so all four
        // views get the listener. After a later setViewClick the flags are 0x1, and they get the
        // new one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.frameFourView.setOnClickListener(clickHandler);
            this.coverView.setOnClickListener(clickHandler);
            this.twoFrameView.setOnClickListener(clickHandler);
            this.shadowView.setOnClickListener(clickHandler);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
