/*
 * Binds a screen layout's views and one click listener. The constructor maps eleven view slots,
 * passes most of them to the base class, keeps the root and an animation view, and schedules a
 * first bind. setClickHandler stores the listener, sets bit 0x1 and requests a rebind.
 * executeBindings later attaches the listener to the app bar, banner and animation views.
 */
package app.main.ui.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.hd.rectificationlib.R;

public class MainScreenBinding2 extends MainScreenBindingBase {
    /**
     * Slots 0 to 3 are not listed here, so mapBindings fills them from the layout's tagged views.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296752, 4);
        sViewsWithIds.put(2131297895, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(2131296363, 7);
        sViewsWithIds.put(2131296723, 8);
        sViewsWithIds.put(2131296395, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
    }
    // views
    public final android.widget.RelativeLayout rootLayout;
    public final com.airbnb.lottie.LottieAnimationView lottieView;

    public MainScreenBinding2(DataBindingComponent bindingComponent, View root) {
        // Eleven is the array size, one more than the highest slot used, 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private MainScreenBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.wenld.wenldbanner.WenldBanner) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.appBarLayout.setTag(null);
        this.banner.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.lottieView = (com.airbnb.lottie.LottieAnimationView) bindings[3];
        this.lottieView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Field initializers, including mDirtyFlags, have already run at this point, so this call
        // replaces the all-ones start value with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only id 1 is handled. A value that is not an OnClickListener throws ClassCastException,
        // and any other id returns false.
        if (1 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(android.view.View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under one lock means a setClickHandler call made
            // during the bind sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            android.view.View.OnClickListener clickHandler = this.clickHandler;

        // The 0x3 mask covers both the listener bit and the full-bind bit. Example: after
        // construction the flags are 0x2, so the first bind runs and passes clickHandler even when
        // it is still null. After setClickHandler(h) the flags are 0x1, and h is attached to all
        // three views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.appBarLayout.setOnClickListener(clickHandler);
            this.banner.setOnClickListener(clickHandler);
            this.lottieView.setOnClickListener(clickHandler);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
