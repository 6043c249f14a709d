/*
 * Runs the whole ID-photo flow against a mock HTTP server. The shot is uploaded, and the server
 * answers with the address of a cut-out PNG. The make page turns that cut-out into six background
 * variants. The preview then lays out a print sheet and saves both images once the user is a
 * member. Native graphics mode gives real pixels, so colours can be checked.
 */
package com.solnoren.aiocr.ui.fragment.identification

import com.solnoren.aiocr.ui.fragment.PickFromHome.tapToolOnStart
import com.solnoren.aiocr.Screen
import android.Manifest
import android.graphics.*
import androidx.camera.core.impl.ImageFileDevice
import app.main.ui.databinding.BaseDetailPageBinding
import app.main.ui.databinding.TitleCardBinding
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCUser
import com.solnoren.aiocr.model.bean.RCVip
import com.solnoren.aiocr.model.bean.UIDataProvider
import com.solnoren.aiocr.ui.fragment.MainFunctionActivity
import com.solnoren.aiocr.ui.fragment.MainFunctionFragment
import com.solnoren.aiocr.ui.fragment.trans.FromHomeBase
import com.solnoren.aiocr.utils.FileUtils
import okhttp3.mockwebserver.MockResponse
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File

/** J27 with its server: the shot is cut out by the ID-photo server, put on the chosen colour, laid out for print and saved. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IdPhotoRoundTripTest : FromHomeBase() {

    /**
     * Draws on a new ARGB bitmap of the given size and returns it as lossless PNG bytes.
     */
    private fun png(w: Int, h: Int, draw: Canvas.() -> Unit) = ByteArrayOutputStream().also {
        Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { Canvas(this).draw() }.compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    /**
     * Only red and blue are checked: red must be within 12 of 0x3C (49 to 71) and blue within 12
     * of 0xE8 (221 to 243); green can be anything.
     */
    private fun isBlue(c: Int) = Math.abs(Color.red(c) - 0x3C) < 12 && Math.abs(Color.blue(c) - 0xE8) < 12

    @Test
    fun shotIsCutOutColouredPrintedAndSaved() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val face = File(app.cacheDir, "face.png").apply { writeBytes(png(60, 80) { drawColor(Color.LTGRAY) }) }
        System.setProperty(ImageFileDevice.PROPERTY, face.absolutePath)
        // the server's cut-out: a figure on a transparent ground
        val cut = png(295, 413) { drawRect(90f, 80f, 205f, 413f, Paint().apply { color = Color.DKGRAY }) }
        // The handler answers the upload with JSON whose photo_image points at the mock server's
        // own /files/cut.png, and then serves that file; every other path gets null.
        val main = startApp {
            when (it) {
                "/api/v4/idphoto/quick-photo/upload" -> MockResponse().setBody("""{"code":10000,"requestUrl":"idphoto","source_id":7,"photo_spec":1,
                    "photo_image":"${server.url("/files/cut.png")}","photo_size":[295,413]}""")
                "/files/cut.png" -> MockResponse().setBody(Buffer().write(cut))
                else -> null
            }
        }
        tapToolOnStart(main, UIDataProvider.identificationPhotoTools.first { it.id == R.id.home_cyzjz })
        val camera = Robolectric.buildActivity(MainFunctionActivity::class.java, nextStarted(main)).setup().get()
        idle()
        Thread.sleep(550) // the app drops taps closer than 500 ms
        Screen.tap(camera.supportFragmentManager.fragments.filterIsInstance<MainFunctionFragment>().single().mDataBinding.btnCamera)

        val makeHost = open(nextStarted(camera))
        val make = makeHost.page<MakeIdPhotoFragment>()
        waitFor("the coloured photos") { make.viewModel.masks.value != null }
        val masks = make.viewModel.masks.value!!
        // The variants are keyed by colour name, and the keys must come in exactly this order.
        assertEquals(listOf("white", "blue", "red", "blue_gradual", "red_gradual", "gray_gradual"), masks.keys.toList())
        val blue = BitmapFactory.decodeFile(masks["blue"])
        // The blue variant keeps the cut-out's width of 295 px and shows blue where the cut-out
        // was transparent.
        assertEquals(295, blue.width)
        assertTrue(isBlue(blue.getPixel(3, 3)))
        val page = make.binding as BaseDetailPageBinding
        Thread.sleep(550)
        // Selects the colour row at shown position 1; the blue pixels asserted on the saved files
        // below depend on this choice.
        Screen.tap(com.solnoren.aiocr.ui.fragment.PickFromHome.shownRow(page.colorList, 1))
        Thread.sleep(550)
        Screen.tap(page.confirmButton)

        val preview = open(nextStarted(makeHost)).page<IdPhotoPreviewFragment>()
        val card = preview.binding as TitleCardBinding
        waitFor("the print sheet") { card.cardWorkOrder.isShown }
        // Sets a user whose membership ends an hour from now on the page's own LiveData before the
        // save tap.
        preview.liveUser.value = RCUser(usertoken = "t", username = "u",
            vip = arrayListOf(RCVip(auth_value = System.currentTimeMillis() / 1000 + 3600)))
        Thread.sleep(550)
        Screen.tap(card.cardName)
        waitFor("saved") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.app_save_success) }
        // Every file in the photo directory is decoded and sorted by width, so the order does not
        // depend on file names.
        val saved = File(FileUtils.getPhotoDir()).listFiles()!!.map { BitmapFactory.decodeFile(it.path) }.sortedBy { it.width }
        // Exactly two images are saved: one 295 px wide like the cut-out, and one 1800 px wide.
        assertEquals(listOf(295, 1800), saved.map { it.width })
        // Both images must carry the chosen blue, checked at one fixed point in each.
        assertTrue(isBlue(saved[0].getPixel(3, 3)) && isBlue(saved[1].getPixel(100, 180)))
    }
}
