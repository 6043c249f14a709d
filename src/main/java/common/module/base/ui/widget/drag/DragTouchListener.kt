/*
 * Moves a view along with the finger. The down event records the start point. Once a move passes
 * the system touch slop, each later move shifts the view's layout by the step since the previous
 * event, and lifting the finger or a cancel ends the drag. The gesture state lives in this
 * listener's fields, so one instance follows one gesture at a time.
 */
package common.module.base.ui.widget.drag

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

/**
 * Moves the touched view with the finger. The callback hears when a drag starts (the finger moved
 * past the touch slop) and when the finger is lifted (onPressed, with the up event).
 */
class DragTouchListener : View.OnTouchListener {

    var listener: Callback? = null

    /**
     * Screen coordinates of the previous event. Raw coordinates are used because view-relative
     * ones would shift as the view itself moves.
     */
    private var lastX = 0f
    private var lastY = 0f
    /**
     * Where the finger went down, for the slop test only.
     */
    private var downX = 0f
    private var downY = 0f
    private var dragging = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                lastX = event.rawX
                lastY = event.rawY
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (!dragging) {
                    val slop = ViewConfiguration.get(v.context).scaledTouchSlop
                    // Example: with a slop of 8 px, a drift of 5 px still counts as a tap, while 9
                    // px on either axis starts the drag, and onDragStart fires once per gesture.
                    if (Math.abs(event.rawX - downX) > slop || Math.abs(event.rawY - downY) > slop) {
                        dragging = true
                        listener?.onDragStart()
                    }
                }
                if (dragging) {
                    // The deltas are truncated toward zero, so a step of 3.7 px moves the view 3
                    // px.
                    val dx = (event.rawX - lastX).toInt()
                    val dy = (event.rawY - lastY).toInt()
                    v.layout(v.left + dx, v.top + dy, v.right + dx, v.bottom + dy)
                }
                // These update even before the slop is crossed, so the first drag step moves only
                // by the distance since the previous event.
                lastX = event.rawX
                lastY = event.rawY
            }
            MotionEvent.ACTION_UP -> {
                // This fires on every lift, whether or not the finger dragged.
                listener?.onPressed(v, event)
                dragging = false
            }
            MotionEvent.ACTION_CANCEL -> dragging = false
        }
        // Returning true consumes the whole gesture, so the view's own touch handling never sees
        // these events.
        return true
    }

    interface Callback {
        fun onDragStart()

        fun onPressed(v: View, event: MotionEvent)
    }
}
