/*
 * Holds the views of a page-list screen as final fields, each set once by a subclass constructor:
 * a mask preview, a demo image, a hint text and a list. Five of the views are also published under
 * second names so that two sets of callers can read the same layout. Each alias points to the same
 * view object as its partner, so a change made through either name shows through the other.
 */
package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout that RecyclerPageBinding2 binds: the views it holds and the variables it sets.
 */
public abstract class BaseRecyclerPageBinding extends ViewDataBinding {
    public final io.github.florent37.shapeofview.shapes.RoundRectView btnRemakePre;
    public final androidx.appcompat.widget.AppCompatImageView ivDemo;
    public final androidx.appcompat.widget.AppCompatImageView ivMask;
    public final com.solnoren.aiocr.ui.view.MaskRectView maskRectView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView txtHintTicket;
    public final android.widget.LinearLayout viewImageDemo;
    public final android.widget.RelativeLayout viewImageMask;
    /** The same views under the names RCPagesFragment reads (FragmentCameraPagesBinding there). */
    public final android.widget.RelativeLayout layoutContainer;
    public final androidx.appcompat.widget.AppCompatImageView ivCropFrame;
    public final android.widget.TextView tvPhotoTip;
    public final com.solnoren.aiocr.ui.view.MaskRectView cropMaskView;
    public final androidx.recyclerview.widget.RecyclerView rvPages;

    protected BaseRecyclerPageBinding(Object bindingComponent, View root, int localFieldCount,
            io.github.florent37.shapeofview.shapes.RoundRectView btnRemakePre,
            androidx.appcompat.widget.AppCompatImageView ivDemo,
            androidx.appcompat.widget.AppCompatImageView ivMask,
            com.solnoren.aiocr.ui.view.MaskRectView maskRectView,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            android.widget.RelativeLayout rootLayout,
            android.widget.TextView txtHintTicket,
            android.widget.LinearLayout viewImageDemo,
            android.widget.RelativeLayout viewImageMask) {
        // The base constructor must run first; only after it returns are the nine views and then
        // their five aliases assigned.
        super(bindingComponent, root, localFieldCount);
        this.btnRemakePre = btnRemakePre;
        this.ivDemo = ivDemo;
        this.ivMask = ivMask;
        this.maskRectView = maskRectView;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.txtHintTicket = txtHintTicket;
        this.viewImageDemo = viewImageDemo;
        this.viewImageMask = viewImageMask;
        // Each alias takes the very parameter its partner received, so rvPages == recyclerView
        // holds, and setting an adapter on rvPages replaces the one set through recyclerView. No
        // view is looked up twice.
        this.layoutContainer = rootLayout;
        this.ivCropFrame = ivMask;
        this.tvPhotoTip = txtHintTicket;
        this.cropMaskView = maskRectView;
        this.rvPages = recyclerView;
    }
}
