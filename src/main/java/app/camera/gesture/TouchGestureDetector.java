/*
 * Turns raw touch events into drags, pinch scaling and flings on an ImageZoomAttacher.
 * onTouchEvent tracks one active pointer. Once movement passes the touch slop, each move
 * post-translates the attacher's transformMatrix, applies it, and sets whether the image view's
 * parent may intercept. On release with enough velocity, it builds a FlingRunnable bounded by the
 * display rect and posts it to the image view. The scale detector forwards valid factors to the
 * handler's onScale. The listener is cast to ImageZoomAttacher.GestureHandler in several places,
 * so any other type fails with ClassCastException.
 */
package app.camera.gesture;

import android.content.Context;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewParent;

public class TouchGestureDetector {

    private static final int INVALID_POINTER_ID = -1;

    public int activePointerId = INVALID_POINTER_ID;
    /**
     * Recomputed at the end of every onTouchEvent from activePointerId and read by getEventX and
     * getEventY.
     */
    public int activePointerIndex = 0;

    public final ScaleGestureDetector scaleDetector;

    public VelocityTracker velocityTracker;
    /**
     * Becomes true once movement from lastX/lastY reaches touchSlop, and is reset only on
     * ACTION_DOWN.
     */
    public boolean isDragging;

    /**
     * Deltas are measured from here, and the value is only advanced while dragging, so before the
     * slop is crossed the delta keeps growing from the down point.
     */
    public float lastX;
    public float lastY;

    public final float touchSlop;
    public final float minFlingVelocity;

    public GestureListener listener;

    /**
     * Both thresholds come scaled for the display density; minFlingVelocity is in pixels per
     * second, matching the units used in ACTION_UP.
     */
    public TouchGestureDetector(Context context, GestureListener listener) {
        final ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();

        this.listener = listener;

        ScaleGestureDetector.OnScaleGestureListener mScaleListener = new ScaleGestureDetector.OnScaleGestureListener() {

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scaleFactor = detector.getScaleFactor();

                // Returning false leaves the event unhandled, so the detector keeps accumulating
                // until a later factor is accepted.
                if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor))
                    return false;

                // A negative factor is not forwarded but still counts as handled.
                if (scaleFactor >= 0) {
                    ((ImageZoomAttacher.GestureHandler) TouchGestureDetector.this.listener).onScale(scaleFactor,
                            detector.getFocusX(), detector.getFocusY());
                }
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // Returning true lets the detector go on delivering onScale calls for this
                // gesture.
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
            }
        };

        scaleDetector = new ScaleGestureDetector(context, mScaleListener);
    }

    /**
     * If activePointerIndex is -1 or out of range, getX(int) throws, and the first pointer's value
     * is used instead.
     */
    public final float getEventX(MotionEvent event) {
        try {
            return event.getX(activePointerIndex);
        } catch (Exception e) {
            return event.getX();
        }
    }

    public final float getEventY(MotionEvent event) {
        try {
            return event.getY(activePointerIndex);
        } catch (Exception e) {
            return event.getY();
        }
    }

    public final boolean onTouchEvent(MotionEvent ev) {
        // Masking strips the pointer-index bits, so POINTER_UP matches whichever pointer was
        // lifted.
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                activePointerId = ev.getPointerId(0);

                // A fresh tracker is used for each gesture and recycled on ACTION_UP or
                // ACTION_CANCEL.
                velocityTracker = VelocityTracker.obtain();
                if (null != velocityTracker) {
                    velocityTracker.addMovement(ev);
                }

                lastX = getEventX(ev);
                lastY = getEventY(ev);

                isDragging = false;

                break;
            }

            case MotionEvent.ACTION_MOVE: {
                final float x = getEventX(ev);
                final float y = getEventY(ev);
                final float dx = x - lastX;
                final float dy = y - lastY;

                if (!isDragging) {
                    // For example, dx=6 and dy=8 give a distance of 10, which starts a drag when
                    // touchSlop is 8.
                    isDragging = Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
                }

                if (isDragging) {
                    ImageZoomAttacher attacher = ((ImageZoomAttacher.GestureHandler) listener).attacher;
                    // This checks the attacher's scaleDragDetector, not this object's own
                    // detector. Even when the translation is skipped, lastX/lastY still advance,
                    // so the image does not jump when the pinch ends.
                    if (!attacher.scaleDragDetector.isScaling()) {
                        OnTranslateListener translateListener = attacher.onTranslateListener;
                        if (translateListener != null) {
                            translateListener.onTranslate(dx, dy);
                        }
                        // postTranslate applies the shift after any existing scale, so dx/dy move
                        // the image in view pixels.
                        attacher.transformMatrix.postTranslate(dx, dy);
                        attacher.applyMatrix();

                        // Decide whether the parent may intercept the drag
                        ViewParent parent = attacher.imageView.getParent();
                        // The parent is allowed to intercept only when horizontalEdge is 2, or
                        // when an edge value of 0 or 1 matches a move of at least 1px in the given
                        // direction. If intercepting is allowed but no case matches, no request is
                        // made and the parent keeps its earlier state.
                        if (attacher.allowParentIntercept && !attacher.scaleDragDetector.isScaling()
                                && !attacher.blockParentIntercept) {
                            int horizontalEdge = attacher.horizontalEdge;
                            int verticalEdge = attacher.verticalEdge;
                            if (horizontalEdge == 2 || (horizontalEdge == 0 && dx >= 1.0F)
                                    || (horizontalEdge == 1 && dx <= -1.0F)
                                    || (verticalEdge == 0 && dy >= 1.0F)
                                    || (verticalEdge == 1 && dy <= -1.0F)) {
                                if (parent != null) {
                                    parent.requestDisallowInterceptTouchEvent(false);
                                }
                            }
                        } else if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                    }
                    // Advanced after each drag step, so the next delta covers only the new
                    // movement.
                    lastX = x;
                    lastY = y;

                    if (null != velocityTracker) {
                        velocityTracker.addMovement(ev);
                    }
                }
                break;
            }

            case MotionEvent.ACTION_CANCEL: {
                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }

                // isDragging is left as it is, but the tracker is gone, so no fling can follow.
                activePointerId = INVALID_POINTER_ID;
                break;
            }

            case MotionEvent.ACTION_UP: {
                activePointerId = INVALID_POINTER_ID;

                if (isDragging) {
                    if (null != velocityTracker) {
                        lastX = getEventX(ev);
                        lastY = getEventY(ev);

                        // Compute velocity within the last 1000ms
                        velocityTracker.addMovement(ev);
                        // A unit of 1000 gives pixels per second, the same unit as
                        // minFlingVelocity.
                        velocityTracker.computeCurrentVelocity(1000);

                        final float vX = velocityTracker.getXVelocity(), vY = velocityTracker.getYVelocity();

                        // If the velocity is greater than minVelocity, perform a fling
                        if ((Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity)) {
                            // 激活惯性动画
                            ImageZoomAttacher attacher = ((ImageZoomAttacher.GestureHandler) listener).attacher;
                            // Replaces any previous currentFling. It is posted even when the
                            // display rect is null, in which case the scroller is never started.
                            attacher.currentFling = attacher.new FlingRunnable(attacher.imageView.getContext());
                            ImageZoomAttacher.FlingRunnable fling = attacher.currentFling;
                            int viewWidth = attacher.getImageViewWidth(attacher.imageView);
                            int viewHeight = attacher.getImageViewHeight(attacher.imageView);
                            // Negated because the scroller works in offsets of
                            // -rect.left/-rect.top, so a finger moving right lowers the offset.
                            int velocityX = (int) -vX;
                            int velocityY = (int) -vY;
                            RectF rect = attacher.getDisplayRect();
                            if (rect != null) {
                                // Example: an image 2000px wide in a 1000px view with left=-300
                                // gives startX=300 and an x range of 0..1000.
                                int startX = Math.round(-rect.left);
                                float width = viewWidth;
                                int maxX;
                                int minX;
                                if (width < rect.width()) {
                                    maxX = Math.round(rect.width() - width);
                                    minX = 0;
                                } else {
                                    // When the image fits the view, min and max both equal the
                                    // start, which locks that axis.
                                    maxX = startX;
                                    minX = maxX;
                                }
                                int startY = Math.round(-rect.top);
                                float height = viewHeight;
                                int maxY;
                                int minY;
                                if (height < rect.height()) {
                                    maxY = Math.round(rect.height() - height);
                                    minY = 0;
                                } else {
                                    maxY = startY;
                                    minY = maxY;
                                }
                                fling.currentX = startX;
                                fling.currentY = startY;
                                // The fling is skipped only when both starts equal their max, for
                                // example when the image fits on both axes. The runnable is still
                                // posted.
                                if (startX != maxX || startY != maxY) {
                                    fling.scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY,
                                            maxY, 0, 0);
                                }
                            }
                            attacher.imageView.post(attacher.currentFling);
                        }
                    }
                }

                if (null != velocityTracker) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }

                break;
            }

            case MotionEvent.ACTION_POINTER_UP: {
                // Pulls the index of the lifted pointer out of the action bits.
                final int pointerIndex = (ev.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >>
                        MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                final int pointerId = ev.getPointerId(pointerIndex);

                // Check if the pointer that left the screen is the active pointer
                if (pointerId == activePointerId) {
                    // If it was, select a new active pointer
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = ev.getPointerId(newPointerIndex);

                    // Rebases the last position on the new pointer, so the next move delta does
                    // not jump.
                    lastX = ev.getX(newPointerIndex);
                    lastY = ev.getY(newPointerIndex);
                }
                break;
            }
        }

        // findPointerIndex returns -1 for an id that is not present, and getEventX/Y then fall
        // back to the first pointer.
        activePointerIndex = ev.findPointerIndex(activePointerId != INVALID_POINTER_ID
                ? activePointerId : 0);
        // Every event is reported as consumed.
        return true;
    }

    /**
     * Reflects only this object's scaleDetector.
     */
    public boolean isScaling() {
        return this.scaleDetector.isInProgress();
    }
}
