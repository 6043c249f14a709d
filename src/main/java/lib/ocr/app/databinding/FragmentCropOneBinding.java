/*
 * Base type of the crop page's binding, holding the eight views of the layout that bindings and
 * code reach. It also holds one click listener, which the implementing class applies to views when
 * it rebinds.
 */
package lib.ocr.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of layout/fragment_crop_one (CropOneFragment): the top bar with the close icon and
 * the language picker, the edit-mode title, the measuring help button, the free-pass icon and the
 * container that holds the inner crop page.
 */
public abstract class FragmentCropOneBinding extends ViewDataBinding {
    public final android.widget.ImageView iconView;
    public final android.widget.TextView subtitleText;
    public final android.widget.LinearLayout llLang;
    public final android.widget.ImageView btnMeasureHelp;
    public final android.widget.ImageView ivFreeOneTime;
    public final android.widget.LinearLayout llTop;
    public final androidx.constraintlayout.widget.ConstraintLayout clTitle;
    public final android.widget.FrameLayout container;
    /**
     * This field is protected so the implementing class can store the listener; code outside reads
     * it through getListener.
     */
    protected android.view.View.OnClickListener mListener;

    protected FragmentCropOneBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView iconView,
            android.widget.TextView subtitleText,
            android.widget.LinearLayout llLang,
            android.widget.ImageView btnMeasureHelp,
            android.widget.ImageView ivFreeOneTime,
            android.widget.LinearLayout llTop,
            androidx.constraintlayout.widget.ConstraintLayout clTitle,
            android.widget.FrameLayout container) {
        // localFieldCount is the number of observable fields the binding watches.
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.subtitleText = subtitleText;
        this.llLang = llLang;
        this.btnMeasureHelp = btnMeasureHelp;
        this.ivFreeOneTime = ivFreeOneTime;
        this.llTop = llTop;
        this.clTitle = clTitle;
        this.container = container;
    }

    public android.view.View.OnClickListener getListener() {
        return mListener;
    }

    /**
     * Implementations must store the listener and request a rebind so the views receive it.
     */
    public abstract void setListener(android.view.View.OnClickListener listener);
}
