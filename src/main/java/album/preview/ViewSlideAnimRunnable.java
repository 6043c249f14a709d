/*
 * Runnable that animates the fragment's close and camera buttons, each one only if present. It
 * slides them 250 pixels apart in opposite directions while fading them in over 200 ms.
 */
package album.preview;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.solnoren.album.ui.ImageListFragment;

public final class ViewSlideAnimRunnable implements Runnable {
    public final ImageListFragment fragment;

    public ViewSlideAnimRunnable(ImageListFragment imageListFragment) {
        this.fragment = imageListFragment;
    }

    @Override
    public final void run() {
        View leftView = fragment.closeButton;
        if (leftView != null) {
            AnimatorSet set = new AnimatorSet();
            // translationX goes from 0 to -250 while alpha goes from 0 to 1; both animators are in
            // one set, so they run together.
            set.play(ObjectAnimator.ofFloat(leftView, "translationX", new float[]{0.0F, -250.0F}))
                    .with(ObjectAnimator.ofFloat(leftView, "alpha", new float[]{0.0F, 1.0F}));
            set.setDuration(200L);
            set.start();
        }
        View rightView = fragment.cameraButton;
        if (rightView != null) {
            AnimatorSet set = new AnimatorSet();
            // Mirrors the left animation with +250, so the two buttons move away from each other.
            set.play(ObjectAnimator.ofFloat(rightView, "translationX", new float[]{0.0F, 250.0F}))
                    .with(ObjectAnimator.ofFloat(rightView, "alpha", new float[]{0.0F, 1.0F}));
            set.setDuration(200L);
            set.start();
        }
    }
}
