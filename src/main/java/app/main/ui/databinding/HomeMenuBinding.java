/*
 * Binds a menu layout of 28 views and routes one click listener to 14 of them. Setting variable 1
 * or calling setClickListener stores the listener, raises bit 0 and schedules a rebind, while
 * invalidateAll raises bit 1. executeBindings takes and clears the flags under the object lock
 * and, if either bit was set, hands the current listener to every clickable view at once, so there
 * is no per-view dirty state and the whole group is always set together.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.bravotra.scancounter.view.CountImageView;
import com.solnoren.aiocr.ui.view.CustomToggleButton;

import io.github.florent37.shapeofview.shapes.RoundRectView;

public class HomeMenuBinding extends ScanResultBinding3 {

    /**
     * Maps the ids of 13 views to slots 15 to 27 of the array mapBindings returns; slots 0 to 14
     * are absent from this table.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();

    static {
        viewIndices.put(2131296710, 15);
        viewIndices.put(2131298184, 16);
        viewIndices.put(2131296895, 17);
        viewIndices.put(2131297914, 18);
        viewIndices.put(2131297276, 19);
        viewIndices.put(2131296898, 20);
        viewIndices.put(2131297326, 21);
        viewIndices.put(2131297372, 22);
        viewIndices.put(2131298169, 23);
        viewIndices.put(2131297450, 24);
        viewIndices.put(2131297451, 25);
        viewIndices.put(2131298168, 26);
        viewIndices.put(2131298167, 27);
    }

    public final ConstraintLayout rootLayout;

    // Bit 0: click listener changed, bit 1: full rebind requested.
    public long dirtyFlags = -1L;

    public HomeMenuBinding(androidx.databinding.DataBindingComponent bindings, View root) {
        // 28 is the slot count: 0 for the root layout, 15 to 27 from viewIndices, and 1 to 14 for
        // the rest of the views passed to the parent.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 28, null, viewIndices));
    }

    private HomeMenuBinding(androidx.databinding.DataBindingComponent bindings, View root, Object[] views) {
        // Each slot is cast and passed by position, so a view of the wrong type in a slot fails
        // here with a ClassCastException.
        super(bindings, root, 0, (LinearLayout) views[7],
                (TextView) views[14], (LinearLayout) views[6],
                (LinearLayout) views[8], (LinearLayout) views[11],
                (TextView) views[12], (LinearLayout) views[10],
                (LinearLayout) views[9], (ConstraintLayout) views[15],
                (FrameLayout) views[17], (FrameLayout) views[20],
                (AppCompatImageView) views[1], (CountImageView) views[19],
                (AppCompatImageView) views[3], (AppCompatImageView) views[4],
                (AppCompatImageView) views[21], (ImageView) views[22],
                (RoundRectView) views[24], (RoundRectView) views[25],
                (RoundRectView) views[18], (View) views[27],
                (View) views[26], (LinearLayout) views[23],
                (CustomToggleButton) views[16], (AppCompatTextView) views[5],
                (TextView) views[2], (RelativeLayout) views[13]);

        // Clears the tag on each view that receives the listener and on the root layout below; the
        // root view is then tagged with this binding under the dataBinding key so the binding can
        // be found from the view.
        type1.setTag(null);
        resultTitle.setTag(null);
        type2.setTag(null);
        type3.setTag(null);
        type4.setTag(null);
        resultType.setTag(null);
        type5.setTag(null);
        type6.setTag(null);
        closeIcon.setTag(null);
        exportIcon.setTag(null);
        typeIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) views[0];
        this.rootLayout.setTag(null);
        rulelistNote.setTag(null);
        ruleTitle.setTag(null);
        titleBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called last so the first rebind sees every field assigned; it also replaces the -1 start
        // value with bit 1 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 0 is dropped, yet bit 1 alone still passes
            // the 0x3 test in executeBindings and reapplies the listener.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending; within this class only executeBindings sets the flags
            // back to zero.
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted and any other id returns false; a value that is not a
        // View.OnClickListener makes the cast throw ClassCastException.
        if (1 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // Stored before the flag is raised so the pass scheduled by requestRebind reads the new
        // listener.
        this.mClickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1, the same id setVariable accepts, then schedules a
        // rebind; if several calls come before it runs, only the last listener is applied because
        // executeBindings reads the field at run time.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags in one locked step, so a setClickListener call that
            // lands while views are being updated raises a fresh bit and causes another pass
            // instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.mClickListener;
        // Example: after setClickListener on a clean binding the flags are 0x1, and 0x1 & 0x3 = 1,
        // so all 14 views get the listener; with flags 0 nothing is touched. A null listener is
        // passed on as is.
        if ((dirtyFlags & 0x3L) != 0) {
            this.type1.setOnClickListener(clickListener);
            this.resultTitle.setOnClickListener(clickListener);
            this.type2.setOnClickListener(clickListener);
            this.type3.setOnClickListener(clickListener);
            this.type4.setOnClickListener(clickListener);
            this.resultType.setOnClickListener(clickListener);
            this.type5.setOnClickListener(clickListener);
            this.type6.setOnClickListener(clickListener);
            this.closeIcon.setOnClickListener(clickListener);
            this.exportIcon.setOnClickListener(clickListener);
            this.typeIcon.setOnClickListener(clickListener);
            this.rulelistNote.setOnClickListener(clickListener);
            this.ruleTitle.setOnClickListener(clickListener);
            this.titleBar.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
