/*
 * Lets a DialogCallback drive the taps on four views of a screen whose root is a ConstraintLayout.
 * setModel stores the model and sets dirty bit 0x1, while invalidateAll sets 0x2. Either bit makes
 * executeBindings point the cached handlers at the model and hand them to setOnClickAction. The
 * flags are only touched under synchronized(this), and executeBindings clears them as it reads
 * them.
 */
package app.main.ui.databinding;

import kotlin.jvm.functions.Function0;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.solnoren.aiocr.ui.view.TextBannerView;

import ocr.app.ui.widget.listener.DialogCallback;
import androidx.databinding.DataBindingComponent;

/**
 * Binds a DialogCallback model to four clickable views. Each click runs one model method
 * through a cached Callback.
 */
public class BannerBinding3 extends MainScreenBinding3 {

    /**
     * Keys are view ids and values are slots in the bindings array; slots 5 to 16 are filled
     * through this table and slots 0 to 4 are not listed.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297560, 5);
        sViewsWithIds.put(2131297345, 6);
        sViewsWithIds.put(2131297494, 7);
        sViewsWithIds.put(2131298302, 8);
        sViewsWithIds.put(2131298324, 9);
        sViewsWithIds.put(2131298388, 10);
        sViewsWithIds.put(2131298341, 11);
        sViewsWithIds.put(2131297441, 12);
        sViewsWithIds.put(2131297535, 13);
        sViewsWithIds.put(2131297183, 14);
        sViewsWithIds.put(2131297124, 15);
        sViewsWithIds.put(2131298153, 16);
    }
    // views
    public final ConstraintLayout rootLayout;
    // cached click handlers bound to the model
    public CloseActionImpl mModelCloseAndroidViewViewOnClickListener;
    public RefuseActionImpl mModelOnRefuseAndroidViewViewOnClickListener;
    public AgreeActionImpl mModelOnAgreeAndroidViewViewOnClickListener;
    public PolicyClickActionImpl mModelOnPolicyClickAndroidViewViewOnClickListener;
    // dirty flags: 0x1 model changed, 0x2 everything invalidated
    public long mDirtyFlags = -1L;

    // Constructor for binding classes

    public BannerBinding3(DataBindingComponent $component, View root) {
        // 17 slots, index 0 through 16, match the highest index in sViewsWithIds; slot 0 becomes
        // rootLayout.
        this($component, root, ViewDataBinding.mapBindings($component, root, 17, null, sViewsWithIds));
    }

    private BannerBinding3(DataBindingComponent $component, View root, Object[] bindings) {
        super($component, root, 0
                , (AppCompatImageButton) bindings[4]
                , (LinearLayoutCompat) bindings[3]
                , (AppCompatImageView) bindings[15]
                , (AppCompatImageView) bindings[14]
                , (AppCompatImageView) bindings[6]
                , (LinearLayoutCompat) bindings[12]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[1]
                , (TextBannerView) bindings[16]
                , (AppCompatTextView) bindings[8]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[10]
        );
        // Each mapped view's tag is cleared after mapBindings has read it.
        this.backButton.setTag(null);
        this.titleBar.setTag(null);
        this.albumCard.setTag(null);
        this.contentLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering the binding on the root under R.id.dataBinding lets the library look it up
        // from the view.
        root.setTag(R.id.dataBinding, this);
        // Sets bit 0x2 and requests a rebind, so the click handlers are installed once even before
        // setModel is called, and as null if the model is still null.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the lock that setModel, invalidateAll and executeBindings share; the flags
        // stay nonzero from construction until the first pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // variable id 2 holds the model
        if (2 == variableId) {
            // Id 2 is the only variable this binding accepts; an object that is not a
            // DialogCallback makes the cast throw ClassCastException, and other ids return false.
            setModel((DialogCallback) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(DialogCallback model) {
        // Assigning the field before setting the bit means a pass that sees 0x1 also reads the new
        // model.
        this.model = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 2, then asks for a pass; repeated calls before it runs
        // only OR the same bit.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together means a setModel that lands after this block sets
        // its bit again and is handled by another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DialogCallback model = this.model;
        RefuseActionImpl modelOnRefuseAndroidViewViewOnClickListener = null;
        CloseActionImpl modelCloseAndroidViewViewOnClickListener = null;
        AgreeActionImpl modelOnAgreeAndroidViewViewOnClickListener = null;
        PolicyClickActionImpl modelOnPolicyClickAndroidViewViewOnClickListener = null;

        // Handlers are created lazily, each at most once, and kept in the m-prefixed fields; later
        // passes only reassign their value. Example: setModel(c) leaves flags 0x1, the mask 0x3
        // keeps it nonzero, and all four handlers now call c.
        if ((dirtyFlags & 0x3L) != 0 && model != null) {
            modelOnRefuseAndroidViewViewOnClickListener = mModelOnRefuseAndroidViewViewOnClickListener;
            if (modelOnRefuseAndroidViewViewOnClickListener == null) {
                modelOnRefuseAndroidViewViewOnClickListener = new RefuseActionImpl();
                mModelOnRefuseAndroidViewViewOnClickListener = modelOnRefuseAndroidViewViewOnClickListener;
            }
            modelOnRefuseAndroidViewViewOnClickListener.value = model;
            modelCloseAndroidViewViewOnClickListener = mModelCloseAndroidViewViewOnClickListener;
            if (modelCloseAndroidViewViewOnClickListener == null) {
                modelCloseAndroidViewViewOnClickListener = new CloseActionImpl();
                mModelCloseAndroidViewViewOnClickListener = modelCloseAndroidViewViewOnClickListener;
            }
            modelCloseAndroidViewViewOnClickListener.value = model;
            modelOnPolicyClickAndroidViewViewOnClickListener = mModelOnPolicyClickAndroidViewViewOnClickListener;
            if (modelOnPolicyClickAndroidViewViewOnClickListener == null) {
                modelOnPolicyClickAndroidViewViewOnClickListener = new PolicyClickActionImpl();
                mModelOnPolicyClickAndroidViewViewOnClickListener = modelOnPolicyClickAndroidViewViewOnClickListener;
            }
            modelOnPolicyClickAndroidViewViewOnClickListener.value = model;
            modelOnAgreeAndroidViewViewOnClickListener = mModelOnAgreeAndroidViewViewOnClickListener;
            if (modelOnAgreeAndroidViewViewOnClickListener == null) {
                modelOnAgreeAndroidViewViewOnClickListener = new AgreeActionImpl();
                mModelOnAgreeAndroidViewViewOnClickListener = modelOnAgreeAndroidViewViewOnClickListener;
            }
            modelOnAgreeAndroidViewViewOnClickListener.value = model;
        }
        // When the model is null the first block is skipped, so the four views receive null
        // handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            // The back button runs close, the title bar runs onPolicyClick, the album card runs
            // onAgree and the content runs onRefuse.
            app.core.main.adapter.ButtonBindingAdapterKt.setOnClickAction(this.backButton, modelCloseAndroidViewViewOnClickListener);
            app.core.main.adapter.ButtonBindingAdapterKt.setOnClickAction(this.titleBar, modelOnPolicyClickAndroidViewViewOnClickListener);
            app.core.main.adapter.ButtonBindingAdapterKt.setOnClickAction(this.albumCard, modelOnAgreeAndroidViewViewOnClickListener);
            app.core.main.adapter.ButtonBindingAdapterKt.setOnClickAction(this.contentLayout, modelOnRefuseAndroidViewViewOnClickListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 0x2 rather than ORing, which still passes the 0x3 test and
            // rebinds everything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * value is set in executeBindings before this handler is passed to a view; invoke returns null
     * because Function0 must return an Object.
     */
    public static class RefuseActionImpl implements Function0 {
        public DialogCallback value;

        @Override
        public Object invoke() {
            value.onRefuse();
            return null;
        }
    }
    public static class AgreeActionImpl implements Function0 {
        public DialogCallback value;

        @Override
        public Object invoke() {
            value.onAgree();
            return null;
        }
    }
    public static class CloseActionImpl implements Function0 {
        public DialogCallback value;

        @Override
        public Object invoke() {
            value.close();
            return null;
        }
    }
    public static class PolicyClickActionImpl implements Function0 {
        public DialogCallback value;

        @Override
        public Object invoke() {
            value.onPolicyClick();
            return null;
        }
    }

    /**
     * No observable fields are tracked, since the superclass gets a local field count of 0, so
     * this never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
