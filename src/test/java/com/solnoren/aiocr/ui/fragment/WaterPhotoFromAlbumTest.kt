/*
 * Walks the watermark camera's album path with the startApp, nextStarted, open, page, idle and
 * waitFor helpers from FromHomeBase. The WaterCamera repair tool opens MainFunctionActivity. Its
 * album button starts the album, and AlbumHelper.pickCallback is then called directly with a
 * 160×120 PNG. The crop page at /app/CROP_IMAGE_FOR_WATER is drawn onto an off-screen canvas until
 * its image is ready, then confirmed. The record in the resulting intent must carry a 90×120
 * original file.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.Screen
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.view.View
import app.main.ui.databinding.CropPreviewBinding
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.UIDataProvider
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.ui.fragment.trans.FromHomeBase
import com.solnoren.album.AlbumHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** J26 from the album: the watermark camera's album photo is cropped 3:4 on "/app/CROP_IMAGE_FOR_WATER" and goes to the watermark result. */
class WaterPhotoFromAlbumTest : FromHomeBase() {
    @Test
    fun albumPhotoIsCroppedForTheWatermark() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions("android.permission.CAMERA")
        val photo = File(app.cacheDir, "album.png").apply {
            outputStream().use { Bitmap.createBitmap(160, 120, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        val main = startApp()
        RouterUtils.toHomeMenu(main, UIDataProvider.repairTools.first { it.ocrType == RCOcrType.WaterCamera })
        val camera = Robolectric.buildActivity(MainFunctionActivity::class.java, nextStarted(main)).setup().get().also { idle() }
        Thread.sleep(550); Screen.tap(camera.supportFragmentManager.fragments.filterIsInstance<MainFunctionFragment>().single().mDataBinding.btnAlbum)
        // Only drains the album's start intent; the album page itself is never built.
        nextStarted(camera)   // the album
        // The album page is not driven. Instead, the stored pick callback is called with a freshly
        // set-up Activity and a one-element list holding the photo's path.
        AlbumHelper.pickCallback!!(Robolectric.buildActivity(Activity::class.java).setup().get(), arrayListOf(photo.path))
        val toCrop = nextStarted(camera)
        assertEquals("/app/CROP_IMAGE_FOR_WATER", toCrop.getStringExtra("KEY_FRAGMENT_PATH"))
        val crop = open(toCrop)
        val image = (crop.page<CropImageFragment>().binding as CropPreviewBinding).cropImage
        // A 720×1440 bitmap gives the crop view a canvas to draw into.
        val screen = Canvas(Bitmap.createBitmap(720, 1440, Bitmap.Config.ARGB_8888))
        waitFor("the photo shown") { image.draw(screen); image.isReady }   // drawn as the screen would
        // The top bar's right text view confirms the crop.
        Thread.sleep(550); Screen.tap(crop.findViewById<View>(com.solnoren.frame.R.id.right_image_text_view))
        val toResult = nextStarted(crop)
        assertEquals("/app/IMAGE_WATER_RESULT", toResult.getStringExtra("KEY_FRAGMENT_PATH"))
        // The record travels as the paramOne parcelable, and its first result holds the cropped
        // file path.
        val shot = toResult.getParcelableExtra<RCOcrRecordBean>("paramOne")!!.firstResult!!
        val out = BitmapFactory.decodeFile(shot.originalFile)
        // Worked numbers: the source is 160×120, so the full height of 120 gives a width of 120 ×
        // 3 / 4 = 90, which fits inside 160.
        assertEquals(90 to 120, out.width to out.height)   // the 3:4 frame across the whole height
    }
}
