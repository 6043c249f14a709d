/*
 * Concrete binding for a detail screen whose only variable is a click handler. The public
 * constructor collects the layout's views into a 25-slot array with ViewDataBinding.mapBindings.
 * The private constructor passes 24 of them to the superclass, keeps slot 0, stores itself on the
 * root and calls invalidateAll. dirtyFlags carries state between the setters and executeBindings:
 * setClickHandler and invalidateAll set a bit and request a rebind. The later executeBindings pass
 * copies and clears the bits under the object lock, then attaches the one listener to eight views.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.google.android.material.tabs.TabLayout;
import com.solnoren.aiocr.ui.view.ChildViewPager;
import com.solnoren.aiocr.ui.view.CustomAudioPlayer;
import com.solnoren.aiocr.ui.view.CustomVideoPlayer;
import com.solnoren.aiocr.ui.view.SuperFileView2;

import io.github.florent37.shapeofview.shapes.RoundRectView;

import androidx.databinding.DataBindingComponent;
public class DetailScreenBinding extends DetailPageBinding {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Each key maps to a slot index for mapBindings. The values run from 9 to 24, so slots 0
        // to 8 of the 25-slot array are not filled through this map.
        viewIdMap.put(2131296710, 9);
        viewIdMap.put(2131298106, 10);
        viewIdMap.put(2131296895, 11);
        viewIdMap.put(2131298127, 12);
        viewIdMap.put(2131297914, 13);
        viewIdMap.put(2131296819, 14);
        viewIdMap.put(2131298581, 15);
        viewIdMap.put(2131297300, 16);
        viewIdMap.put(2131298422, 17);
        viewIdMap.put(2131296898, 18);
        viewIdMap.put(2131297718, 19);
        viewIdMap.put(2131298612, 20);
        viewIdMap.put(2131297731, 21);
        viewIdMap.put(2131298359, 22);
        viewIdMap.put(2131296368, 23);
        viewIdMap.put(2131298537, 24);
    }
    // 0x1: click handler changed, 0x2: full rebind requested
    public long dirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * The count 25 is the length of the array mapBindings returns, covering indices 0 to 24 read
     * by the private constructor. Adding a slot above 24 requires raising this count.
     */
    public DetailScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, viewIdMap));
    }

    private DetailScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (CustomAudioPlayer) bindings[23]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (ConstraintLayout) bindings[9]
        , (AppCompatEditText) bindings[14]
        , (FrameLayout) bindings[11]
        , (FrameLayout) bindings[18]
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[3]
        , (AppCompatImageView) bindings[16]
        , (RoundRectView) bindings[19]
        , (RoundRectView) bindings[21]
        , (RoundRectView) bindings[13]
        , (TabLayout) bindings[10]
        , (SuperFileView2) bindings[12]
        , (AppCompatTextView) bindings[6]
        , (TextView) bindings[22]
        , (AppCompatTextView) bindings[17]
        , (TextView) bindings[2]
        , (CustomVideoPlayer) bindings[24]
        , (LinearLayout) bindings[15]
        , (ChildViewPager) bindings[20]
        );
        // Clears the tag on each of the eight views that executeBindings later wires to the click
        // handler, after they are already held in the bindings array.
        this.startText.setTag(null);
        this.endText.setTag(null);
        this.timeText.setTag(null);
        this.durationText.setTag(null);
        this.playButton.setTag(null);
        this.nextButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeButton.setTag(null);
        this.hintText.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so it can be looked up
        // from that view later.
        root.setTag(R.id.dataBinding, this);
        // This call comes last, so every field above exists before the first rebind pass. It sets
        // 0x2, so that pass attaches the current listener even if no handler has been set, in
        // which case the listener is null.
        invalidateAll();
    }

    /**
     * Reads dirtyFlags under the same lock the setters use. Any set bit counts as pending,
     * including the -1 start value if checked before the constructor finishes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is known here, and its value must be a View.OnClickListener or null,
     * because the cast throws ClassCastException otherwise. Any other id returns false, telling
     * the caller the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 1 :
                setClickHandler((View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    /**
     * The listener field is written outside the lock; executeBindings reads it only after taking
     * its flag snapshot. Bit 0x1 is ORed in, so a pending 0x2 from invalidateAll survives.
     * notifyPropertyChanged then tells observers of property 1, and requestRebind schedules the
     * executeBindings pass.
     */
    @Override
    public void setClickHandler(@Nullable View.OnClickListener clickHandler) {
        this.clickListener = clickHandler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    /**
     * The flags are snapshotted and cleared in one locked step. A setter that runs while the views
     * are being updated therefore leaves its bit for the next pass instead of having it wiped. The
     * mask 0x3 covers both bits; for example, after construction the flags are 0x2, 0x2 & 0x3 =
     * 0x2, so all eight views get the listener. With flags at 0, nothing is touched.
     */
    @Override
    protected void executeBindings() {
        long _dirtyFlags = 0;
        synchronized (this) {
            _dirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        View.OnClickListener clickHandler = this.clickListener;
        if ((_dirtyFlags & 0x3L) != 0) {
            this.startText.setOnClickListener(clickHandler);
            this.endText.setOnClickListener(clickHandler);
            this.timeText.setOnClickListener(clickHandler);
            this.durationText.setOnClickListener(clickHandler);
            this.playButton.setOnClickListener(clickHandler);
            this.nextButton.setOnClickListener(clickHandler);
            this.closeButton.setOnClickListener(clickHandler);
            this.hintText.setOnClickListener(clickHandler);
        }
    }

    /**
     * Assigns 0x2 outright instead of ORing it in. Because the 0x3 mask treats both bits alike,
     * dropping a pending 0x1 changes nothing in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * No observable fields are bound, so a field change never marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
