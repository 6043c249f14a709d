/*
 * Binds the main rectify screen and, of the bindings shown, is the only one that pushes data into
 * views: a single click listener. setVariable routes variable id 1 to setClickListener, which
 * stores the listener, sets dirty bit 0x1 and requests a rebind. executeBindings takes and clears
 * the dirty word under the lock. If either bit is set, it attaches the listener to the preview
 * image, the empty text, the title text and the close icon. Because invalidateAll sets 0x2, the
 * first pass also runs with no listener set and passes null to those views.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solnoren.aiocr.ui.fragment.ocr.SelectionEditText;
import com.hd.rectificationlib.R;

import androidx.databinding.DataBindingComponent;
public class RectifyMainBindingImpl extends SelectionFragmentBinding {

    /**
     * Only slots 5 to 9 are keyed by id here; the array still needs 10 slots because slots 0 to 4
     * are filled by mapBindings without this table.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_file, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.edtBottom, 8);
        sViewsWithIds.put(R.id.ed_name, 9);
    }

    /**
     * Root view, taken from slot 0.
     */
    public final ConstraintLayout rootLayout;

    // bit 0: click listener changed, bit 1: everything invalidated
    public long dirtyFlags = -1L;

    public RectifyMainBindingImpl(DataBindingComponent DataBindingComponent, View view) {
        this(DataBindingComponent, view, mapBindings(DataBindingComponent, view, 10, null, sViewsWithIds));
    }

    private RectifyMainBindingImpl(DataBindingComponent DataBindingComponent, View view, Object[] bindings) {
        super(DataBindingComponent, view, 0, (ImageView) bindings[1], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[5], (SelectionEditText) bindings[9], (RecyclerView) bindings[7], (TextView) bindings[2], (TextView) bindings[3], (ImageView) bindings[4], (TextView) bindings[6]);
        // The four views that receive the click listener have their tags cleared, along with the
        // root.
        this.previewImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyText.setTag(null);
        this.titleText.setTag(null);
        this.closeIcon.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
        if (1 == variableId) {
            // The cast throws ClassCastException if id 1 carries a value that is not a
            // View.OnClickListener.
            setClickListener((View.OnClickListener) variable);
        } else {
            // Any other id is reported as not handled, so the caller learns the variable does not
            // belong to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        // The field is written outside the lock; only the dirty bit is updated under it.
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 1, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the word in one locked step, so a setClickListener call during the pass
        // leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once, so all four views get the same listener even if the field changes mid-pass.
        View.OnClickListener clickListener = this.clickListener;
        // Mask 0x3 covers both bits. After construction the word is 0x2, and after a later
        // setClickListener it is 0x1; either way the listeners are reapplied. A word of 0 skips
        // the views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.previewImage.setOnClickListener(clickListener);
            this.emptyText.setOnClickListener(clickListener);
            this.titleText.setOnClickListener(clickListener);
            this.closeIcon.setOnClickListener(clickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the word rather than OR-ing into it, which drops bit 0x1; bit 0x2 alone
            // still passes the 0x3 mask in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
