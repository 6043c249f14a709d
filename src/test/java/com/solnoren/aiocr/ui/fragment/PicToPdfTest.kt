/*
 * Checks that photos sent to the crop pages as PicToPDF come out as a PDF record opened in the PDF
 * editor. Some tests route straight in with RouterUtils from a plain Activity; one starts at
 * Home's tile and shoots with the camera. Each test follows the started intents to built
 * ContainerActivity pages, loads the written PDF with PDFBox and checks its page count, a filter's
 * colour, the stored name and page count, or the app's mark. AppSettings flags turn off first-use
 * tips and guides that would otherwise cover the crop page.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.Screen
import app.ocr.data.source.local.AppSettings
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.ui.activity.ContainerActivity
import org.apache.pdfbox.pdmodel.PDDocument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.view.View
import android.widget.CheckBox
import com.solnoren.aiocr.R
import org.apache.pdfbox.rendering.PDFRenderer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/** 拍图转PDF (J13): the photo the camera hands to "/app/cropOne" is saved as a one-page PDF and opened in the PDF editor. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PicToPdfTest {

    /**
     * Waits by wall clock, up to 60 s, advancing the looper 200 ms per round, and returns the
     * first intent the activity started, consuming it.
     */
    private fun nextStarted(from: Activity): Intent {
        val deadline = System.currentTimeMillis() + 60000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            shadowOf(from).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no page was opened")
    }

    @Test
    fun croppedPhotoBecomesAPdf() {
        // A 300×400 grey JPEG serves as the photo; only the page count is checked, so its content
        // does not matter.
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "page.jpg")
        photo.outputStream().use {
            Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }
                .compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        val camera = Robolectric.buildActivity(Activity::class.java).setup().get()
        // fromCamera = true marks the single photo as a fresh shot, which routes it to
        // CropOneFragment.
        RouterUtils.navigateToCropOne(camera, arrayListOf(RCOcrResultBean(ocrType = RCOcrType.PicToPDF,
            originalFile = photo.absolutePath)), RCOcrType.PicToPDF, fromCamera = true)
        val host = Robolectric.buildActivity(ContainerActivity::class.java, nextStarted(camera)).setup().get()
        // One second of looper time lets the container attach CropOneFragment and its inner crop
        // fragment.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val crop = host.supportFragmentManager.fragments.filterIsInstance<CropOneFragment>().single()
        val page = crop.childFragmentManager.fragments.filterIsInstance<RCInnerCropOneFragment>().single()

        Screen.tap(page.mDataBinding.next)
        val toEditor = nextStarted(host)
        // After crop, the PDF editor is opened with the record under the record extra, as checked
        // below.
        assertEquals("/app/pdfImagePreView", toEditor.getStringExtra("KEY_FRAGMENT_PATH"))
        val record = toEditor.getParcelableExtra<RCOcrRecordBean>("record")!!
        // The record's PDF path must exist and hold one page, one per photo.
        PDDocument.load(File(record.pdfConfig.pdfPath!!)).use { assertEquals(1, it.numberOfPages) }
    }

    @Test
    fun severalPhotosBecomeOnePdfInTheFilterChosenForAll() { // the album's pick (ExportImageForImage2PdfAction) goes to "/app/cropMore"
        // Two pure red 300×400 photos, so a grey filter shows up as a change of colour.
        val photos = (1..2).map { n -> File(RuntimeEnvironment.getApplication().cacheDir, "p$n.jpg").apply {
            outputStream().use { Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        } }
        // Both flags are cleared before the page opens; otherwise tips or a guide would appear
        // over the crop page.
        AppSettings.isFilterTips = false // the page's first-use tips were seen before
        AppSettings.showCropMoreGuide = false
        val camera = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Several photos go to CropMoreFragment.
        RouterUtils.navigateToMultiOcr(camera, ArrayList(photos.map { RCOcrResultBean(originalFile = it.absolutePath) }), RCOcrType.PicToPDF)
        val host = Robolectric.buildActivity(ContainerActivity::class.java, nextStarted(camera)).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val crop = host.supportFragmentManager.fragments.filterIsInstance<CropMoreFragment>().single()
        Thread.sleep(550)
        Screen.tap(crop.mDataBinding.btnFilter)
        // The filter strip is a PopupWindow, read through the application's shadow as the last one
        // shown.
        val strip = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        // Row index 2 of the filter list; shownRow picks the row currently laid out at that
        // position.
        Screen.tap(PickFromHome.shownRow(strip.findViewById(R.id.filter_list), 2)) // 灰度
        // Set directly rather than tapped, so the chosen filter applies to every photo, not just
        // the shown one.
        strip.findViewById<CheckBox>(R.id.view_apply_all).isChecked = true
        Screen.tap(strip.findViewById<View>(R.id.filter_sure))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Thread.sleep(550) // the app drops taps closer than 500 ms
        Screen.tap(crop.mDataBinding.layoutAction)
        val toEditor = nextStarted(host)
        assertEquals("/app/pdfImagePreView", toEditor.getStringExtra("KEY_FRAGMENT_PATH"))
        val record = toEditor.getParcelableExtra<RCOcrRecordBean>("record")!!
        PDDocument.load(File(record.pdfConfig.pdfPath!!)).use { pdf ->
            assertEquals(2, pdf.numberOfPages)
            // renderImage(1) is the second page (indexes start at 0), so the filter must have
            // reached a photo other than the shown one.
            val image = PDFRenderer(pdf).renderImage(1)
            val rgb = image.getRGB(image.width / 2, image.height / 2)
            // Compares red, bits 16 to 23, with blue, bits 0 to 7. A grey pixel such as 0x808080
            // gives 128 and 128; the unfiltered red 0xFF0000 gives 255 and 0.
            assertEquals("grey, not red", rgb shr 16 and 255, rgb and 255)
        }
    }

    @Test
    fun threeShotsFromTheTileOpenAsANamedPdf() { // the camera shoots in a row; "next", the crop pages' action, the PDF editor
        val app = RuntimeEnvironment.getApplication() as com.solnoren.aiocr.RecognizeApp
        // One grey sheet is shot three times; only the count and name are checked.
        val sheet = File(app.cacheDir, "sheet.jpg").apply { outputStream().use { Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GRAY) }.compress(Bitmap.CompressFormat.JPEG, 90, it) } }
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        // Every shot reads this file through the camera's image-file property.
        System.setProperty(androidx.camera.core.impl.ImageFileDevice.PROPERTY, sheet.path)
        AppSettings.allowedProtocol = true
        AppSettings.isFilterTips = false
        AppSettings.showCropMoreGuide = false
        val main = Robolectric.buildActivity(com.solnoren.aiocr.ui.activity.MainActivity::class.java).setup().get()
        // Starts from the PicToPDF tile in Home's other-to-PDF list rather than the OCR tools.
        com.solnoren.aiocr.ui.fragment.home.tapTool(main, com.solnoren.aiocr.model.bean.UIDataProvider.homeToolsOther2Pdf().first { it.ocrType == RCOcrType.PicToPDF })
        val camera = Robolectric.buildActivity(MainFunctionActivity::class.java, nextStarted(main)).setup().get()
        val shoot = camera.supportFragmentManager.fragments.filterIsInstance<MainFunctionFragment>().single()
        firstUseOk(shoot)
        for (n in 1..3) {
            Screen.tap(shoot.mDataBinding.btnCamera)
            // Waits until the n-th shot is stored before the next tap, so the three shots stay
            // three.
            PickFromHome.until { shoot.pageHelper!!.results.size == n }
            Thread.sleep(550) // the app drops taps closer than 500 ms
        }
        Screen.tap(shoot.mDataBinding.btnNext)
        val host = Robolectric.buildActivity(ContainerActivity::class.java, nextStarted(camera)).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Thread.sleep(550)
        // The crop page's action builds the PDF and opens the editor.
        Screen.tap(host.supportFragmentManager.fragments.filterIsInstance<CropMoreFragment>().single().mDataBinding.layoutAction)
        val editor = Robolectric.buildActivity(ContainerActivity::class.java, nextStarted(host)).setup().get()
        val page = editor.supportFragmentManager.fragments.filterIsInstance<RCPdfImagePreViewFragment>().single()
        // The editor's items are the stored record's pages and load after the page opens, hence
        // the wait.
        PickFromHome.until { page.pdfImageVm.items.size == 3 } // the record's pages as stored
        assertEquals(3, page.pdfImageVm.items.size)
        val title = (page.mBinding as app.main.ui.databinding.HomeScreenBaseBinding).tvTitle
        // The title must be set and laid out with a width, not just filled in.
        assertTrue(title.text.isNotEmpty() && title.width > 0)
        val stored = kotlinx.coroutines.runBlocking { app.mLocalRepository.getRecordById(page.record.id) }!! // the Files row
        // The stored record's name must equal the shown title, and its child count must equal the
        // three shots.
        assertEquals(title.text.toString() to 3, stored.recordName to stored.childSize)
    }

    @Test
    fun aFreeUsersPdfCarriesTheAppMarkAMembersDoesNot() { // the album's two pictures, 完成: the editor's page 1 and the PDF built
        // Runs twice, free user first, then member; each pass gives a pair of whether the mark
        // shows in the editor and whether the PDF carries ink.
        val marks = listOf(false, true).map { member ->
            if (member) AppSettings.userPref = com.solnoren.aiocr.model.bean.RCUser(usertoken = "t", username = "u",
                vip = arrayListOf(com.solnoren.aiocr.model.bean.RCVip(auth_value = System.currentTimeMillis() / 1000 + 3600)))
            val photos = (1..2).map { n -> File(RuntimeEnvironment.getApplication().cacheDir, "w$n.jpg").apply {
                // Pure white photos, so any dark pixel in the rendered page comes from the mark.
                outputStream().use { Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }.compress(Bitmap.CompressFormat.JPEG, 90, it) } } }
            AppSettings.isFilterTips = false
            AppSettings.showCropMoreGuide = false
            val camera = Robolectric.buildActivity(Activity::class.java).setup().get()
            RouterUtils.navigateToMultiOcr(camera, ArrayList(photos.map { RCOcrResultBean(originalFile = it.absolutePath) }), RCOcrType.PicToPDF)
            val host = Robolectric.buildActivity(ContainerActivity::class.java, nextStarted(camera)).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(550)
            Screen.tap(host.supportFragmentManager.fragments.filterIsInstance<CropMoreFragment>().single().mDataBinding.layoutAction)
            val toEditor = nextStarted(host)
            val page = Robolectric.buildActivity(ContainerActivity::class.java, toEditor).setup().get()
                .supportFragmentManager.fragments.filterIsInstance<RCPdfImagePreViewFragment>().single()
            PickFromHome.until { page.pdfImageVm.items.size == 2 }
            // The first row of the editor's list, found through its data binding.
            val item = androidx.databinding.DataBindingUtil.getBinding<app.main.ui.databinding.WatermarkSignBinding>(
                PickFromHome.shownRow((page.mBinding as app.main.ui.databinding.HomeScreenBaseBinding).rvPdf, 0))!!
            // Ends once the mark's picture has loaded, or once the free-user view is hidden, as it
            // is for a member.
            PickFromHome.until { item.viewMask.drawable != null || !item.viewNoVip.isShown } // the mark's picture, loaded
            val dark = PDDocument.load(File(toEditor.getParcelableExtra<RCOcrRecordBean>("record")!!.pdfConfig.pdfPath!!)).use { pdf ->
                val image = PDFRenderer(pdf).renderImage(0) // a white page: the mark's text is the only dark ink, in its bottom-right corner
                (image.width * 2 / 3 until image.width).sumOf { x -> (image.height * 7 / 8 until image.height).count { y -> image.getRGB(x, y) shr 16 and 255 < 200 } }
            }
            (item.viewMask.isShown && item.viewMask.height > 0) to (dark > 0)
        }
        // A free user sees the mark and the PDF has ink; a member sees neither.
        assertEquals(listOf(true to true, false to false), marks)
    }
}
