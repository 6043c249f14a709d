/*
 * Concrete binding for a layout with a ConstraintLayout root and nineteen further views, which are
 * passed to BaseOptionsBinding. Its one variable, id 1, is a click listener. setClickListener
 * stores it and sets dirty bit 0x1, and executeBindings installs it on eight views whenever bit
 * 0x1 or the full-rebind bit 0x2 is set. The constructor finds the views once with mapBindings,
 * clears binding tags, tags the root with this binding and requests the first rebind.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnoren.aiocr.ui.view.CustomToggleButton;
import com.hd.trans.R;

public class SettingsBinding2 extends BaseOptionsBinding {

    /**
     * Maps view ids to bindings-array slots for slots 9 to 19. Slots 1 to 8 have no entry and are
     * filled by mapBindings from the views' binding tags.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(2131296710, 9);
        sViewIds.put(2131298184, 10);
        sViewIds.put(2131297914, 11);
        sViewIds.put(2131298621, 12);
        sViewIds.put(2131296895, 13);
        sViewIds.put(2131297301, 14);
        sViewIds.put(R.id.container, 15);
        sViewIds.put(2131296898, 16);
        sViewIds.put(2131297326, 17);
        sViewIds.put(2131296509, 18);
        sViewIds.put(2131298620, 19);
    }
    // views
    public final ConstraintLayout rootLayout;

    public SettingsBinding2(DataBindingComponent bindingComponent, View root) {
        // Array size 20 holds the root at slot 0 and slots 1 to 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewIds));
    }

    private SettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[18]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[6]
                , (ConstraintLayout) bindings[9]
                , (FrameLayout) bindings[15]
                , (FrameLayout) bindings[13]
                , (FrameLayout) bindings[16]
                , (AppCompatImageView) bindings[1]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[4]
                , (ImageView) bindings[14]
                , (AppCompatImageView) bindings[17]
                , (CardView) bindings[11]
                , (CustomToggleButton) bindings[10]
                , (TextView) bindings[2]
                , (View) bindings[19]
                , (FrameLayout) bindings[12]);
        // The eight views that later receive the click listener have their tags cleared after
        // lookup.
        this.btnLocation.setTag(null);
        this.btnSave.setTag(null);
        this.btnShare.setTag(null);
        this.btnWater.setTag(null);
        this.iconOne.setTag(null);
        this.iconTwo.setTag(null);
        this.iconThree.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is kept apart from the listener bit 0x1. Because it replaces all flags, the
            // all-ones start value becomes 0x2 here.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is routed to setClickListener through a cast, so a non-listener object throws
        // ClassCastException. Any other id returns false to show it was not handled.
        if (1 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        // The field is written before the flag is raised, so the rebind this schedules reads the
        // new listener.
        this.clickListener = ClickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing in one locked step keeps any bit set during the rebind for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.clickListener;

        // Example: after construction the flags are 0x2, so 0x2 & 0x3 is nonzero and the listener,
        // still null, is applied. A later setClickListener makes the flags 0x1, and the new
        // listener is applied to all eight views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnLocation.setOnClickListener(clickListener);
            this.btnSave.setOnClickListener(clickListener);
            this.btnShare.setOnClickListener(clickListener);
            this.btnWater.setOnClickListener(clickListener);
            this.iconOne.setOnClickListener(clickListener);
            this.iconTwo.setOnClickListener(clickListener);
            this.iconThree.setOnClickListener(clickListener);
            this.label.setOnClickListener(clickListener);
        }
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
