/*
 * Binds a fifteen-view layout whose views are all found by id, and routes one click handler to
 * eight of them. setClickHandler stores the handler, marks the binding dirty and requests a
 * rebind. The rebind then runs executeBindings, which clears the flags and sets the same listener
 * on each of those views. Until that pass runs, a newly set handler is not yet on the views.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.solnoren.aiocr.R;
import com.solnoren.aiocr.ui.view.CustomToggleButton;

import io.github.florent37.shapeofview.shapes.RoundRectView;

/**
 * The settings_base layout's binding: the click handler goes to the copy and save buttons, the
 * two frames, and the share row, back icon, rename icon and title that the preview handles.
 */
public class SettingsBaseBindingImpl extends SettingsBaseBinding {
    /**
     * Id-to-slot table for mapBindings. Slots 1 to 14 here, plus the root at 0, give the count of
     * 15 used below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.top_layout, 1);
        sViewsWithIds.put(R.id.middle_layout, 2);
        sViewsWithIds.put(R.id.bottom_layout, 3);
        sViewsWithIds.put(R.id.footer_layout, 4);
        sViewsWithIds.put(R.id.frame_one, 5);
        sViewsWithIds.put(R.id.frame_two, 6);
        sViewsWithIds.put(R.id.icon_one, 7);
        sViewsWithIds.put(R.id.icon_two, 8);
        sViewsWithIds.put(R.id.icon_three, 9);
        sViewsWithIds.put(R.id.icon_four, 10);
        sViewsWithIds.put(R.id.spare_shape, 11);
        sViewsWithIds.put(R.id.toggle_button, 12);
        sViewsWithIds.put(R.id.label_text, 13);
        sViewsWithIds.put(R.id.description_text, 14);
    }

    private long mDirtyFlags = -1L;

    public SettingsBaseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private SettingsBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root ConstraintLayout from slot 0 is passed fifth, between the four LinearLayouts
        // and the two FrameLayouts, because that is the position where the base constructor takes
        // it.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (LinearLayout) bindings[2],
                (LinearLayout) bindings[3], (LinearLayout) bindings[4], (ConstraintLayout) bindings[0],
                (FrameLayout) bindings[5], (FrameLayout) bindings[6], (AppCompatImageView) bindings[7],
                (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[9],
                (AppCompatImageView) bindings[10], (RoundRectView) bindings[11],
                (CustomToggleButton) bindings[12], (AppCompatTextView) bindings[13],
                (TextView) bindings[14]);
        ((View) bindings[0]).setTag(null);
        // Only the root's binding tag needs clearing, since the other fourteen views came from the
        // id table.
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
        // Returns false for every id; the handler reaches this binding only through
        // setClickHandler.
        return false;
    }

    @Override
    public void setClickHandler(View.OnClickListener clickHandler) {
        // The handler is stored before the dirty bit is set, so the pass that requestRebind
        // schedules reads the new value.
        this.mClickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Every pass sets the listeners regardless of which flag bits were set, so a null handler
        // leaves all eight views with a null listener. bottomLayout, iconTwo, iconFour,
        // spareShape, toggleButton and labelText get no listener here.
        topLayout.setOnClickListener(mClickHandler);
        middleLayout.setOnClickListener(mClickHandler);
        frameOne.setOnClickListener(mClickHandler);
        frameTwo.setOnClickListener(mClickHandler);
        footerLayout.setOnClickListener(mClickHandler);
        iconOne.setOnClickListener(mClickHandler);
        iconThree.setOnClickListener(mClickHandler);
        descriptionText.setOnClickListener(mClickHandler);
    }
}
