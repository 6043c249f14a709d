/*
 * Abstract binding base whose constructor lists the views of an editing layout in a fixed order
 * that subclasses must follow when they call it. These include toolbar buttons, a circular seek
 * bar, progress bars, a Lottie animation, a colour palette and labels. Only the binding component,
 * root and local field count reach ViewDataBinding, and the class declares no fields of its own.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solnoren.aiocr.ui.view.CircleSeekBar;

public abstract class SeekBarBaseBinding extends ViewDataBinding {

    public SeekBarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView backButton, ImageView resetButton, AppCompatImageView helpButton
        , LinearLayout toolbarLayout, ProgressBar opacityProgress, AppCompatImageView brushPreview
        , CircleSeekBar sizeSeekBar, TextView sizeView, AppCompatTextView sizeLabel
        , AppCompatImageView colorSelector, LinearLayout colorPalette, RelativeLayout brushSizeContainer
        , ProgressBar progressBar, LottieAnimationView sizeProgress, AppCompatImageView confirmButton
        , TextView titleView, AppCompatImageView cancelButton, LinearLayout footerLayout
        , FrameLayout contentLayout, TextView brushLabel, AppCompatTextView sizeLabel2
        , TextView transparencyLabel) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
