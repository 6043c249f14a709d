/*
 * Binds one View.OnClickListener to thirteen views of a layout that is resolved into 32 slots.
 * Slots 1 to 13 are absent from viewIdMap, so mapBindings fills them from binding tags, and the
 * rest come from viewIdMap. setClickListener stores the listener and flags it, and executeBindings
 * later applies it to all thirteen views in one pass, so a single listener object handles taps on
 * every one of them.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.solnoren.aiocr.ui.view.AutoTextView;

import io.github.florent37.shapeofview.shapes.RoundRectView;

import androidx.databinding.DataBindingComponent;
public class MainPanelBinding4 extends ItemDetailBinding {

    /**
     * Eighteen view ids map to slots 14 to 31 of the 32-slot array; slot 0 is the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131297558, 14);
        viewIdMap.put(2131298496, 15);
        viewIdMap.put(2131297893, 16);
        viewIdMap.put(2131298462, 17);
        viewIdMap.put(2131298259, 18);
        viewIdMap.put(2131297556, 19);
        viewIdMap.put(2131298473, 20);
        viewIdMap.put(2131297178, 21);
        viewIdMap.put(2131298498, 22);
        viewIdMap.put(2131298524, 23);
        viewIdMap.put(2131297186, 24);
        viewIdMap.put(2131298500, 25);
        viewIdMap.put(2131297884, 26);
        viewIdMap.put(2131297166, 27);
        viewIdMap.put(2131298480, 28);
        viewIdMap.put(2131298587, 29);
        viewIdMap.put(2131297165, 30);
        viewIdMap.put(2131298479, 31);
    }

    public final android.widget.RelativeLayout rootLayout;

    public MainPanelBinding4(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 32, null, viewIdMap));
    }

    private MainPanelBinding4(DataBindingComponent component, View view, Object[] views) {
        // Argument order follows the parent constructor, not slot order. Each cast throws
        // ClassCastException at construction if the view in that slot is a different type.
        super(component, view, 0
              , (AppCompatImageView)views[2]
              , (AppCompatImageView)views[5]
              , (AppCompatImageView)views[8]
              , (AppCompatImageView)views[30]
              , (AppCompatImageView)views[27]
              , (AppCompatImageView)views[4]
              , (AppCompatImageView)views[21]
              , (AppCompatImageView)views[3]
              , (AppCompatImageView)views[24]
              , (LinearLayout)views[19]
              , (LinearLayout)views[14]
              , (AutoTextView) views[1]
              , (RelativeLayout)views[26]
              , (RelativeLayout)views[12]
              , (RelativeLayout)views[11]
              , (RoundRectView) views[10]
              , (RelativeLayout)views[16]
              , (RelativeLayout)views[6]
              , (RelativeLayout)views[7]
              , (TextView)views[18]
              , (TextView)views[13]
              , (TextView)views[17]
              , (TextView)views[20]
              , (TextView)views[9]
              , (TextView)views[31]
              , (TextView)views[28]
              , (TextView)views[15]
              , (TextView)views[22]
              , (TextView)views[25]
              , (View)views[23]
              , (View)views[29]);
        // The thirteen views cleared here, plus the root, are the same ones that receive the
        // listener in executeBindings.
        this.backIcon.setTag(null);
        this.closeIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.editIcon.setTag(null);
        this.moreIcon.setTag(null);
        this.rootLayout = (RelativeLayout) views[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.contentLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.shapeCard.setTag(null);
        this.mainLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.dateText.setTag(null);
        this.priceText.setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this binding.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 1 is handled and it goes through setClickListener; any other id
            // returns false.
            if (1 == variableId) {
                setClickListener((View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        // Stores the listener before raising flag 0x1 under the lock, so the pass this schedules
        // reads the new value.
        this.clickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a listener set during this pass
            // raises a new flag and gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        // For example, calling setClickListener(l) on a freshly built binding yields 0x2 | 0x1 =
        // 0x3 before the first pass, so all thirteen views get l. Because they share one listener,
        // it has to tell them apart by the View passed to onClick.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backIcon.setOnClickListener(clickListener);
            this.closeIcon.setOnClickListener(clickListener);
            this.shareIcon.setOnClickListener(clickListener);
            this.editIcon.setOnClickListener(clickListener);
            this.moreIcon.setOnClickListener(clickListener);
            this.titleText.setOnClickListener(clickListener);
            this.contentLayout.setOnClickListener(clickListener);
            this.footerLayout.setOnClickListener(clickListener);
            this.shapeCard.setOnClickListener(clickListener);
            this.mainLayout.setOnClickListener(clickListener);
            this.bottomLayout.setOnClickListener(clickListener);
            this.dateText.setOnClickListener(clickListener);
            this.priceText.setOnClickListener(clickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, but a pending listener change is still applied
                // because 0x2 alone passes the 0x3 test.
                dirtyFlags = 0x2L;
        }
        super.requestRebind();
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ClickListener
        flag 1 (0x2L): invalidateAll
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
