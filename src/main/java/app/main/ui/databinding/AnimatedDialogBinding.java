/*
 * Holds the views of an animated dialog layout for data binding, each passed in once by a concrete
 * subclass and kept in a final field. Several views are published twice, under their layout name
 * and under a second alias, so reading either name reaches the same view object.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimatedDialogBinding extends ViewDataBinding {
    public final TextView animationText;
    public final TextView durationText;
    public final LottieAnimationView animation;
    public final TextView dateText;
    public final TextView endText;
    public final TextView speedText;
    public final TextView startText;
    // The names the OCR loading popup reads these views under.
    public final LottieAnimationView animationView;
    public final TextView tvProgress;
    public final TextView hintText;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView captionText;
    public final TextView footerText;

    /**
     * Arguments are positional, so a subclass must pass each view in exactly this order; swapping
     * two TextView arguments still compiles but attaches the wrong text to each name.
     */
    public AnimatedDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView animationText, TextView durationText, LinearLayout text,
                                    LottieAnimationView animation, TextView dateText, TextView endText,
                                    TextView speedText, TextView statusText, TextView startText,
                                    TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationText = animationText;
        this.durationText = durationText;
        this.animation = animation;
        this.dateText = dateText;
        this.endText = endText;
        this.speedText = speedText;
        this.startText = startText;
        // Aliases share objects: animationView is animation, tvProgress is durationText, hintText
        // is endText, subtitleText is animationText, footerText is startText, and captionText
        // holds statusText, which has no field of its own.
        this.animationView = animation;
        this.tvProgress = durationText;
        this.hintText = endText;
        this.titleText = titleText;
        this.subtitleText = animationText;
        this.captionText = statusText;
        this.footerText = startText;
    }
}
