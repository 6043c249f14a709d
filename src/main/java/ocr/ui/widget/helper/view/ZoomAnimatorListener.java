/*
 * Keeps ZoomRecyclerView's isAnimating flag in step with an animator it listens to: true from
 * start, false once the animation ends or is cancelled.
 */
package ocr.ui.widget.helper.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.solnoren.aiocr.ui.view.ZoomRecyclerView;

public class ZoomAnimatorListener extends AnimatorListenerAdapter {
    public final ZoomRecyclerView zoomRecyclerView;

    public ZoomAnimatorListener(ZoomRecyclerView zoomRecyclerView) {
        this.zoomRecyclerView = zoomRecyclerView;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        // Set at start so other code reading isAnimating sees the animation as running.
        this.zoomRecyclerView.isAnimating = true;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        this.zoomRecyclerView.isAnimating = false;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        // Android's Animator calls onAnimationEnd after onAnimationCancel, so the flag is cleared
        // by either path.
        this.zoomRecyclerView.isAnimating = false;
    }
}
