/*
 * Routes one view's touch events through a scale detector and a gesture detector. It reports taps,
 * double taps, long presses, horizontal swipes and pinch scale to an optional GestureCallback.
 * Once a second pointer appears, the gesture detector receives a cancel and no further events
 * until ACTION_UP. It is also skipped while a pinch is in progress.
 */
package app.camera.task;

import android.content.Context;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;

public class GestureTouchListener implements View.OnTouchListener {

    public GestureDetector gestureDetector;
    public ScaleGestureDetector scaleDetector;
    /**
     * Zero means not yet read; it is fetched from ViewConfiguration on the first touch.
     */
    public int touchSlop = 0;

    public GestureTouchListener(Context context) {
        // Field initializers run before the constructor body, so both listener fields are already
        // set here.
        gestureDetector = new GestureDetector(context, gestureListener);
        scaleDetector = new ScaleGestureDetector(context, scaleListener);
    }

    public ScaleGestureDetector.OnScaleGestureListener scaleListener = new ScaleGestureDetector.SimpleOnScaleGestureListener() {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float scale = detector.getScaleFactor();
            if (callback != null) {
                callback.onScale2(scale);
            }
            return true;
        }
    };

    public GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (callback != null) {
                callback.onSingleTapAt(e.getX(), e.getY());
            }
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (callback != null) {
                callback.onDoubleTapAt(e.getX(), e.getY());
            }
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            if (callback != null) {
                callback.onLongPressAt(e.getX(), e.getY());
            }
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            Log.d("TAG", "onFling() called with: e1 = [" + e1 + "], e2 = [" + e2 + "], velocityX = [" + velocityX + "], velocityY = [" + velocityY + "]");
            // A swipe needs horizontal travel beyond touchSlop. A negative velocityX is reported
            // as leftward.
            if (Math.abs(e2.getX() - e1.getX()) > touchSlop) {
                if (callback != null) {
                    callback.onSwipe(velocityX < 0);
                }
            }
            return true;
        }
    };

    /**
     * Stays true until a second pointer shows up in the current gesture, and is reset on
     * ACTION_UP.
     */
    public boolean singleTouch = true;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (touchSlop == 0) {
            touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        }

        scaleDetector.onTouchEvent(event);

        if (singleTouch) {
            singleTouch = event.getPointerCount() == 1;
            if (!singleTouch) {
                // A cancelled copy makes the gesture detector drop any pending tap or long press.
                // The copy is recycled right after.
                MotionEvent cancel = MotionEvent.obtain(event);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                gestureDetector.onTouchEvent(cancel);
                cancel.recycle();
            }
        }

        if (!scaleDetector.isInProgress() && singleTouch) {
            gestureDetector.onTouchEvent(event);
        }

        // Only the exact ACTION_UP value restores single-touch handling for the next gesture.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            singleTouch = true;
        }
        // Always consumes the event, so the view keeps receiving the rest of the stream.
        return true;
    }

    public GestureCallback callback;

    public interface GestureCallback {
        void onSingleTapAt(float x, float y);

        void onDoubleTapAt(float x, float y);

        void onLongPressAt(float x, float y);

        void onSwipe(boolean leftward);

        void onScale2(float scale);
    }
}
