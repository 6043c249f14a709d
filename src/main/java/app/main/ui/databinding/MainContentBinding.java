/*
 * Wires the main content layout to ClickablePanelBinding and binds its one variable, a click
 * listener. mapBindings fills a 44-slot array; the id table covers slots 17 to 43 and slot 0 is
 * the root RelativeLayout, and every slot from 1 to 43 goes to the superclass. setVariable or
 * setClickListener stores the listener, sets bit 0x1 and requests a rebind, while invalidateAll
 * sets 0x2. executeBindings takes and clears the flags under the lock and, if either bit was set,
 * attaches the current listener to the sixteen views whose tags the constructor cleared.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MainContentBinding extends ClickablePanelBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts at -1; the constructor's invalidateAll then replaces it with 2, so the first
     * executeBindings passes the 0x3 test.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Values start at 17: slots 1 to 16 are not listed in this table, and slot 0 is the root.
        sViewsWithIds.put(2131296709, 17);
        sViewsWithIds.put(2131297873, 18);
        sViewsWithIds.put(2131298417, 19);
        sViewsWithIds.put(2131297719, 20);
        sViewsWithIds.put(2131298612, 21);
        sViewsWithIds.put(2131297840, 22);
        sViewsWithIds.put(2131298615, 23);
        sViewsWithIds.put(2131298359, 24);
        sViewsWithIds.put(2131296891, 25);
        sViewsWithIds.put(2131297531, 26);
        sViewsWithIds.put(2131297550, 27);
        sViewsWithIds.put(2131297875, 28);
        sViewsWithIds.put(2131297505, 29);
        sViewsWithIds.put(2131297377, 30);
        sViewsWithIds.put(2131297871, 31);
        sViewsWithIds.put(2131297493, 32);
        sViewsWithIds.put(2131297897, 33);
        sViewsWithIds.put(2131297570, 34);
        sViewsWithIds.put(2131297874, 35);
        sViewsWithIds.put(2131297500, 36);
        sViewsWithIds.put(2131297892, 37);
        sViewsWithIds.put(2131297557, 38);
        sViewsWithIds.put(2131298402, 39);
        sViewsWithIds.put(2131297160, 40);
        sViewsWithIds.put(2131298469, 41);
        sViewsWithIds.put(2131297553, 42);
        sViewsWithIds.put(2131297398, 43);
    }

    public MainContentBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root) {
        // 44 slots is root slot 0, slots 1 to 16, and the 27 table entries for 17 to 43.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 44, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private MainContentBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            android.view.View root,
            Object[] bindings) {
        // Arguments follow the superclass's parameter order, so the slot numbers jump around, but
        // each slot from 1 to 43 appears exactly once.
        super(bindingComponent,
                root,
                0,
                (android.widget.LinearLayout) bindings[9],
                (android.widget.TextView) bindings[16],
                (android.widget.LinearLayout) bindings[8],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[17],
                (android.widget.FrameLayout) bindings[25],
                (androidx.appcompat.widget.AppCompatImageView) bindings[1],
                (androidx.appcompat.widget.AppCompatImageView) bindings[3],
                (androidx.appcompat.widget.AppCompatImageView) bindings[40],
                (androidx.appcompat.widget.AppCompatImageView) bindings[7],
                (androidx.appcompat.widget.AppCompatImageView) bindings[6],
                (androidx.appcompat.widget.AppCompatImageView) bindings[4],
                (androidx.appcompat.widget.AppCompatImageView) bindings[30],
                (com.airbnb.lottie.LottieAnimationView) bindings[43],
                (android.widget.LinearLayout) bindings[32],
                (android.widget.LinearLayout) bindings[36],
                (android.widget.LinearLayout) bindings[29],
                (android.widget.LinearLayout) bindings[26],
                (android.widget.LinearLayout) bindings[27],
                (android.widget.LinearLayout) bindings[42],
                (android.widget.LinearLayout) bindings[38],
                (android.widget.LinearLayout) bindings[5],
                (android.widget.LinearLayout) bindings[34],
                (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[20],
                (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[22],
                (android.widget.RelativeLayout) bindings[31],
                (android.widget.RelativeLayout) bindings[18],
                (android.widget.RelativeLayout) bindings[35],
                (android.widget.RelativeLayout) bindings[28],
                (android.widget.RelativeLayout) bindings[37],
                (android.widget.RelativeLayout) bindings[33],
                (android.widget.TextView) bindings[24],
                (android.widget.TextView) bindings[39],
                (android.widget.TextView) bindings[19],
                (android.widget.TextView) bindings[41],
                (android.widget.TextView) bindings[2],
                (android.view.View) bindings[11],
                (android.view.View) bindings[13],
                (android.view.View) bindings[10],
                (android.view.View) bindings[15],
                (android.view.View) bindings[14],
                (android.view.View) bindings[12],
                (com.solnoren.aiocr.ui.view.ChildViewPager) bindings[21],
                (com.solnoren.aiocr.ui.view.ChildViewPager) bindings[23]);
        // Clears the tags of the sixteen views that later get the click listener, and of the root
        // further down, once mapping has read them.
        this.headerLayout.setTag(null);
        this.titleText.setTag(null);
        this.footerLayout.setTag(null);
        this.backButton.setTag(null);
        this.shareButton.setTag(null);
        this.closeButton.setTag(null);
        this.searchButton.setTag(null);
        this.menuButton.setTag(null);
        this.extraPanel.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tertiaryLabel.setTag(null);
        this.divider1.setTag(null);
        this.divider2.setTag(null);
        this.divider3.setTag(null);
        this.divider4.setTag(null);
        this.divider5.setTag(null);
        this.divider6.setTag(null);
        View _this = root;
        _this.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flags to 2 and requests the first rebind, so the listener is attached at least
        // once.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock means a setClickListener arriving during this pass
        // sets a fresh bit and requests another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags were taken, so this pass sees a listener stored just before it ran.
        android.view.View.OnClickListener clickHandlerOnClickListener = this.clickListener;

        // bit 1: click handler changed, bit 2: full rebind
        if ((dirtyFlags & 0x3L) != 0) {
            // The same listener goes on every view, so the handler tells them apart by the View
            // passed to onClick.
            this.headerLayout.setOnClickListener(clickHandlerOnClickListener);
            this.titleText.setOnClickListener(clickHandlerOnClickListener);
            this.footerLayout.setOnClickListener(clickHandlerOnClickListener);
            this.backButton.setOnClickListener(clickHandlerOnClickListener);
            this.shareButton.setOnClickListener(clickHandlerOnClickListener);
            this.closeButton.setOnClickListener(clickHandlerOnClickListener);
            this.searchButton.setOnClickListener(clickHandlerOnClickListener);
            this.menuButton.setOnClickListener(clickHandlerOnClickListener);
            this.extraPanel.setOnClickListener(clickHandlerOnClickListener);
            this.tertiaryLabel.setOnClickListener(clickHandlerOnClickListener);
            this.divider1.setOnClickListener(clickHandlerOnClickListener);
            this.divider2.setOnClickListener(clickHandlerOnClickListener);
            this.divider3.setOnClickListener(clickHandlerOnClickListener);
            this.divider4.setOnClickListener(clickHandlerOnClickListener);
            this.divider5.setOnClickListener(clickHandlerOnClickListener);
            this.divider6.setOnClickListener(clickHandlerOnClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x2, not 0x1, and both pass the 0x3 test. Example: after construction the
            // flags are 2; setClickListener makes them 3; executeBindings reads 3, clears them to
            // 0 and wires all sixteen views.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Starts true and is turned false only for an id this layout does not handle.
        boolean variableSet = true;
        // variable id 1 is the click handler
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            // Any other id is reported as not handled, and nothing is stored.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickHandler) {
        // The field is written before the flag is set, so the rebind that the flag causes reads
        // this value.
        this.clickListener = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 1, the same id setVariable accepts.
        notifyPropertyChanged(1);
        // The listener only reaches the views when executeBindings runs.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }
}
