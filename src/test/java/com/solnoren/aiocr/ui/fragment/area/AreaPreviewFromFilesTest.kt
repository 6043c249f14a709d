/*
 * Checks that an area result, turned into a record by the home page's crop view model, opens on
 * its preview page through the router. It writes a marked photo under the compress directory,
 * named for the area type. It then calls measureArea, waits for recordData, routes to the preview,
 * builds ContainerActivity from the started intent, and taps copy and share. idle runs after each
 * step so posted work finishes and the click gate is reopened.
 */
package com.solnoren.aiocr.ui.fragment.area

import android.content.ClipboardManager
import android.graphics.Bitmap
import android.os.Looper
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.main.ui.databinding.SettingsBaseBinding
import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.model.bean.*
import com.solnoren.aiocr.router.PretreatmentServiceImpl.Companion.KEY_FRAGMENT_PATH
import com.solnoren.aiocr.ui.activity.*
import com.solnoren.aiocr.Screen
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.ui.fragment.home.MainFragment
import com.solnoren.aiocr.utils.FileUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers.setStaticField
import java.io.File
import java.time.Duration

/** A measured area's record opens on its preview: the result is shown and copied; sharing asks a free user to upgrade. */
@RunWith(RobolectricTestRunner::class)
class AreaPreviewFromFilesTest {

    private fun idle(done: () -> Boolean = { true }) {
        val end = System.currentTimeMillis() + 60_000
        // Runs at least one round even when done is already true. After 60 s it stops without
        // failing, and the next assertion reports the problem.
        do { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(30) } while (!done() && System.currentTimeMillis() < end)
        setStaticField(AppContextHolder::class.java, "lastClickTime", 0L)   // a user taps slower than the 500 ms click gate
    }

    /**
     * Writes a blank 30 by 40 PNG into the file and returns the same File. PNG ignores the quality
     * argument.
     */
    private fun png(file: File) = file.apply { outputStream().use { Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }

    @Test
    fun areaRecordIsReviewedCopiedAndShared() {
        AppSettings.allowedProtocol = true
        // The home fragment exists once setup returns, so it is looked up before the first idle.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>()[0]
        idle()
        // the precise-area step's result: the marked photo under the area name, its text
        png(File(FileUtils.getCompressDir(), RCOcrType.AreaMeasure.ocr))
        // isCropAll and the selectContent text travel into the record, and that text is what the
        // preview later shows as its label.
        home.cropOneViewModel.measureArea(RCOcrResultBean(ocrType = RCOcrType.AreaMeasure,
            originalFile = png(File(main.cacheDir, "floor.png")).path, isCropAll = true).apply { selectContent = "合计面积：2.00 m²" })
        // recordData is polled, since the record is set by work that runs after measureArea
        // returns.
        idle { home.cropOneViewModel.recordData.value != null }

        RouterUtils.toRecordPreview(main, home.cropOneViewModel.recordData.value!!)   // as the Files tab's row opens it
        idle { shadowOf(main).peekNextStartedActivity() != null }
        val intent = shadowOf(main).nextStartedActivity
        assertEquals("/app/AREA_MEASURE_PREVIEW", intent.getStringExtra(KEY_FRAGMENT_PATH))
        val page = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        // The container hosts exactly one fragment, and single() fails otherwise.
        val b = (page.supportFragmentManager.fragments.single() as AreaMeasurePreviewFragment).mDataBinding as SettingsBaseBinding
        idle { b.labelText.text.isNotEmpty() }
        assertEquals("合计面积：2.00 m²", b.labelText.text.toString())

        Screen.png("area-record.png")
        Screen.tap(b.btnCopy)
        idle()
        // The clipboard must hold exactly the label text, with nothing added.
        assertEquals("合计面积：2.00 m²", main.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        Screen.tap(b.footerLayout)
        idle()
        // No VIP state is set here, so the share tap starts the upgrade route instead of a share
        // chooser.
        assertEquals("/app/vip_b", shadowOf(page).nextStartedActivity.getStringExtra(KEY_FRAGMENT_PATH))
    }
}
