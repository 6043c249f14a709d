package app.main.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base of the layout that LottieHeaderBinding binds: the views it holds and the variables it sets.
 */
public abstract class LottieHeaderBaseBinding extends ViewDataBinding {
    public final android.widget.TextView btnCancel;
    public final com.airbnb.lottie.LottieAnimationView sacnAnim;

    protected LottieHeaderBaseBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.TextView btnCancel,
            com.airbnb.lottie.LottieAnimationView sacnAnim) {
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.sacnAnim = sacnAnim;
    }
}
