/*
 * Concrete binding for a layout of twenty-eight views that wires one OnClickListener to eleven of
 * them. The constructor resolves every view slot from the root and passes them to
 * ControlPanelBinding2. setClickListener records the listener and sets a dirty bit, and
 * requestRebind schedules executeBindings. executeBindings reads and clears the bits under the
 * object's lock, then applies the listener outside it. invalidateAll uses a separate bit, so a
 * full refresh also reapplies the current listener.
 */
package app.main.ui.databinding;

import android.view.View;

import com.hd.rectificationlib.R;

public class RecyclerPromptBinding extends ControlPanelBinding2 {

    /**
     * Maps sixteen resource ids to slots 12 through 27. Slots 0 to 11 have no entry here and are
     * filled from the views' binding tags, which is why those views have their tags cleared and
     * slots 1 to 11 receive the listener.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(com.hd.trans.R.id.tv_prompt, 13);
        sViewsWithIds.put(R.id.contentLayout, 14);
        sViewsWithIds.put(R.id.nextPageLayout, 15);
        sViewsWithIds.put(R.id.nextPageImg, 16);
        sViewsWithIds.put(R.id.prevItemLayout, 17);
        sViewsWithIds.put(R.id.prevItemImg, 18);
        sViewsWithIds.put(R.id.nextItemLayout, 19);
        sViewsWithIds.put(R.id.nextItemImg, 20);
        sViewsWithIds.put(R.id.confirmText, 21);
        sViewsWithIds.put(R.id.prevPageLayout, 22);
        sViewsWithIds.put(R.id.prevPageImg, 23);
        sViewsWithIds.put(R.id.yesLayout, 24);
        sViewsWithIds.put(R.id.yesImg, 25);
        sViewsWithIds.put(R.id.noLayout, 26);
        sViewsWithIds.put(R.id.noImg, 27);
    }

    // views
    public final android.widget.LinearLayout rootLayout;

    public RecyclerPromptBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 28 is the array size, one more than the highest slot index, 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }

    private RecyclerPromptBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the order of the superclass constructor's parameters, not in slot order:
        // slot 14 comes first, and slot 12, the RecyclerView, comes near the end. Reordering these
        // arguments would pass the wrong view to the superclass or throw ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[14]
                , (android.view.View) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
                , (android.view.View) bindings[8]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[21]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        );
        // Clears the lookup tags on eleven views; the same eleven later receive the click listener
        // in executeBindings.
        this.dividerView.setTag(null);
        this.backButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.overlayView.setTag(null);
        this.menuButton.setTag(null);
        this.topDivider.setTag(null);
        this.bottomDivider.setTag(null);
        this.shadowView.setTag(null);
        this.scrimView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.captionText.setTag(null);
        // Registers this binding on the root view under the data-binding key, so lookups from that
        // view find this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs only after every field is assigned, because the rebind it schedules touches all the
        // listener views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x2, not 0x1, because flag 0 belongs to clickListener. executeBindings
            // tests mask 0x3, so 0x2 & 0x3 = 2 still reapplies the listener.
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
        switch (variableId) {
            // 1 is the variable id of the click listener
            case 1 :
                // A value of another type under id 1 fails here with ClassCastException; unknown
                // ids fall to default and return false.
                setClickListener((android.view.View.OnClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            // ORs in bit 0x1 so a pending invalidateAll bit is kept. For example, 0x2 | 0x1 = 0x3,
            // and the next executeBindings handles both in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step. A setClickListener that arrives while
        // the views are being updated sets a fresh bit and schedules another pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local so every view gets the same listener even if the field
        // changes mid-pass; a null listener removes earlier handlers.
        android.view.View.OnClickListener clickListener = this.clickListener;
        if ((dirtyFlags & 0x3L) != 0) {
            this.dividerView.setOnClickListener(clickListener);
            this.backButton.setOnClickListener(clickListener);
            this.titleText.setOnClickListener(clickListener);
            this.subtitleText.setOnClickListener(clickListener);
            this.overlayView.setOnClickListener(clickListener);
            this.menuButton.setOnClickListener(clickListener);
            this.topDivider.setOnClickListener(clickListener);
            this.bottomDivider.setOnClickListener(clickListener);
            this.shadowView.setOnClickListener(clickListener);
            this.scrimView.setOnClickListener(clickListener);
            this.captionText.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
