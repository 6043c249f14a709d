/*
 * Binds the inflated activity_check_text view tree: mapBindings gathers the eleven views by id
 * into slots, and the constructor hands them to the base class. setCurrentItem stores an action
 * listener and schedules a rebind. When that rebind runs, executeBindings clears the dirty flag
 * and wires four click listeners, each forwarding to one listener method.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.solnoren.aiocr.R;
import com.solnoren.aiocr.ui.fragment.RCCheckTextFragment;

import io.github.florent37.shapeofview.shapes.RoundRectView;

/**
 * The activity_check_text layout's binding: the action listener's next and previous page go to the
 * two header buttons, its clear and check to the two footer labels.
 */
public class PagerBindingImpl extends PagerBinding {
    /**
     * Maps each layout view id to its slot in the array mapBindings returns; slot 0 is left for
     * the root, so R.id.pager lands in slot 11 and is cast to ViewPager in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.back_button, 2);
        sViewsWithIds.put(R.id.next_button, 3);
        sViewsWithIds.put(R.id.footer_layout, 4);
        sViewsWithIds.put(R.id.overlay_layout, 5);
        sViewsWithIds.put(R.id.top_shape, 6);
        sViewsWithIds.put(R.id.bottom_shape, 7);
        sViewsWithIds.put(R.id.left_label, 8);
        sViewsWithIds.put(R.id.right_label, 9);
        sViewsWithIds.put(R.id.title_text, 10);
        sViewsWithIds.put(R.id.pager, 11);
    }

    private long mDirtyFlags = -1L;

    public PagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root plus the eleven ids listed above; there are no include layouts,
        // hence the null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private PagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (AppCompatImageButton) bindings[2],
                (AppCompatImageButton) bindings[3], (LinearLayout) bindings[4],
                (RelativeLayout) bindings[5], (RoundRectView) bindings[6], (RoundRectView) bindings[7],
                (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[9],
                (TextView) bindings[10], (ViewPager) bindings[11]);
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setCurrentItem(RCCheckTextFragment.ActionListener item) {
        this.currentItem = item;
        synchronized (this) {
            // Uses the same bit invalidateAll sets; executeBindings does not test the bits, so any
            // set bit leads to the same full rewiring.
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the lock before the views are touched, so a setCurrentItem
            // arriving meanwhile sets it again and schedules another pass.
            mDirtyFlags = 0L;
        }
        final RCCheckTextFragment.ActionListener listener = currentItem;
        // A null listener returns without touching the views, so click listeners attached by an
        // earlier pass stay in place.
        if (listener == null) {
            return;
        }
        // The page turns by the fragment's enabling: backButton is enabled while a later page exists,
        // nextButton past the first page.
        backButton.setOnClickListener(v -> listener.onNext());
        nextButton.setOnClickListener(v -> listener.onPre());
        leftLabel.setOnClickListener(v -> listener.clear());
        rightLabel.setOnClickListener(v -> listener.onCheck());
    }
}
