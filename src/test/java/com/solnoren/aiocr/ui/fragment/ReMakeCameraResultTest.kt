/*
 * Hosts RCReMakeCameraFragment in a minimal BetterBaseActivity and BetterBaseFragment pair, with
 * the fragment held at the CREATED state. It registers a forever-observer on the LiveEventBus key
 * "KEY_REMAKE_PHOTO" and then calls the fragment's static postRemakeResult. After idling the main
 * looper, the test checks that exactly one event arrived. That event must carry the very same
 * result object, with its file path and four corner points unchanged, and the host activity must
 * be finishing.
 */
package com.solnoren.aiocr.ui.fragment

import android.graphics.PointF
import android.os.Bundle
import android.os.Looper
import android.view.ViewStub
import androidx.lifecycle.Lifecycle
import app.common.base.helper.OcrResultFactory
import app.core.ocr.ui.viewmodel.AppContextHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCEvent
import com.solnoren.frame.base.BetterBaseActivity
import com.solnoren.frame.base.BetterBaseFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A retaken page photo goes back to the page list on "KEY_REMAKE_PHOTO" and the retake camera closes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReMakeCameraResultTest {

    /**
     * BetterBaseActivity takes its body from createFragment, so the host only has to supply a
     * fragment.
     */
    class HostActivity : BetterBaseActivity() {
        override fun createFragment() = BodyFragment()
    }

    class BodyFragment : BetterBaseFragment() {
        /**
         * A plain loading layout is inflated into the stub so the base fragment gets a view
         * without any real screen content.
         */
        override fun initViewStub(viewStub: ViewStub?, savedInstanceState: Bundle?) {
            viewStub!!.layoutResource = R.layout.better_view_loading
            viewStub.inflate()
        }
    }

    @Test
    fun retakenPhotoIsPostedWithItsCornersAndTheCameraCloses() {
        val app = RuntimeEnvironment.getApplication()
        // AppContextHolder is static and shared across tests, so this test sets both of its fields
        // itself before any screen code reads them.
        AppContextHolder.context = app
        AppContextHolder.prefs = null
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val camera = RCReMakeCameraFragment()
        // setMaxLifecycle(CREATED) attaches and creates the camera fragment but keeps it from
        // being started or resumed.
        activity.supportFragmentManager.beginTransaction().add(camera, "remake")
            .setMaxLifecycle(camera, Lifecycle.State.CREATED).commitNow()

        val received = ArrayList<RCEvent.RemakeImage>()
        // observeForever has no lifecycle owner, so the observer stays registered until
        // removeObserver is called.
        val observer = androidx.lifecycle.Observer<RCEvent.RemakeImage> { received += it }
        LiveEventBus.get("KEY_REMAKE_PHOTO", RCEvent.RemakeImage::class.java).observeForever(observer)

        val corners = arrayListOf(PointF(0.1f, 0.1f), PointF(0.9f, 0.1f), PointF(0.9f, 0.9f), PointF(0.1f, 0.9f))
        val photo = OcrResultFactory.createPointsResult("/sdcard/DCIM/page.jpg", corners)
        RCReMakeCameraFragment.postRemakeResult(camera, photo)
        // Idling the main looper lets anything posted to the main thread run before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle()
        LiveEventBus.get("KEY_REMAKE_PHOTO", RCEvent.RemakeImage::class.java).removeObserver(observer) // the bus outlives this test

        assertEquals(1, received.size)
        // assertSame checks that the event carries the same instance that was posted.
        assertSame(photo, received[0].image)
        assertEquals("/sdcard/DCIM/page.jpg", received[0].image.originalFile)
        assertEquals(corners, received[0].image.points)
        // Posting the result also finishes the host activity.
        assertTrue(activity.isFinishing)
    }
}
