/*
 * Robolectric test that shoots both sides of an ID card through the camera page and checks the
 * fields read from them. The front PNG is set as the camera image and shot first. The test waits
 * for that capture, points the image property at the back PNG and shoots again. The crop page's
 * action then opens the ticket page, whose recognise button must store both sides' fields on the
 * record. A `LocalServer` lives for the test and is closed afterwards along with the image
 * property.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.Screen
import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.camera.core.impl.ImageFileDevice
import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.*
import com.solnoren.aiocr.host.LocalServer
import com.solnoren.aiocr.model.bean.RCFuncBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.UIDataProvider
import com.solnoren.aiocr.ui.activity.*
import kotlinx.coroutines.runBlocking
import org.junit.*
import org.junit.Assert.assertEquals
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.*
import java.awt.Color.*
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration.ofMillis
import javax.imageio.ImageIO
import com.solnoren.aiocr.ui.fragment.home.tapTool

/** J6: both sides of an ID card are shot, kept on the crop page and read on the ticket page into one field list. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IdCardTwoSidesTest {
    private val server = LocalServer()

    @After fun close() { server.close(); System.clearProperty(ImageFileDevice.PROPERTY) }

    /**
     * One 200 ms looper step plus a 20 ms sleep, so every polling loop below also waits in real
     * time.
     */
    private fun idle() { shadowOf(Looper.getMainLooper()).idleFor(ofMillis(200)); Thread.sleep(20) }
    private fun <T : Activity> next(from: Activity, page: Class<T>): T {
        // Up to 1500 rounds of `idle` while no start is queued; the page is then built from the
        // consumed intent.
        repeat(1500) { if (shadowOf(from).peekNextStartedActivity() == null) idle() }
        return Robolectric.buildActivity(page, shadowOf(from).nextStartedActivity).setup().get().also { idle(); Thread.sleep(550) }
    }
    private val app get() = RuntimeEnvironment.getApplication() as RecognizeApp
    /**
     * Draws a white 1200x1600 page with one bold black line at y 800 and returns the file's path.
     */
    private fun side(name: String, line: String) = File(app.cacheDir, "$name.png").also {
        ImageIO.write(BufferedImage(1200, 1600, 1).apply { createGraphics().apply {
            paint = WHITE; fillRect(0, 0, 1200, 1600); paint = BLACK; font = Font(Font.SANS_SERIF, Font.BOLD, 70); drawString(line, 220, 800)
        } }, "png", it)
    }.path

    @Test
    fun bothSidesAreReadIntoTheTicketFields() {
        shadowOf(app).grantPermissions("android.permission.CAMERA")
        System.setProperty(ImageFileDevice.PROPERTY, side("front", "NAME: JOHN SMITH"))
        AppSettings.allowedProtocol = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
        tapTool(main, UIDataProvider.getocrTools().first { it.ocrType == RCOcrType.CameraWords })   // Home's "拍图取字"
        val camera = next(main, MainFunctionActivity::class.java)
        val shoot = camera.supportFragmentManager.fragments.filterIsInstance<MainFunctionFragment>()[0]
        tapMode(shoot.mDataBinding.pickerView, shoot.getString(RCFuncBean.OCR_ID_SCAN.funcName))
        Screen.tap(shoot.mDataBinding.btnStart)   // the ID card, first in the strip
        idle()
        Thread.sleep(550) // taps closer than 500 ms are dropped
        Screen.tap(shoot.mDataBinding.btnCamera)   // front
        // The image property is only switched after the front shot has landed in
        // `pageHelper.results`, so the front capture is taken from the front file.
        repeat(3000) { if (shoot.pageHelper!!.results.isEmpty()) idle() }
        System.setProperty(ImageFileDevice.PROPERTY, side("back", "OFFICE: CITY POLICE"))
        Thread.sleep(550)
        Screen.tap(shoot.mDataBinding.btnCamera)   // back

        // both sides are saved as a record and open on the ticket page, where "recognise" reads them
        val crop = next(camera, ContainerActivity::class.java)
        backOnPopups()   // the first-use guide
        Screen.tap(crop.supportFragmentManager.fragments.filterIsInstance<CropMoreFragment>()[0].mDataBinding.layoutAction)
        val ticket = next(crop, ContainerActivity::class.java)
        val page = ticket.supportFragmentManager.fragments.filterIsInstance<RcTicket3000Fragment>()[0]
        Screen.tap(page.mDataBinding.toggleButton.findViewById<View>(R.id.btn_right))
        idle()
        Thread.sleep(550)
        // Polls until the page's bean holds OCR results before recognise is tapped.
        repeat(500) { if (page.bean.ocrResult.isEmpty()) idle() }   // the page reloads its record with both sides
        Screen.tap(page.requireView().findViewById<View>(R.id.btn_ocr))   // "recognise"
        // A lambda, so each call re-reads the record from the repository and polling sees the
        // newest saved fields.
        val info = { runBlocking { app.mLocalRepository.getRecordById(page.bean.id) }!!.a4Image.info }
        repeat(3000) { if (info().size < 2) idle() }
        // Map equality requires exactly these two keys, one from each side, with no extras.
        assertEquals(mapOf("NAME" to "JOHN SMITH", "OFFICE" to "CITY POLICE"), info())
    }
}
