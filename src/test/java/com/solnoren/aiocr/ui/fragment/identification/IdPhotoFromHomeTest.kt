/*
 * Drives the ID-photo flow from the home tools under Robolectric. A tool tile opens the camera
 * activity, a shot opens the make page, and the passport tile opens the specs page. Each step
 * builds the next activity from the intent that the previous one started, which nextStarted finds,
 * and reads the page from that activity's fragment manager. The camera is fed from a file named in
 * the ImageFileDevice system property. The server property points at a local address, so the make
 * page's request fails.
 */
package com.solnoren.aiocr.ui.fragment.identification

import com.solnoren.aiocr.ui.fragment.PickFromHome.tapToolOnStart
import com.solnoren.aiocr.Screen
import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.camera.core.impl.ImageFileDevice
import app.main.ui.databinding.BaseDetailPageBinding
import app.main.ui.databinding.RecyclerListBinding4
import app.ocr.main.ui.fragment.MenuFragment
import app.ocr.main.ui.fragment.identification.IdPhotoMaskFragment
import com.solnoren.aiocr.model.bean.RCOcrType
import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.UIDataProvider
import com.solnoren.aiocr.ui.activity.ContainerActivity
import com.solnoren.aiocr.ui.activity.MainActivity
import com.solnoren.aiocr.ui.fragment.MainFunctionActivity
import com.solnoren.aiocr.ui.fragment.MainFunctionFragment
import com.solnoren.aiocr.ui.fragment.PageHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** An ID photo as the user makes one: the tools' "常用证件照" entry, a shot, the make page asks the ID-photo server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class IdPhotoFromHomeTest {

    /**
     * Clears both system properties so that a later test uses the normal server and camera source.
     */
    @After
    fun clear() = listOf("aiocr.server", ImageFileDevice.PROPERTY).forEach { System.clearProperty(it) }

    /**
     * Advances the main looper's clock by 300 ms and runs whatever becomes due.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    private fun nextStarted(from: android.app.Activity): android.content.Intent {
        // Polls up to 3000 times, giving about 300 ms of looper time and a 20 ms real sleep per
        // round, and returns the first activity started from the given one; the real sleep lets
        // background threads make progress.
        repeat(3000) { idle(); shadowOf(from).nextStartedActivity?.let { return it }; Thread.sleep(20) }
        throw AssertionError("no page was opened")
    }

    @Test
    fun shotGoesToTheMakePageWhichReportsTheServerFailure() {
        val app = RuntimeEnvironment.getApplication()
        System.setProperty("aiocr.server", "http://127.0.0.1:9")   // offline
        AppSettings.allowedProtocol = true
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // A 60×80 light grey PNG in the cache directory serves as the captured frame.
        val face = File(app.cacheDir, "face.png").apply {
            outputStream().use { Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.LTGRAY) }
                .compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        System.setProperty(ImageFileDevice.PROPERTY, face.absolutePath)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        tapToolOnStart(main, UIDataProvider.identificationPhotoTools.first { it.id == R.id.home_cyzjz })
        val camera = Robolectric.buildActivity(MainFunctionActivity::class.java, nextStarted(main)).setup().get()
        idle()
        val page = camera.supportFragmentManager.fragments.filterIsInstance<MainFunctionFragment>().single()
        // Checks that the camera page was given the ID-photo helper before the shot is taken.
        assertTrue(page.pageHelper is PageHelper.OcrIdPhoto)
        Screen.tap(page.mDataBinding.btnCamera)
        val toMake = nextStarted(camera)
        // The started intent names the make page through its fragment-path extra, and the
        // ContainerActivity built from it must then hold MakeIdPhotoFragment.
        assertEquals("/app/makeIdPhoto", toMake.getStringExtra("KEY_FRAGMENT_PATH"))

        val host = Robolectric.buildActivity(ContainerActivity::class.java, toMake).setup().get()
        idle()
        val make = host.supportFragmentManager.fragments.filterIsInstance<MakeIdPhotoFragment>().single()
        val spec = make.idPhotoConfig.specInfo!!
        // The page must show the name of the spec it was given; specInfo!! fails the test if no
        // spec was set.
        assertEquals(spec.name, (make.binding as BaseDetailPageBinding).nameView.text.toString())
        // Idles until a toast appears, for at most 3000 rounds; once a toast is shown, the
        // remaining rounds do nothing.
        repeat(3000) { if (ShadowToast.getTextOfLatestToast() == null) { idle(); Thread.sleep(20) } }
        // The request to the offline server must end in the generic operation-failure toast.
        assertEquals(app.getString(R.string.operation_failure), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun passportTileOffersThePassportSpecs() {
        AppSettings.allowedProtocol = true
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        tapToolOnStart(main, UIDataProvider.identificationPhotoTools.first { it.id == R.id.home_hzqz })
        val camera = Robolectric.buildActivity(MainFunctionActivity::class.java, nextStarted(main)).setup().get()
        idle()
        val page = camera.supportFragmentManager.fragments.filterIsInstance<MainFunctionFragment>().single()
        // The menu list sits two fragment levels down: the mask fragment inside the camera page,
        // and then that fragment's menu fragment.
        val menu = page.childFragmentManager.fragments.filterIsInstance<IdPhotoMaskFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<MenuFragment>().single().binding as RecyclerListBinding4
        val passport = UIDataProvider.idPhotoMenu.indexOfFirst { it.ocrType == RCOcrType.IdPhotoPassPort }
        // Scrolling first creates the row's view holder, so findViewHolderForAdapterPosition can
        // return it for the tap.
        menu.recyclerView.scrollToPosition(passport)
        idle()
        Thread.sleep(550)
        Screen.tap(menu.recyclerView.findViewHolderForAdapterPosition(passport)!!.itemView)
        val specs = nextStarted(camera)
        assertEquals("/app/idPhotoSpecs", specs.getStringExtra("KEY_FRAGMENT_PATH"))
        // The specs page must receive 1 as paramOne; -1 is only the default used when the extra is
        // missing.
        assertEquals(1, specs.getIntExtra("paramOne", -1))
    }
}
