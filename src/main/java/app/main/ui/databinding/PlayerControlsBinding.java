/*
 * Abstract binding base for a layout of controls including a SeekBar, two ProgressBars and several
 * image buttons; its constructor takes 24 views in a fixed order and passes bindings, root and the
 * local field count on to ViewDataBinding.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerControlsBinding extends ViewDataBinding {

    /**
     * Many arguments share a type (seven TextViews, six AppCompatImageViews, four LinearLayouts),
     * so a subclass that passes two of the same type in swapped order still compiles.
     */
    public PlayerControlsBinding(Object bindings, View root, int localFieldCount, AppCompatImageView previousButton,
                                    AppCompatImageView playButton, AppCompatImageView nextButton, LinearLayout controlsLayout,
                                    ProgressBar progressBar, SeekBar seekBar, AppCompatImageButton repeatButton,
                                    AppCompatImageButton shuffleButton, TextView currentTimeText, TextView totalTimeText,
                                    AppCompatImageView coverImage, LinearLayout infoLayout, RelativeLayout topLayout,
                                    ProgressBar loadingBar, AppCompatImageView closeButton, TextView titleText, TextView artistText,
                                    LinearLayout bottomLayout, AppCompatImageView moreButton, LinearLayout speedLayout,
                                    FrameLayout overlayLayout, TextView speedText, TextView volumeText, TextView statusText) {
        super(bindings, root, localFieldCount);
    }
}
