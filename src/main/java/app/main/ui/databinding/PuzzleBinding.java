/*
 * Concrete binding for a puzzle screen that maps sixteen slots onto the inherited puzzle layout
 * views and binds one variable, a click listener. Setting the listener, either directly or through
 * setVariable id 2, stores it, sets bit 1 and requests a rebind, while invalidateAll sets bit 2.
 * executeBindings takes a snapshot of the bits and clears them under lock. When either bit is set,
 * it attaches the same listener to the icon, the title, both shadow views and the inherited root
 * view.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.solnoren.aiocr.ui.view.CustomScrollView;
import com.solnoren.aiocr.ui.view.PuzzleLayout;
import com.hd.rectificationlib.R;

public class PuzzleBinding extends PuzzleLayoutBinding {
    /**
     * Maps view ids to slots 6 to 15 of the sixteen-slot array; the constructor also reads slots 0
     * to 5.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long pendingFlags = -1L;
    public final RelativeLayout rootLayout;

    static {
        viewIdMap.put(2131297895, 6);
        viewIdMap.put(R.id.tv_title, 7);
        viewIdMap.put(org.pytorch.R.id.scrollView, 8);
        viewIdMap.put(2131297786, 9);
        viewIdMap.put(2131296415, 10);
        viewIdMap.put(2131297468, 11);
        viewIdMap.put(2131297232, 12);
        viewIdMap.put(2131298225, 13);
        viewIdMap.put(2131297383, 14);
        viewIdMap.put(2131298438, 15);
    }

    public PuzzleBinding(androidx.databinding.DataBindingComponent comp, View root) {
        this(comp, root, ViewDataBinding.mapBindings(comp, root, 16, null, viewIdMap));
    }

    private PuzzleBinding(androidx.databinding.DataBindingComponent comp, View root, Object[] binding) {
        // Slots are passed in the superclass's parameter order, not index order; for example, slot
        // 10 goes first and slot 1 third.
        super(comp, root, 0, (LinearLayout) binding[10], (AppCompatImageView) binding[12], (ImageView) binding[1], (AppCompatImageView) binding[14], (LinearLayout) binding[11], (PuzzleLayout) binding[9], (RelativeLayout) binding[6], (CustomScrollView) binding[8], (TextView) binding[13], (TextView) binding[5], (TextView) binding[7], (TextView) binding[15], (View) binding[2], (View) binding[3], (View) binding[4]);
        this.iconView.setTag((Object) null);
        this.rootLayout = (RelativeLayout) binding[0];
        this.rootLayout.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.shadowDark.setTag((Object) null);
        this.shadowLight.setTag((Object) null);
        // This is the inherited field, not the constructor parameter: this line clears that view's
        // tag, while the next line tags the parameter view with this binding.
        this.root.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.pendingFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            // Delegates so that the direct setter and the variable path share the same flag,
            // notification and rebind steps.
            this.setClickListener((View.OnClickListener)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // ORed so that a pending full rebind, bit 2, is not lost.
            this.pendingFlags |= 1L;
        }

        // Notifies property id 2, the same id that setVariable accepts.
        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }

        // Example: right after construction the flags are 2, so 2&3 is non-zero and all five views
        // get the listener, which is null if none has been set yet. After this pass the flags are
        // 0, and nothing runs again until a setter or invalidateAll is called.
        View.OnClickListener clickListener = this.clickListener;
        // flag 1: click listener changed, 2: full rebind
        if ((dirtyFlags & 3L) != 0L) {
            this.iconView.setOnClickListener(clickListener);
            this.titleView.setOnClickListener(clickListener);
            this.shadowDark.setOnClickListener(clickListener);
            this.shadowLight.setOnClickListener(clickListener);
            this.root.setOnClickListener(clickListener);
        }

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, not ORed, because bit 2 alone already triggers the listener branch.
            this.pendingFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
