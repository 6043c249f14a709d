/*
 * Robolectric tests for PrivacyDialog2, each showing it on a bare FragmentActivity and tapping its
 * buttons through Screen.tap. The exit button runs onAgree only on a second tap within two seconds
 * of the first, and the agree button runs onDisagree and removes the fragment.
 */
package ocr.app.ui.widget.listener

import com.solnoren.aiocr.Screen
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.core.ocr.ui.viewmodel.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The consent dialog: leaving takes two taps within 2 s; agreeing closes it and goes on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PrivacyDialog2Test {

    private fun showDialog(): PrivacyDialog2 {
        AppContextHolder.context = RuntimeEnvironment.getApplication()
        AppContextHolder.prefs = null
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = PrivacyDialog2()
        dialog.show(activity)
        // Runs whatever show() left queued on the main looper, so the dialog is in place before
        // the test taps it.
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    @Test
    fun refusingNeedsTwoTapsWithinTwoSeconds() {
        val dialog = showDialog()
        var exited = false
        dialog.onAgree = { exited = true }

        Screen.tap(dialog.binding.exitButton)
        assertFalse(exited)
        assertEquals("连续点击两次退出应用", ShadowToast.getTextOfLatestToast())

        // Moving startTime 2500 ms back makes the next tap count as a new first tap, so nothing
        // exits yet. That tap restarts the window, which is why the tap right after it exits.
        dialog.startTime = System.currentTimeMillis() - 2500 // the first tap was 2.5 s ago
        Screen.tap(dialog.binding.exitButton)
        assertFalse(exited)

        Screen.tap(dialog.binding.exitButton)
        assertTrue(exited)
    }

    @Test
    fun agreeingClosesTheDialogAndGoesOn() {
        val dialog = showDialog()
        var accepted = false
        dialog.onDisagree = { accepted = true }
        Screen.tap(dialog.binding.agreeButton)
        // The dismissal is applied on the main looper, so isAdded is checked only after idling.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(accepted)
        assertFalse(dialog.isAdded)
    }
}
