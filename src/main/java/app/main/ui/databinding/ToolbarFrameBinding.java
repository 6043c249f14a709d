/*
 * Abstract base binding for an editing screen with a drawing view, an image view, a title and hint
 * text, a toolbar row, and five FrameLayouts around the content. A click listener is the single
 * bindable variable. Subclasses set it through setClickListener and apply it to the views when
 * they bind.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.solnoren.aiocr.ui.view.graffiti.GraffitiView;

public abstract class ToolbarFrameBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout bottomFrame;
    @NonNull
    public final FrameLayout footerFrame;
    @NonNull
    public final GraffitiView graffitiView;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final FrameLayout leftFrame;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final FrameLayout rightFrame;
    @NonNull
    public final LinearLayout toolbarLayout;
    @NonNull
    public final FrameLayout topFrame;
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * Set through setClickListener; a null value means the bound views get no listener.
     */
    @Nullable
    public  View.OnClickListener clickListener;

    /**
     * The five FrameLayout arguments map in order to left, right, bottom, top and footer. After
     * the ConstraintLayout come the drawing view, image, toolbar row, title and hint.
     */
    public ToolbarFrameBinding(Object obj, View view, int i, FrameLayout frameLayout, FrameLayout frameLayout2, FrameLayout frameLayout3, FrameLayout frameLayout4, FrameLayout frameLayout5, ConstraintLayout constraintLayout, GraffitiView graffitiView2, AppCompatImageView appCompatImageView, LinearLayout linearLayout, AppCompatTextView appCompatTextView, TextView textView) {
        super(obj, view, i);
        this.leftFrame = frameLayout;
        this.rightFrame = frameLayout2;
        this.bottomFrame = frameLayout3;
        this.topFrame = frameLayout4;
        this.footerFrame = frameLayout5;
        this.graffitiView = graffitiView2;
        this.imageView = appCompatImageView;
        this.toolbarLayout = linearLayout;
        this.titleText = appCompatTextView;
        this.hintText = textView;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener onClickListener);
}
