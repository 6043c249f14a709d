/*
 * Binds the main screen layout, a 46-slot view tree with a RelativeLayout root, and routes one
 * click listener to the seventeen views that the layout binds. A caller hands the listener in
 * through setClickListener or through setVariable with id 1. Either way it is stored, a dirty bit
 * is set and a rebind is requested. executeBindings takes and clears the bits under the instance
 * lock and, if either low bit was set, assigns the stored listener to every bound view.
 * invalidateAll sets the second bit, so the pass that follows construction also applies the
 * listener.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.airbnb.lottie.LottieAnimationView;
import com.solnoren.aiocr.ui.view.ChildViewPager;

import io.github.florent37.shapeofview.shapes.RoundRectView;

import androidx.databinding.DataBindingComponent;
public class MainScreenBinding extends AbstractMainPanelBinding {
    /**
     * Keys fill slots 18 to 45. Slots 1 to 17 have no entry here, so mapBindings finds them by
     * their binding tags, and slot 0 is the root.
     */
    public static final SparseIntArray childIdMap = new SparseIntArray();
    public long dirtyFlags;
    public final RelativeLayout rootLayout;

    static {
        MainScreenBinding.childIdMap.put(2131296709, 18);
        MainScreenBinding.childIdMap.put(2131297873, 19);
        MainScreenBinding.childIdMap.put(2131298417, 20);
        MainScreenBinding.childIdMap.put(2131297719, 21);
        MainScreenBinding.childIdMap.put(2131298612, 22);
        MainScreenBinding.childIdMap.put(2131297840, 23);
        MainScreenBinding.childIdMap.put(2131298615, 24);
        MainScreenBinding.childIdMap.put(2131298359, 25);
        MainScreenBinding.childIdMap.put(2131296891, 26);
        MainScreenBinding.childIdMap.put(2131297531, 27);
        MainScreenBinding.childIdMap.put(2131296607, 28);
        MainScreenBinding.childIdMap.put(2131297550, 29);
        MainScreenBinding.childIdMap.put(2131297875, 30);
        MainScreenBinding.childIdMap.put(2131297505, 31);
        MainScreenBinding.childIdMap.put(2131297377, 32);
        MainScreenBinding.childIdMap.put(2131297871, 33);
        MainScreenBinding.childIdMap.put(2131297493, 34);
        MainScreenBinding.childIdMap.put(2131297897, 35);
        MainScreenBinding.childIdMap.put(2131297570, 36);
        MainScreenBinding.childIdMap.put(2131297874, 37);
        MainScreenBinding.childIdMap.put(2131297500, 38);
        MainScreenBinding.childIdMap.put(2131297892, 39);
        MainScreenBinding.childIdMap.put(2131297557, 40);
        MainScreenBinding.childIdMap.put(2131298402, 41);
        MainScreenBinding.childIdMap.put(2131297160, 42);
        MainScreenBinding.childIdMap.put(2131298469, 43);
        MainScreenBinding.childIdMap.put(2131297553, 44);
        MainScreenBinding.childIdMap.put(2131297398, 45);
    }

    public MainScreenBinding(final DataBindingComponent component, final View root) {
        // 46 is the slot count, 0 through 45, one more than the highest value in childIdMap.
        this(component, root, ViewDataBinding.mapBindings(component, root, 46, null, MainScreenBinding.childIdMap));
    }

    private MainScreenBinding(final DataBindingComponent component, final View root, final Object[] objects) {
        // AbstractMainPanelBinding sets the parameter order, which does not follow slot order.
        // Each cast must match the view type in its slot, or construction fails with
        // ClassCastException.
        super(component, root, 0, (LinearLayout) objects[10], (TextView) objects[17], (LinearLayout) objects[9], (AppCompatTextView) objects[28], (ConstraintLayout) objects[18], (FrameLayout) objects[26], (AppCompatImageView) objects[1], (AppCompatImageView) objects[3], (AppCompatImageView) objects[42], (AppCompatImageView) objects[7], (AppCompatImageView) objects[6], (CardView) objects[8], (AppCompatImageView) objects[4], (AppCompatImageView) objects[32], (LottieAnimationView) objects[45], (LinearLayout) objects[34], (LinearLayout) objects[38], (LinearLayout) objects[31], (LinearLayout) objects[27], (LinearLayout) objects[29], (LinearLayout) objects[44], (LinearLayout) objects[40], (LinearLayout) objects[5], (LinearLayout) objects[36], (RoundRectView) objects[21], (RoundRectView) objects[23], (RelativeLayout) objects[33], (RelativeLayout) objects[19], (RelativeLayout) objects[37], (RelativeLayout) objects[30], (RelativeLayout) objects[39], (RelativeLayout) objects[35], (TextView) objects[25], (TextView) objects[41], (TextView) objects[20], (TextView) objects[43], (TextView) objects[2], (View) objects[12], (View) objects[14], (View) objects[11], (View) objects[16], (View) objects[15], (View) objects[13], (ChildViewPager) objects[22], (ChildViewPager) objects[24]);
        this.dirtyFlags = -1L;
        // Clears the tag on each view found by tag once it is held. These are the same seventeen
        // views that executeBindings later gives the listener.
        this.topLayout.setTag((Object) null);
        this.topText.setTag((Object) null);
        this.searchLayout.setTag((Object) null);
        this.menuIcon.setTag((Object) null);
        this.scanIcon.setTag((Object) null);
        this.importIcon.setTag((Object) null);
        this.settingsIcon.setTag((Object) null);
        this.bannerCard.setTag((Object) null);
        this.bannerImage.setTag((Object) null);
        this.pdfEntryLayout.setTag((Object) null);
        // Slot 0 is the RelativeLayout at the top of the tree. It is kept in this class because
        // objects[0] is not among the superclass arguments.
        this.rootLayout = (RelativeLayout) objects[0];
        this.rootLayout.setTag((Object) null);
        this.tipText.setTag((Object) null);
        this.topDivider.setTag((Object) null);
        this.middleDivider.setTag((Object) null);
        this.bottomDivider.setTag((Object) null);
        this.startIndicator.setTag((Object) null);
        this.centerIndicator.setTag((Object) null);
        this.endIndicator.setTag((Object) null);
        // Tags the root with this binding under the data binding id, which is how
        // DataBindingUtil.getBinding finds the binding from a view.
        root.setTag(R.id.dataBinding, (Object) this);
        // Replaces the -1 with 2 and requests a rebind, so the first executeBindings sees bit 1
        // and applies the listener.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // setClickListener or invalidateAll.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        final boolean handled = true;
        boolean result;
        // Id 1 is the only variable this binding knows. Any other id is reported as unhandled and
        // leaves the listener and flags unchanged.
        if (1 == n) {
            this.setClickListener((View.OnClickListener) o);
            result = handled;
        }
        else {
            result = false;
        }
        return result;
    }

    @Override
    public void setClickListener(final View.OnClickListener clickListener) {
        // Stores the listener before marking bit 0, so the rebind that follows reads the new
        // value.
        this.clickListener = clickListener;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1, the same id that setVariable accepts.
        this.notifyPropertyChanged(1);
        // Schedules executeBindings instead of running it here.
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and the reset happen together under the lock. A setClickListener that
            // arrives while the views are being updated therefore sets a fresh bit and gets its
            // own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once, so all seventeen views receive the same listener in this pass.
        final View.OnClickListener clickListener = this.clickListener;
        // Bit 0: listener changed, bit 1: full rebind requested
        if ((dirtyFlags & 0x3L) != 0L) {
            // Example: after construction the flags are 2, and 2 & 3 = 2, so this runs. After
            // setClickListener on cleared flags they are 1, and 1 & 3 = 1. With no bit pending the
            // result is 0 and no view is touched.
            this.topLayout.setOnClickListener(clickListener);
            this.topText.setOnClickListener(clickListener);
            this.searchLayout.setOnClickListener(clickListener);
            this.menuIcon.setOnClickListener(clickListener);
            this.scanIcon.setOnClickListener(clickListener);
            this.importIcon.setOnClickListener(clickListener);
            this.settingsIcon.setOnClickListener(clickListener);
            this.bannerCard.setOnClickListener(clickListener);
            this.bannerImage.setOnClickListener(clickListener);
            this.pdfEntryLayout.setOnClickListener(clickListener);
            this.tipText.setOnClickListener(clickListener);
            this.topDivider.setOnClickListener(clickListener);
            this.middleDivider.setOnClickListener(clickListener);
            this.bottomDivider.setOnClickListener(clickListener);
            this.startIndicator.setOnClickListener(clickListener);
            this.centerIndicator.setOnClickListener(clickListener);
            this.endIndicator.setOnClickListener(clickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone is distinct from the listener bit, yet it still passes the 0x3 mask in
            // executeBindings.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never requests a rebind.
        return false;
    }
}
