/*
 * Abstract data-binding holder for a card layout that keeps its two images, two texts and layouts
 * in public final fields for subclasses and callers. Subclasses must supply setClickHandler; the
 * mutable clickListener field holds the listener, and getClickHandler reads it back.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ClickableCardBinding extends ViewDataBinding {

    public final AppCompatImageView firstImage;

    public final AppCompatImageView secondImage;

    public final ConstraintLayout cardLayout;

    public final RelativeLayout overlayLayout;

    public final AppCompatTextView firstText;

    public final AppCompatTextView secondText;

    public final LinearLayout llTop;

    public View.OnClickListener clickListener;

    /**
     * Arguments are stored by position, not by name: relative becomes overlayLayout, layout
     * becomes llTop, and image1 and textView1 become the first image and first text.
     */
    public ClickableCardBinding(Object component, View parent, int id, AppCompatImageView image1, AppCompatImageView image2, ConstraintLayout card, FrameLayout frame, LinearLayout layout, RelativeLayout relative, AppCompatTextView textView1, AppCompatTextView textView2){
        super(component,parent,id);
        this.firstImage = image1;
        this.secondImage = image2;
        this.cardLayout = card;
        this.overlayLayout = relative;
        this.firstText = textView1;
        this.secondText = textView2;
        this.llTop = layout;
    }

    public abstract void setClickHandler(View.OnClickListener listen);

    /**
     * Returns whatever listener sits in clickListener, which is null until something assigns it.
     */
    public View.OnClickListener getClickHandler() {
        return clickListener;
    }

}
