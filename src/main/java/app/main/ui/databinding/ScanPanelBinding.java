/*
 * Binds a large panel layout and routes one click listener to nineteen of its views. The public
 * constructor has mapBindings gather 61 views. The private constructor passes them by position to
 * CameraSettingsBinding, clears their layout tags, registers the binding on the root and calls
 * invalidateAll. setVariable or setClickListener store a listener and raise bit 0x1, and
 * invalidateAll raises bit 0x2; each schedules a rebind. executeBindings then takes and clears the
 * flags under the object lock and, if either bit was set, puts the stored listener on all nineteen
 * views.
 */
package app.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.hd.rectificationlib.R;

import androidx.databinding.DataBindingComponent;
public class ScanPanelBinding extends CameraSettingsBinding {

    // view id -> index in the bindings array
    public static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        // Only slots 20 to 60 are listed. Slots 1 to 19 are filled by mapBindings from the binding
        // tags on those views, and slot 0 is the root.
        sViewIds.put(2131296691, 20);
        sViewIds.put(2131296645, 21);
        sViewIds.put(2131296924, 22);
        sViewIds.put(2131297852, 23);
        sViewIds.put(2131297815, 24);
        sViewIds.put(2131297807, 25);
        sViewIds.put(2131296608, 26);
        sViewIds.put(2131297565, 27);
        sViewIds.put(2131297732, 28);
        sViewIds.put(2131297256, 29);
        sViewIds.put(2131296342, 30);
        sViewIds.put(2131297568, 31);
        sViewIds.put(2131298059, 32);
        sViewIds.put(2131297306, 33);
        sViewIds.put(2131298054, 34);
        sViewIds.put(2131298053, 35);
        sViewIds.put(2131298271, 36);
        sViewIds.put(2131296692, 37);
        sViewIds.put(2131298051, 38);
        sViewIds.put(2131297284, 39);
        sViewIds.put(2131296588, 40);
        sViewIds.put(2131298416, 41);
        sViewIds.put(2131297627, 42);
        sViewIds.put(2131297591, 43);
        sViewIds.put(R.id.tv_title, 44);
        sViewIds.put(2131298252, 45);
        sViewIds.put(2131296654, 46);
        sViewIds.put(2131296689, 47);
        sViewIds.put(2131298193, 48);
        sViewIds.put(2131298394, 49);
        sViewIds.put(2131296647, 50);
        sViewIds.put(2131298569, 51);
        sViewIds.put(2131296681, 52);
        sViewIds.put(2131297330, 53);
        sViewIds.put(2131298593, 54);
        sViewIds.put(2131298057, 55);
        sViewIds.put(2131296602, 56);
        sViewIds.put(2131297399, 57);
        sViewIds.put(2131297116, 58);
        sViewIds.put(2131298349, 59);
        sViewIds.put(2131296509, 60);
    }

    // bit 0x1: click listener changed, bit 0x2: rebind everything
    public long mDirtyFlags = -1L;
    /**
     * The one view this class keeps itself. It comes from slot 16, which the super call does not
     * receive.
     */
    public final AppCompatTextView titleView;

    public ScanPanelBinding(DataBindingComponent root, View view) {
        // Sixty-one slots cover indices 0 to 60; the array is read only inside the private
        // constructor.
        this(root, view, mapBindings(root, view, 61, null, sViewIds));
    }

    private ScanPanelBinding(DataBindingComponent root, View view, Object[] bindings) {
        // Arguments are positional. Each cast must match both the view's class in the layout and
        // the parameter order CameraSettingsBinding expects, or a ClassCastException is thrown
        // during construction.
        super(root, view, 0
                , (android.widget.Space) bindings[30]
                , (android.widget.LinearLayout) bindings[17]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[12]
                , (android.widget.LinearLayout) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[2]
                , (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[3]
                , (android.view.View) bindings[60]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (android.widget.CheckBox) bindings[40]
                , (com.solnoren.frame.views.ColorButton) bindings[56]
                , (com.solnoren.aiocr.ui.view.SpringSwitchButton) bindings[26]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.FrameLayout) bindings[21]
                , (com.solnoren.aiocr.ui.view.CameraScaleView) bindings[50]
                , (android.widget.CheckBox) bindings[46]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
                , (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[6]
                , (com.solnoren.aiocr.ui.view.GridLineView) bindings[22]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[58]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.ImageView) bindings[39]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[53]
                , (com.airbnb.lottie.LottieAnimationView) bindings[57]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[31]
                , (android.view.View) bindings[19]
                , (com.airbnb.lottie.LottieAnimationView) bindings[43]
                , (io.github.florent37.shapeofview.shapes.RoundRectView) bindings[42]
                , (android.widget.FrameLayout) bindings[28]
                , (android.widget.RadioButton) bindings[25]
                , (android.widget.RadioButton) bindings[24]
                , (android.widget.RadioGroup) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.Space) bindings[38]
                , (android.widget.Space) bindings[35]
                , (android.widget.Space) bindings[34]
                , (android.view.View) bindings[55]
                , (android.widget.Space) bindings[32]
                , (android.widget.FrameLayout) bindings[48]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[59]
                , (android.widget.TextView) bindings[49]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[44]
                , (android.widget.Space) bindings[51]
                , (com.solnoren.aiocr.ui.view.HorizontalPickerView) bindings[54]
        );
        // These twenty views were found by their binding tags, and each tag is cleared once the
        // view sits in its field. The fields used here are not assigned in this class, so these
        // lines depend on the super call having run.
        this.btnGrid.setTag(null);
        this.btnAutoCrop.setTag(null);
        this.btnAutoHelp.setTag(null);
        this.btnClose.setTag(null);
        this.btnCamera.setTag(null);
        this.btnCameraBack.setTag(null);
        this.btnFlip.setTag(null);
        this.btnExampleTake.setTag(null);
        this.btnFreeTrial.setTag(null);
        this.btnLight.setTag(null);
        this.btnLocation.setTag(null);
        this.btnMore.setTag(null);
        this.btnNext.setTag(null);
        this.btnAlbum.setTag(null);
        this.btnCloseExample.setTag(null);
        this.btnFbl.setTag(null);
        this.iconOne.setTag(null);
        this.btnFilter.setTag(null);
        this.titleView = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.titleView.setTag(null);
        this.footerLayout.setTag(null);
        // Registers the binding on the root so DataBindingUtil.getBinding can find it.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the flags to 0x2. The first executeBindings therefore applies the listener, still
        // null unless setClickListener ran, to all nineteen views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction and after each setClickListener or invalidateAll, until
            // executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is the click listener. A value of another type throws ClassCastException, and any
        // other id returns false so the caller knows nothing was stored.
        if (1 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        // The field is assigned before the flag is raised, so the rebind that follows reads the
        // new listener. Several calls before it runs end in one executeBindings that uses only the
        // last listener.
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers registered on this binding that property 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The snapshot and reset happen together under the lock. A flag raised while the views are
        // being updated is kept for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every view in the loop gets the same listener.
        View.OnClickListener clickListener = this.clickListener;
        // After setClickListener the snapshot is 0x1, and 0x1 & 0x3 = 0x1, so all nineteen views
        // get the listener. After invalidateAll it is 0x2 and the same happens. With 0, no view is
        // touched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnGrid.setOnClickListener(clickListener);
            this.btnAutoCrop.setOnClickListener(clickListener);
            this.btnAutoHelp.setOnClickListener(clickListener);
            this.btnClose.setOnClickListener(clickListener);
            this.btnCamera.setOnClickListener(clickListener);
            this.btnCameraBack.setOnClickListener(clickListener);
            this.btnFlip.setOnClickListener(clickListener);
            this.btnExampleTake.setOnClickListener(clickListener);
            this.btnFreeTrial.setOnClickListener(clickListener);
            this.btnLight.setOnClickListener(clickListener);
            this.btnLocation.setOnClickListener(clickListener);
            this.btnMore.setOnClickListener(clickListener);
            this.btnNext.setOnClickListener(clickListener);
            this.btnAlbum.setOnClickListener(clickListener);
            this.btnCloseExample.setOnClickListener(clickListener);
            this.btnFbl.setOnClickListener(clickListener);
            this.iconOne.setOnClickListener(clickListener);
            this.btnFilter.setOnClickListener(clickListener);
            this.titleView.setOnClickListener(clickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is replaced. Since 0x2 still falls inside
            // the 0x3 mask, the listener is applied anyway.
            mDirtyFlags = 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable field can trigger a rebind.
        return false;
    }
}
