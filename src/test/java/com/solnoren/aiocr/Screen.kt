package com.solnoren.aiocr

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.io.FileOutputStream

/**
 * The screen as a user has it: every window the app shows (activities, dialogs, popups), drawn into one picture, and a
 * finger's tap at a control's centre. A tap fails, naming the control, when the control has no size, lies outside its
 * window or under another window, or when the touch is taken by another view than the control.
 */
object Screen {

    /** The shown windows' root views, the back one first (a finished or destroyed activity's window is left out):
     * each activity's own window, in the order they were started, then the dialogs and popups over it. */
    @JvmStatic
    fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = ReflectionHelpers.getField<List<View>>(global, "mViews").filter { root ->
            val activity = activityOf(root)
            root.isAttachedToWindow && root.visibility == View.VISIBLE && root.width > 0 && root.height > 0 &&
                (activity == null || !(activity.isFinishing || activity.isDestroyed))
        }
        val activities = views.filter { isBase(it) }.map { activityOf(it) }
        return views.sortedWith(compareBy({ activities.indexOf(activityOf(it)).let { i -> if (i < 0) Int.MAX_VALUE else i } }, { if (isBase(it)) 0 else 1 }))
    }

    private fun isBase(root: View) = (root.layoutParams as? WindowManager.LayoutParams)?.type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION

    private fun activityOf(root: View): Activity? {
        var context: Context? = try {
            ReflectionHelpers.getField<android.view.Window?>(root, "mWindow")?.context ?: root.context
        } catch (e: RuntimeException) {
            root.context
        }
        while (context is ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        return null
    }

    /** Where a window shows on the screen: an activity fills it, a dialog or popup stands where its gravity puts it. */
    private fun frame(root: View): Rect {
        val metrics = root.resources.displayMetrics
        val screen = Rect(0, 0, metrics.widthPixels, metrics.heightPixels)
        val params = root.layoutParams as? WindowManager.LayoutParams ?: return Rect(screen)
        if (isBase(root)) return Rect(screen)
        val gravity = if (params.gravity == 0) Gravity.TOP or Gravity.START else params.gravity
        return Rect().also { Gravity.apply(gravity, root.width, root.height, screen, params.x, params.y, it) }
    }

    /** Draws every shown window at its place, the back one first, into [file] (under target/screens when relative). */
    @JvmStatic
    fun png(file: String): File {
        val roots = windows()
        val out = File(file).let { if (it.isAbsolute || it.parentFile != null) it else File("target/screens", file) }
        out.parentFile?.mkdirs()
        if (roots.isEmpty()) return out
        val metrics = roots.first().resources.displayMetrics
        val screen = Rect(0, 0, metrics.widthPixels, metrics.heightPixels)
        val bitmap = Bitmap.createBitmap(screen.width(), screen.height(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.BLACK)
        for (root in roots) {
            val at = frame(root)
            val dim = (root.layoutParams as? WindowManager.LayoutParams)
                ?.takeIf { it.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0 }?.dimAmount ?: 0f
            if (dim > 0f) canvas.drawColor(Color.argb((dim * 255).toInt(), 0, 0, 0))
            canvas.save()
            canvas.translate((at.left - screen.left).toFloat(), (at.top - screen.top).toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return out
    }

    private fun name(view: View): String {
        val id = if (view.id != View.NO_ID) try {
            view.resources.getResourceEntryName(view.id)
        } catch (e: Exception) {
            "#" + Integer.toHexString(view.id)
        } else view.tag?.toString() ?: "no id"
        return "${view.javaClass.simpleName}($id)"
    }

    /** A finger's tap at the centre of [view]; the main looper is idled after it. */
    @JvmStatic
    fun tap(view: View) = tap(view, view.width / 2f, view.height / 2f)

    /** A finger's tap at ([x], [y]) inside [view] (in the view's own pixels); the main looper is idled after it. */
    @JvmStatic
    fun tap(view: View, x: Float, y: Float) {
        val what = name(view)
        check(view.isAttachedToWindow) { "$what is not on the screen (its window is closed)" }
        check(view.isShown) { "$what is not shown" }
        check(view.width > 0 && view.height > 0) { "$what has no size (${view.width}x${view.height})" }
        val root = view.rootView
        val inWindow = IntArray(2).also { view.getLocationInWindow(it) }
        val px = inWindow[0] + x
        val py = inWindow[1] + y
        val visible = Rect()
        check(view.getGlobalVisibleRect(visible) && visible.contains(px.toInt(), py.toInt()) &&
            px >= 0 && py >= 0 && px < root.width && py < root.height) {
            "$what lies outside its window (at ${px.toInt()},${py.toInt()}, shown part $visible, window ${root.width}x${root.height})"
        }
        val shown = windows()
        val onScreen = frame(root).let { PointF(it.left + px, it.top + py) }
        val display = root.resources.displayMetrics
        check(onScreen.x >= 0 && onScreen.y >= 0 && onScreen.x < display.widthPixels && onScreen.y < display.heightPixels) {
            "$what lies off the screen (at ${onScreen.x.toInt()},${onScreen.y.toInt()}; the screen is ${display.widthPixels}x${display.heightPixels})"
        }
        for (other in shown.dropWhile { it !== root }.drop(1)) {
            val flags = (other.layoutParams as? WindowManager.LayoutParams)?.flags ?: 0
            if (flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE != 0) continue
            val inside = frame(other).contains(onScreen.x.toInt(), onScreen.y.toInt())
            val modal = flags and (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL) == 0
            check(!inside && !modal) {
                "$what is under another window (${name(other)} of ${activityOf(other)?.javaClass?.simpleName})"
            }
        }
        val time = SystemClock.uptimeMillis()
        val down = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, px, py, 0)
        root.dispatchTouchEvent(down)
        down.recycle()
        val taker = touchTarget(root)
        if (taker !== view) {
            root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_CANCEL, px, py, 0))
            throw IllegalStateException(
                if (taker == null) "the touch at the centre of $what reaches no view"
                else "the touch at the centre of $what is taken by ${name(taker)}")
        }
        val up = MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, px, py, 0)
        root.dispatchTouchEvent(up)
        up.recycle()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private class PointF(val x: Float, val y: Float)

    /** The view that took the last ACTION_DOWN: the touch targets of each ViewGroup followed down from [root]. */
    private fun touchTarget(root: View): View? {
        var at: View = root
        while (at is ViewGroup) {
            val target = ReflectionHelpers.getField<Any?>(at, "mFirstTouchTarget")
                ?: return if (handled(at)) at else null
            at = ReflectionHelpers.getField(target, "child")
        }
        return at
    }

    // A ViewGroup with no touch target took the down itself when its own onTouchEvent answered it (it is pressed,
    // clickable or listened to); ViewGroup keeps no other trace of that.
    private fun handled(group: ViewGroup) = group.isClickable || group.isLongClickable || group.isPressed ||
        ReflectionHelpers.getField<Any?>(group, "mListenerInfo")?.let { ReflectionHelpers.getField<Any?>(it, "mOnTouchListener") } != null ||
        group.javaClass.declaredMethods.any { it.name == "onTouchEvent" }
}
