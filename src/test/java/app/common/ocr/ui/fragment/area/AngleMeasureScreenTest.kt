/*
 * Opens the angle tool the way a user does and checks what the protractor shows. openDial builds
 * MainActivity, taps the angle tile, waits for the ContainerActivity intent that the tap starts,
 * builds that container and returns the ProtractorBinding2 of its single AngleMeasureItem. One
 * test draws the dial into a bitmap and looks for ink where ticks belong. The other sends a down,
 * move and up touch through the root view, reads the value label, then taps the label and expects
 * it back at 90°. Because idle() runs the paused main looper, each step's posted work finishes
 * before the next assertion.
 */
package app.common.ocr.ui.fragment.area

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.main.ui.databinding.ProtractorBinding2
import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.Screen
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.UIDataProvider
import com.solnoren.aiocr.ui.fragment.home.tapTool
import com.solnoren.aiocr.ui.activity.ContainerActivity
import com.solnoren.aiocr.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The angle tool from the tools menu: dragging the protractor's hand shows the angle; the label resets it to 90°. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class AngleMeasureScreenTest {

    /**
     * Moves the paused main looper on by one simulated second, which runs every runnable posted or
     * delayed within that time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** A finger's touch at ([x], [y]) of [v], sent to its window as the screen sends it. */
    private fun touch(v: View, action: Int, x: Float, y: Float) {
        // The x and y given are relative to v. Adding v's position in its window gives window
        // coordinates, which the root view needs to hit-test the event down to v. Down time and
        // event time are the same instant.
        val (t, at) = SystemClock.uptimeMillis() to IntArray(2).also { v.getLocationInWindow(it) }
        v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, at[0] + x, at[1] + y, 0))
    }

    /** The protractor page, opened from its tile in the Tools tab. */
    private fun openDial(): ProtractorBinding2 {
        AppSettings.allowedProtocol = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // first throws if measureTools has no entry of type MeasureAngel.
        tapTool(main, UIDataProvider.measureTools.first { it.ocrType == RCOcrType.MeasureAngel })
        // The activity start can come from background work, so the loop polls: 20 ms of real sleep
        // plus one idled looper second per round, for up to 60 s of wall time. If nothing starts,
        // next!! below throws.
        var next = shadowOf(main).nextStartedActivity
        val deadline = System.currentTimeMillis() + 60_000
        while (next == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            idle()
            next = shadowOf(main).nextStartedActivity
        }
        assertEquals(ContainerActivity::class.java.name, next!!.component!!.className)
        val container = Robolectric.buildActivity(ContainerActivity::class.java, next).setup().get()
        idle()
        // single() fails on zero or several AngleMeasureItem fragments, and the cast on the next
        // line fails on any other binding class.
        val page = container.supportFragmentManager.fragments.filterIsInstance<AngleMeasureItem>().single()
        return page.mDataBinding as ProtractorBinding2
    }

    @Test
    fun theDialShowsItsScale() {
        val dial = openDial().protractorView
        // The bitmap starts fully transparent, so any pixel the dial draws has alpha above 0. The
        // view must already be laid out, because createBitmap rejects a width or height of 0.
        val shot = Bitmap.createBitmap(dial.width, dial.height, Bitmap.Config.ARGB_8888).also { dial.draw(Canvas(it)) }
        // middle is the distance from the centre to the midpoint of a tick. With radius 300 and
        // tickLength 40 it is 300 − 1 − 20 = 279.
        val (r, middle) = dial.radius to dial.radius - 1 - dial.tickLength / 2
        // the middle of the ten-degree ticks at 20°, 60°, 120° and 160° from the baseline's left end
        for (degrees in listOf(20, 60, 120, 160)) {
            val a = Math.toRadians(degrees.toDouble())
            // The centre is (r, r) and angles run from the baseline's left end, with screen y
            // growing downward. At 60° with r 300 and middle 279: x = 300 − 139.5 → 160, y = 300 −
            // 241.6 → 58, since toInt truncates.
            val (x, y) = (r - middle * Math.cos(a)).toInt() to (r - middle * Math.sin(a)).toInt()
            // A 3×3 window allows the truncation to land one pixel off the stroke.
            assertTrue("no tick at $degrees°", (-1..1).any { dx -> (-1..1).any { dy -> Color.alpha(shot.getPixel(x + dx, y + dy)) > 0 } })
        }
    }

    @Test
    fun dragTheHandAndReset() {
        val binding = openDial()
        val dial = binding.protractorView
        val r = dial.radius.toFloat()
        // grab the upright hand and drag it along the 45° direction
        touch(dial, MotionEvent.ACTION_DOWN, r, 10f)
        val a = Math.toRadians(45.0)
        // The point lies 0.8 r from the centre along 45°. With r 300 that is (130.3, 130.3) inside
        // the dial.
        touch(dial, MotionEvent.ACTION_MOVE, (r - r * 0.8 * Math.cos(a)).toFloat(), (r - r * 0.8 * Math.sin(a)).toFloat())
        // Lifting at the point of the last move leaves the hand where the move put it.
        touch(dial, MotionEvent.ACTION_UP, (r - r * 0.8 * Math.cos(a)).toFloat(), (r - r * 0.8 * Math.sin(a)).toFloat())
        assertEquals("45°", binding.valueText.text.toString())
        Screen.png("angle.png")

        Screen.tap(binding.labelText)
        // Runs any update that the tap posted before the label is read.
        idle()
        assertEquals("90°", binding.valueText.text.toString())
    }
}
