/*
 * Binds a layout of radio groups, seek bars, a list and text views, and keeps a click listener and
 * a label string in step with them. The public constructor finds every view and the included title
 * layout through mapBindings, hands them to the superclass, then calls invalidateAll so that the
 * first pass applies everything. setVariable or either setter stores a value, sets its bit in
 * dirtyFlags and asks for a rebind. executeBindings later reads and clears those bits under the
 * object lock, then pushes only the changed values to the views and to the included infoPanel
 * binding.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.aiocr.ui.view.TouchableSeekBar;
import com.hd.rectificationlib.R;

import androidx.databinding.DataBindingComponent;
public class FilterBinding extends SettingsFormBinding2 {

    // Included layouts
    public static final ViewDataBinding.IncludedLayouts includedLayouts =
            new ViewDataBinding.IncludedLayouts(30);

    public static final SparseIntArray viewIdMap;

    static {
        // Registers one include inside the view at slot 1: the layout named layout_title,
        // identified by the given layout resource id, whose binding mapBindings places at slot 4.
        // Slot 4 is the ActionHolder that the constructor passes to the superclass.
        includedLayouts.setIncludes(1
                , new String[]{"layout_title"}
                , new int[]{4}
                , new int[]{2131493544});
    }

    // Views
    public final RelativeLayout rootLayout;
    public final LinearLayoutCompat contentLayout2;

    // Bit 0x2: click handler, bit 0x4: label, bit 0x8: invalidate all
    public long dirtyFlags = -1L;

    /**
     * Returns true only for the two ids it handles: 2 goes to setClickHandler and 8 goes to
     * setLabel. These are the same ids those setters pass to notifyPropertyChanged. Any other id
     * leaves state unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (2 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        } else if (8 == variableId) {
            setLabel((java.lang.String) variable);
        } else {
            return false;
        }

        return true;
    }

    static {
        {
            // Maps each view resource id to its slot in the 30-entry array from mapBindings. Slots
            // 5 to 29 are found by id; slots 0 to 4 have no entry here.
            viewIdMap = new SparseIntArray();
            viewIdMap.put(R.id.recyclerView, 5);
            viewIdMap.put(2131297799, 6);
            viewIdMap.put(2131297801, 7);
            viewIdMap.put(2131297812, 8);
            viewIdMap.put(2131297802, 9);
            viewIdMap.put(2131297816, 10);
            viewIdMap.put(2131297877, 11);
            viewIdMap.put(2131297851, 12);
            viewIdMap.put(2131297814, 13);
            viewIdMap.put(2131297810, 14);
            viewIdMap.put(2131297809, 15);
            viewIdMap.put(2131297806, 16);
            viewIdMap.put(2131297798, 17);
            viewIdMap.put(2131297542, 18);
            viewIdMap.put(2131297941, 19);
            viewIdMap.put(2131298247, 20);
            viewIdMap.put(2131297547, 21);
            viewIdMap.put(2131297548, 22);
            viewIdMap.put(2131297853, 23);
            viewIdMap.put(2131297795, 24);
            viewIdMap.put(2131297794, 25);
            viewIdMap.put(2131297792, 26);
            viewIdMap.put(2131298384, 27);
            viewIdMap.put(2131297942, 28);
            viewIdMap.put(2131298376, 29);
        }
    }

    public FilterBinding(DataBindingComponent bindingComponent,
                         View root) {
        // The count 30 must be one more than the highest slot used by viewIdMap and
        // includedLayouts, because the private constructor reads indexes up to 29 from the
        // returned array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, includedLayouts, viewIdMap));
    }

    private FilterBinding(DataBindingComponent bindingComponent,
                          View root,
                          Object[] bindings) {
        super(bindingComponent, root, 1
                , (AppCompatTextView) bindings[3]
                , (LinearLayoutCompat) bindings[18]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[22]
                , (RadioButton) bindings[26]
                , (RadioButton) bindings[25]
                , (RadioButton) bindings[24]
                , (RadioButton) bindings[17]
                , (RadioGroup) bindings[6]
                , (AppCompatRadioButton) bindings[7]
                , (AppCompatRadioButton) bindings[9]
                , (RadioButton) bindings[16]
                , (RadioButton) bindings[15]
                , (RadioButton) bindings[14]
                , (AppCompatRadioButton) bindings[8]
                , (RadioButton) bindings[13]
                , (AppCompatRadioButton) bindings[10]
                , (RecyclerView) bindings[5]
                , (RadioGroup) bindings[12]
                , (RadioGroup) bindings[23]
                , (RelativeLayout) bindings[11]
                , (TouchableSeekBar) bindings[19]
                , (AppCompatSeekBar) bindings[28]
                , (ActionHolder) bindings[4]
                , (AppCompatTextView) bindings[20]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[29]
                , (AppCompatTextView) bindings[27]
        );
        // View
        this.titleText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout2 = (LinearLayoutCompat) bindings[1];
        this.contentLayout2.setTag(null);
        // The included binding is registered as a contained child only when mapBindings produced
        // one.
        ViewDataBinding binding = this.infoPanel;
        if (binding != null) {
            setContainedBinding(binding);
        }
        this.footerText.setTag(null);

        // Set View Binding
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // Leaves the invalidate-all bit 0x8 as the only bit set, replacing the -1 from the field
        // initializer. The first executeBindings therefore applies both the listener and the
        // label, even while they are still null.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes the same lock as the setters and executeBindings. Pending work in the included
        // binding also counts, so pending work in either binding reports true.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (infoPanel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setClickHandler(View.OnClickListener clickHandler) {
        this.clickListener = clickHandler;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // Announces the change under id 2, the same id setVariable accepts, then schedules a
        // rebind instead of touching the views directly.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void setLabel(String label) {
        this.labelText = label;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);

        requestRebind();
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the flags under the lock, so a setter that runs during this pass
        // sets bits for the next pass instead of having them lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = clickListener;
        java.lang.String label = labelText;
        // 0xa is the click bit 0x2 plus the invalidate bit 0x8. Example: after only setLabel the
        // flags are 0x4, and 0x4 & 0xa is 0, so the listeners are left as they were.
        if ((dirtyFlags & 0xaL) != 0) {
            {
                this.titleText.setOnClickListener(clickHandler);
                this.infoPanel.setClickListener(clickHandler);
                this.footerText.setOnClickListener(clickHandler);
            }
        }
        // 0xc is the label bit 0x4 plus 0x8. With flags of 0x4 the test gives 0x4, so only the
        // title of infoPanel is rewritten.
        if ((dirtyFlags & 0xcL) != 0) {
            {
                this.infoPanel.setTitleText(label);
            }
        }
        // Runs the included binding's own pending bindings in this same pass, after its listener
        // and title have been set above.
        executeBindingsOn(this.infoPanel);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        // Also invalidates the included binding, so that its views are refreshed on the next pass
        // as well.
        infoPanel.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no observed field ever marks this binding dirty.
        return false;
    }
}
