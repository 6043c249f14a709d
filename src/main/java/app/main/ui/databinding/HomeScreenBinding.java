/*
 * Binds the home screen layout. One mapBindings pass fills a 21-slot array, the views go to
 * BasePagerBinding, and a single click listener is then spread over ten of them. setClickListener
 * and invalidateAll record work in dirtyFlags and call requestRebind. executeBindings takes and
 * clears the flags under the object's lock, and if bit 1 or bit 2 was set it assigns the current
 * listener to every clickable view. No observable fields are watched.
 */
package app.main.ui.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.viewpager2.widget.ViewPager2;

import com.solnoren.aiocr.ui.view.CustomToggleButton;

public class HomeScreenBinding extends BasePagerBinding {
    public final RelativeLayout rootLayout;
    /**
     * Bit 1 marks a listener change and bit 2 a full rebind, while zero means nothing is pending.
     */
    public long dirtyFlags = -1;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    // View ids without binding expressions, mapped to their slot in the bindings array
    static {
        viewIdMap.put(2131296709, 11);
        viewIdMap.put(2131298184, 12);
        viewIdMap.put(2131296742, 13);
        viewIdMap.put(2131297562, 14);
        viewIdMap.put(2131298585, 15);
        viewIdMap.put(2131297510, 16);
        viewIdMap.put(2131297382, 17);
        viewIdMap.put(2131298438, 18);
        viewIdMap.put(2131297494, 19);
        viewIdMap.put(2131297294, 20);
    }

    public HomeScreenBinding(DataBindingComponent component, View view) {
        // Slots 11 to 20 are filled through the ids in viewIdMap and slot 0 is the root. Any slot
        // whose view is not found stays null.
        this(component, view, ViewDataBinding.mapBindings(component, view, 21, null, viewIdMap));
    }

    private HomeScreenBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (LinearLayout) bindings[9], (LinearLayout) bindings[7], (TextView) bindings[5], (LinearLayout) bindings[8], (LinearLayout) bindings[10], (LinearLayout) bindings[6], (ConstraintLayout) bindings[11], (LinearLayout) bindings[13], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3], (ImageView) bindings[20], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[17], (LinearLayout) bindings[19], (LinearLayout) bindings[16], (RelativeLayout) bindings[14], (CustomToggleButton) bindings[12], (TextView) bindings[18], (TextView) bindings[2], (ViewPager2) bindings[15]);
        // Each setTag(null) clears the marker tag by which mapBindings found the view, before the
        // root is tagged with this binding.
        headerLayout.setTag(null);
        bodyLayout.setTag(null);
        titleText.setTag(null);
        footerLayout.setTag(null);
        listLayout.setTag(null);
        leftLayout.setTag(null);
        leftIcon.setTag(null);
        rightIcon.setTag(null);
        closeIcon.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        secondLabel.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the flags to 2 and queues the first pass, so a listener set before that pass runs
        // is applied in the same pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Variable id 1 is the only one this layout handles, and false tells the caller the id
        // does not belong here.
        if (1 == variableId) {
            setClickListener((View.OnClickListener) value);
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Notifies observers of property 1 and schedules executeBindings instead of touching the
        // views directly.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener value = this.clickListener;
        // Example: after construction flags is 2, and setClickListener then makes it 3. Since 3 &
        // 3 is nonzero, all ten views get the listener in one pass.
        if ((flags & 3) != 0) {
            this.headerLayout.setOnClickListener(value);
            this.bodyLayout.setOnClickListener(value);
            this.titleText.setOnClickListener(value);
            this.footerLayout.setOnClickListener(value);
            this.listLayout.setOnClickListener(value);
            this.leftLayout.setOnClickListener(value);
            this.leftIcon.setOnClickListener(value);
            this.rightIcon.setOnClickListener(value);
            this.closeIcon.setOnClickListener(value);
            this.secondLabel.setOnClickListener(value);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
