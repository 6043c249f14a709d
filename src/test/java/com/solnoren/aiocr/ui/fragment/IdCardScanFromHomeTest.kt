/*
 * Robolectric tests that open the camera page from Home's camera-words tool and switch it to the
 * ID scan mode. They run with native graphics at a fixed 360x720 dp screen. Each test instance
 * starts a `LocalServer`, and `close` shuts it after the test. Where a shot is taken,
 * `ImageFileDevice.PROPERTY` holds the path of a drawn PNG. The tests cover reading a passport
 * into a saved field and editing it, feeding front and back images through the album, showing the
 * bank card example, and whether the start button stays drawn, sampling a screen pixel of the
 * rendered page.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.Screen
import android.app.Activity
import android.os.Looper
import android.view.*
import android.widget.EditText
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
import com.solnoren.album.AlbumHelper

/** J6: a passport shot in the ID scan is read into fields, edited and saved on the ticket page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IdCardScanFromHomeTest {
    /**
     * One server per test instance, since JUnit makes a new instance for each test.
     */
    private val server = LocalServer()

    /**
     * Clears the image property too, so a later test does not inherit the last drawn photo.
     */
    @After fun close() { server.close(); System.clearProperty(ImageFileDevice.PROPERTY) }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(ofMillis(200))
    /**
     * Polls up to 1500 times for a queued start, idling 200 ms and sleeping 20 ms each round. It
     * then builds the page from the consumed intent and sleeps 550 ms so the first tap on it is
     * not dropped.
     */
    private fun <T : Activity> next(from: Activity, page: Class<T>): T {
        repeat(1500) { if (shadowOf(from).peekNextStartedActivity() == null) { idle(); Thread.sleep(20) } }
        return Robolectric.buildActivity(page, shadowOf(from).nextStartedActivity).setup().get().also { idle(); Thread.sleep(550) }
    }

    private val app get() = RuntimeEnvironment.getApplication() as RecognizeApp
    /**
     * Reads the `NAME` field of the record as stored in the repository. The `!!` throws if the
     * record id is unknown.
     */
    private fun nameIn(id: String) = runBlocking { app.mLocalRepository.getRecordById(id) }!!.a4Image.info["NAME"]

    @Test
    fun passportFieldsAreReadEditedAndSaved() {
        val photo = File(app.cacheDir, "id.png")
        // Image type 1 is `TYPE_INT_RGB`. It draws a white 1200x1600 page with two bold black
        // lines at y 720 and y 900, of which the test expects the `NAME` line to be read back.
        ImageIO.write(BufferedImage(1200, 1600, 1).apply { createGraphics().apply {
            paint = WHITE; fillRect(0, 0, 1200, 1600); paint = BLACK; font = Font(Font.SANS_SERIF, Font.BOLD, 70)
            drawString("NAME: JOHN SMITH", 220, 720); drawString("CODE: A12345", 220, 900)
        } }, "png", photo)
        shadowOf(app).grantPermissions("android.permission.CAMERA")
        // Set before the camera page opens, so the capture below has this PNG's path available.
        System.setProperty(ImageFileDevice.PROPERTY, photo.path)
        AppSettings.allowedProtocol = true

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
        tapTool(main, UIDataProvider.getocrTools().first { it.ocrType == RCOcrType.CameraWords })   // Home's "拍图取字"
        val camera = next(main, MainFunctionActivity::class.java)
        val shoot = camera.supportFragmentManager.fragments.filterIsInstance<MainFunctionFragment>()[0]
        // The mode is picked by its displayed label, as resolved from the same string resource the
        // picker shows.
        tapMode(shoot.mDataBinding.pickerView, shoot.getString(RCFuncBean.OCR_ID_SCAN.funcName))
        val strip = shoot.childFragmentManager.fragments.filterIsInstance<RCPagesFragment>()[0].mDataBinding.rvPages
        Screen.tap(strip.findViewHolderForAdapterPosition(3)!!.itemView)   // passport
        Thread.sleep(550)
        Screen.tap(shoot.mDataBinding.btnStart)
        idle()
        Thread.sleep(550) // taps closer than 500 ms are dropped
        Screen.tap(shoot.mDataBinding.btnCamera)

        // "next" reads the card on the server and opens the ticket page on the saved record
        val crop = next(camera, ContainerActivity::class.java)
        Screen.tap(crop.supportFragmentManager.fragments.filterIsInstance<CropOneFragment>()[0]
            .childFragmentManager.fragments.filterIsInstance<RCInnerCropOneFragment>()[0].mDataBinding.next)
        val ticket = next(crop, ContainerActivity::class.java)
        val page = ticket.supportFragmentManager.fragments.filterIsInstance<RcTicket3000Fragment>()[0]
        // The record behind the ticket page must already hold the name read from the photo before
        // any edit.
        assertEquals("JOHN SMITH", nameIn(page.bean.id))

        // the info tab lists the fields; one is corrected and saved
        Screen.tap(page.mDataBinding.toggleButton.findViewById<View>(R.id.btn_right))
        idle()
        (ArrayList<View>().also { page.requireView().findViewsWithText(it, "JOHN SMITH", 1) }.single() as EditText).run {
            requestFocus()   // the user taps the field and types
            setText("JOHN SMYTH")
        }
        Thread.sleep(550)
        Screen.tap(page.mDataBinding.btnSaveEdit)
        // Polls the stored record up to 3000 times, idling and sleeping 20 ms, and stops doing
        // work once the edited name is saved.
        repeat(3000) { if (nameIn(page.bean.id) != "JOHN SMYTH") { idle(); Thread.sleep(20) } }
        assertEquals("JOHN SMYTH", nameIn(page.bean.id))
    }

    @Test
    fun albumAndBackStandApartOnceStarted() {
        shadowOf(app).grantPermissions("android.permission.CAMERA")
        AppSettings.allowedProtocol = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
        tapTool(main, UIDataProvider.getocrTools().first { it.ocrType == RCOcrType.CameraWords })
        val camera = next(main, MainFunctionActivity::class.java)
        val shoot = camera.supportFragmentManager.fragments.filterIsInstance<MainFunctionFragment>()[0]
        tapMode(shoot.mDataBinding.pickerView, shoot.getString(RCFuncBean.OCR_ID_SCAN.funcName))
        Thread.sleep(550)
        Screen.tap(shoot.mDataBinding.btnStart)   // 立即制作
        idle()
        Thread.sleep(550)
        Screen.tap(shoot.mDataBinding.btnAlbum)
        // Consuming the started intent also checks that tapping the album after start does open a
        // page.
        Assert.assertNotNull(shadowOf(camera).nextStartedActivity)   // the album
        Thread.sleep(550)
        Screen.tap(shoot.mDataBinding.btnCameraBack)
        idle()
        // After back, the start button must be visible again rather than left hidden by the
        // earlier start.
        Assert.assertTrue(shoot.mDataBinding.btnStart.isShown)
    }

    @Test
    fun albumFrontAndBackOpenTheTicketPage() {
        // Draws one line per side at y 800 into `side0.png` and `side1.png` and keeps their paths
        // in order, front first.
        val sides = listOf("NAME: JOHN SMITH", "OFFICE: CITY POLICE").mapIndexed { i, line -> File(app.cacheDir, "side$i.png").also {
            ImageIO.write(BufferedImage(1200, 1600, 1).apply { createGraphics().apply {
                paint = WHITE; fillRect(0, 0, 1200, 1600); paint = BLACK; font = Font(Font.SANS_SERIF, Font.BOLD, 70); drawString(line, 220, 800)
            } }, "png", it)
        }.path }
        shadowOf(app).grantPermissions("android.permission.CAMERA")
        AppSettings.allowedProtocol = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
        tapTool(main, UIDataProvider.getocrTools().first { it.ocrType == RCOcrType.CameraWords })
        val camera = next(main, MainFunctionActivity::class.java)
        val shoot = camera.supportFragmentManager.fragments.filterIsInstance<MainFunctionFragment>()[0]
        tapMode(shoot.mDataBinding.pickerView, shoot.getString(RCFuncBean.OCR_ID_SCAN.funcName))
        Thread.sleep(550)
        Screen.tap(shoot.mDataBinding.btnStart)   // 立即制作
        idle()
        Thread.sleep(550)
        Screen.tap(shoot.mDataBinding.btnAlbum)
        // Consumes the album intent so that the crop page is the next start `next` finds.
        shadowOf(camera).nextStartedActivity   // the album: front and back picked, 导入
        // Calls the album's pick callback directly with a throwaway activity and both paths,
        // standing in for a user picking two images.
        AlbumHelper.pickCallback!!(Robolectric.buildActivity(Activity::class.java).setup().get(), ArrayList(sides))
        val crop = next(camera, ContainerActivity::class.java)
        backOnPopups()   // the first-use guide
        Screen.tap(crop.supportFragmentManager.fragments.filterIsInstance<CropMoreFragment>()[0].mDataBinding.layoutAction)
        val page = next(crop, ContainerActivity::class.java).supportFragmentManager.fragments.filterIsInstance<RcTicket3000Fragment>()[0]
        // Waits for one OCR result per picked side, two in all.
        repeat(1500) { if (page.bean.ocrResult.size < 2) { idle(); Thread.sleep(20) } }
        assertEquals(2, page.bean.ocrResult.size)
    }

    @Test
    fun bankCardExampleShowsBeforeStart() {
        shadowOf(app).grantPermissions("android.permission.CAMERA")
        AppSettings.allowedProtocol = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
        tapTool(main, UIDataProvider.getocrTools().first { it.ocrType == RCOcrType.CameraWords })
        val shoot = next(main, MainFunctionActivity::class.java).supportFragmentManager.fragments.filterIsInstance<MainFunctionFragment>()[0]
        tapMode(shoot.mDataBinding.pickerView, shoot.getString(RCFuncBean.OCR_ID_SCAN.funcName))
        val pages = shoot.childFragmentManager.fragments.filterIsInstance<RCPagesFragment>()[0].mDataBinding
        Screen.tap(pages.rvPages.findViewHolderForAdapterPosition(1)!!.itemView)   // 银行卡
        // Tapping the strip's second entry must show an example image with a drawable loaded, and
        // no crop frame.
        Assert.assertTrue(pages.ivDemo.isShown && pages.ivDemo.drawable != null)
        Assert.assertFalse(pages.ivCropFrame.isShown)
    }

    @Test
    fun startButtonIsGoneOnceTapped() {
        shadowOf(app).grantPermissions("android.permission.CAMERA")
        AppSettings.allowedProtocol = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
        tapTool(main, UIDataProvider.getocrTools().first { it.ocrType == RCOcrType.CameraWords })
        val shoot = next(main, MainFunctionActivity::class.java).supportFragmentManager.fragments.filterIsInstance<MainFunctionFragment>()[0]
        tapMode(shoot.mDataBinding.pickerView, shoot.getString(RCFuncBean.OCR_ID_SCAN.funcName))
        Screen.tap(shoot.childFragmentManager.fragments.filterIsInstance<RCPagesFragment>()[0].mDataBinding.rvPages
            .findViewHolderForAdapterPosition(1)!!.itemView)   // 银行卡
        Thread.sleep(550)
        val start = shoot.mDataBinding.btnStart
        // The sample point is a fifth of the way across and halfway down the button, in window
        // pixels. For a button at x 40, y 500 that is 200x60, it is (80, 530).
        val at = IntArray(2).also { start.getLocationInWindow(it) }.let { (x, y) -> intArrayOf(x + start.width / 5, y + start.height / 2) }
        // Renders the current screen to a PNG and reads the RGB value at the sample point, so the
        // check sees what is actually drawn rather than a view flag.
        fun drawnAt() = ImageIO.read(Screen.png("idscan-start.png")).getRGB(at[0], at[1])   // the button's face, clear of its text
        val face = drawnAt()
        Screen.tap(start)   // 立即制作
        idle()
        // The sampled pixel must change once the button is tapped, showing it is no longer drawn
        // there.
        Assert.assertNotEquals(face, drawnAt())
        Assert.assertNull(start.animation)   // its pulse kept it drawn while hidden
    }

    @Test
    fun startButtonPulsesOnlyWhileShown() {
        shadowOf(app).grantPermissions("android.permission.CAMERA")
        AppSettings.allowedProtocol = true
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
        tapTool(main, UIDataProvider.getocrTools().first { it.ocrType == RCOcrType.CameraWords })
        val shoot = next(main, MainFunctionActivity::class.java).supportFragmentManager.fragments.filterIsInstance<MainFunctionFragment>()[0]
        tapMode(shoot.mDataBinding.pickerView, shoot.getString(RCFuncBean.OCR_ID_SCAN.funcName))
        Thread.sleep(550)
        val start = shoot.mDataBinding.btnStart
        val at = IntArray(2).also { start.getLocationInWindow(it) }.let { (x, y) -> intArrayOf(x + start.width / 5, y + start.height / 2) }
        fun drawnAt() = ImageIO.read(Screen.png("idscan-pulse.png")).getRGB(at[0], at[1])   // the button's face, clear of its text
        val face = drawnAt()
        // Switches to another mode without starting, which must also stop the button being drawn
        // at the sample point.
        tapMode(shoot.mDataBinding.pickerView, shoot.getString(RCFuncBean.OCR_CAMERA_SCAN.funcName))   // away, 立即制作 untapped
        Thread.sleep(550)
        Assert.assertNotEquals(face, drawnAt())   // its pulse kept the hidden button drawn on the other mode's page
        Assert.assertNull(start.animation)
        tapMode(shoot.mDataBinding.pickerView, shoot.getString(RCFuncBean.OCR_ID_SCAN.funcName))
        Thread.sleep(550)
        Screen.tap(start)   // 立即制作
        idle()
        Thread.sleep(550)
        Screen.tap(shoot.mDataBinding.btnCameraBack)   // 返回
        idle()
        // After start and back in the ID mode, the button must be visible again with an animation
        // attached.
        Assert.assertTrue(start.isShown && start.animation != null)   // it showed again without its pulse
    }
}
