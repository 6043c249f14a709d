/*
 * Hosts the permission page in a bare activity, then checks its state labels and two of its row
 * actions. AppContextHolder gets the app context and null prefs before anything reads them, and
 * only the camera permission is granted, so the camera row reads as allowed and the microphone row
 * as not. Invoking `RCPermSettingFragment$initView$4` with the microphone row starts the
 * app-details settings screen, and invoking `RCPermSettingFragment$initView$5` finishes the host
 * activity.
 */
package app.ocr.main.ui.fragment

import android.Manifest
import android.os.Bundle
import android.provider.Settings
import android.view.ViewStub
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import app.core.ocr.ui.viewmodel.AppContextHolder
import com.solnoren.aiocr.R
import com.solnoren.aiocr.ui.fragment.`RCPermSettingFragment$initView$4`
import com.solnoren.aiocr.ui.fragment.`RCPermSettingFragment$initView$5`
import com.solnoren.frame.base.BetterBaseActivity
import com.solnoren.frame.base.BetterBaseFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The permission settings page labels each permission's state and sends a row to the system settings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PermSettingFragmentTest {

    /**
     * Gives the page a FragmentActivity to attach to, with BodyFragment as its fragment.
     */
    class HostActivity : BetterBaseActivity() {
        override fun createFragment() = BodyFragment()
    }

    /**
     * Inflates a loading layout into the base fragment's stub, so the host has a body without the
     * app's own screens; a null stub fails at the !!.
     */
    class BodyFragment : BetterBaseFragment() {
        override fun initViewStub(viewStub: ViewStub?, savedInstanceState: Bundle?) {
            viewStub!!.layoutResource = R.layout.better_view_loading
            viewStub.inflate()
        }
    }

    @Test
    fun grantedCameraIsLabelledAndMicRowOpensAppSettings() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.context = app
        AppContextHolder.prefs = null
        // Only CAMERA is granted and RECORD_AUDIO stays denied, which is what gives the two
        // different labels below.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val page = PermSettingFragment()
        // The page is held at CREATED, so setPermissionStatus is checked on TextViews made here.
        activity.supportFragmentManager.beginTransaction().add(page, "perm")
            .setMaxLifecycle(page, Lifecycle.State.CREATED).commitNow()

        val camera = TextView(activity)
        val mic = TextView(activity)
        page.setPermissionStatus(camera, AppContextHolder.hasPermission(activity, Manifest.permission.CAMERA))
        page.setPermissionStatus(mic, AppContextHolder.hasPermission(activity, Manifest.permission.RECORD_AUDIO))
        assertEquals("已允许", camera.text.toString())
        assertEquals("去设置", mic.text.toString())

        `RCPermSettingFragment$initView$4`(page).invoke(mic)
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.action)
        // The "package:" URI is how the app-details settings screen is told which app to show.
        assertEquals("package:" + app.packageName, started.data.toString())

        `RCPermSettingFragment$initView$5`(page).invoke(mic)
        assertTrue(activity.isFinishing)
    }
}
