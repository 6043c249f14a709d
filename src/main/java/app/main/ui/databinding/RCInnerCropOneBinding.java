/*
 * Keeps the fifteen views of layout/d5 as public final fields plus one fragment variable. The
 * views are assigned once by the constructor from views a subclass maps out of the inflated tree.
 * The fragment sits in mFragment, which setFragment in the subclass writes and getFragment reads
 * back.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.solnoren.aiocr.ui.fragment.RCInnerCropOneFragment;

/**
 * Binding base of layout/d5 (RCInnerCropOneFragment, the inner page of CropOneFragment): the crop
 * view with its scan animation, the rotate/crop/filter/next buttons, the crop-mode label, the
 * free-uses tip and the save animation.
 */
public abstract class RCInnerCropOneBinding extends ViewDataBinding {
    public final android.widget.FrameLayout cropLayout;
    public final com.solnoren.aiocr.ui.view.SmartCropImageView cropView;
    public final com.solnoren.aiocr.ui.view.ScanAnimView scan;
    public final android.view.View anchorView;
    public final android.widget.ImageView rotateLeft;
    public final android.widget.ImageView rotateRight;
    public final android.widget.LinearLayout confirm;
    public final android.widget.ImageView modeIcon;
    public final android.widget.TextView modeText;
    public final android.widget.LinearLayout filter;
    public final android.widget.LinearLayout next;
    public final android.widget.TextView tvSave;
    public final android.widget.LinearLayout llFreeTips;
    public final android.widget.TextView tvFreeTips;
    public final com.airbnb.lottie.LottieAnimationView lavCropOne;
    /**
     * Null until setFragment is called; afterwards it holds the fragment that was last set.
     */
    protected RCInnerCropOneFragment mFragment;

    protected RCInnerCropOneBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.FrameLayout cropLayout,
            com.solnoren.aiocr.ui.view.SmartCropImageView cropView,
            com.solnoren.aiocr.ui.view.ScanAnimView scan,
            android.view.View anchorView,
            android.widget.ImageView rotateLeft,
            android.widget.ImageView rotateRight,
            android.widget.LinearLayout confirm,
            android.widget.ImageView modeIcon,
            android.widget.TextView modeText,
            android.widget.LinearLayout filter,
            android.widget.LinearLayout next,
            android.widget.TextView tvSave,
            android.widget.LinearLayout llFreeTips,
            android.widget.TextView tvFreeTips,
            com.airbnb.lottie.LottieAnimationView lavCropOne) {
        // The view fields are assigned only after the ViewDataBinding constructor returns, so
        // nothing running inside that constructor can see them.
        super(bindingComponent, root, localFieldCount);
        this.cropLayout = cropLayout;
        this.cropView = cropView;
        this.scan = scan;
        this.anchorView = anchorView;
        this.rotateLeft = rotateLeft;
        this.rotateRight = rotateRight;
        this.confirm = confirm;
        this.modeIcon = modeIcon;
        this.modeText = modeText;
        this.filter = filter;
        this.next = next;
        this.tvSave = tvSave;
        this.llFreeTips = llFreeTips;
        this.tvFreeTips = tvFreeTips;
        this.lavCropOne = lavCropOne;
    }

    /**
     * Returns the last fragment passed to setFragment, or null if none has been.
     */
    public RCInnerCropOneFragment getFragment() {
        return mFragment;
    }

    /**
     * RCInnerCropOneBindingImpl stores the fragment and schedules a rebind that attaches it to the
     * buttons as their click listener.
     */
    public abstract void setFragment(RCInnerCropOneFragment fragment);
}
