/*
 * Exercises the ticket page RcTicket3000Fragment of a stored two-sided ID record on a fixed
 * 360×720 dp xhdpi screen, with native graphics so drawn pixels can be read. openPage starts
 * MainActivity, saves the record with both sides from one grey PNG, opens its preview through
 * RouterUtils, and waits for the sheet's image path. idle pumps the looper until a condition holds
 * and then resets the click gate. opened waits for a started intent and consumes it, and stored
 * reloads the record from the local repository. The tests cover the sheet's layout, paid actions,
 * drawing and clearing a watermark, the re-crop path, and closing the watermark panel.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.Screen
import android.app.Activity
import android.graphics.*
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.main.ui.databinding.WatermarkSettingsBindingImpl
import com.solnoren.aiocr.*
import com.solnoren.aiocr.model.bean.*
import com.solnoren.aiocr.model.bean.RCOcrType.*
import com.solnoren.aiocr.router.PretreatmentServiceImpl.Companion.KEY_FRAGMENT_PATH
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.ui.activity.*
import com.solnoren.aiocr.ui.dialog.WaterMarkSettingDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Robolectric.buildActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.*
import org.robolectric.util.ReflectionHelpers.setStaticField
import java.io.File
import java.time.Duration

/** J6 on the ticket page of a scanned ID card, opened as the Files tab opens it: copy and share send a free user to the
 * cashier, a watermark is drawn on the card sheet tiled as its preview over the sheet while edited, and a re-crop of the sides
 * saves them and reopens the page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TicketPageActionsTest {
    /**
     * The application is cast to RecognizeApp to reach its mLocalRepository.
     */
    private val app get() = RuntimeEnvironment.getApplication() as RecognizeApp

    /**
     * The do-while form always runs at least one 100 ms looper step, even when done() is already
     * true; waiting stops after 60 s of real time.
     */
    private fun idle(done: () -> Boolean = { true }) {
        val end = System.currentTimeMillis() + 60_000
        do { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(30) } while (!done() && System.currentTimeMillis() < end)
        // Resetting lastClickTime through reflection after every wait keeps the next tap from
        // being dropped by the click gate.
        setStaticField(AppContextHolder::class.java, "lastClickTime", 0L)   // a user taps slower than the click gate
    }
    /**
     * peekNextStartedActivity waits without consuming; nextStartedActivity then takes the intent,
     * so the next call sees only later launches.
     */
    private fun opened(from: Activity) = idle { shadowOf(from).peekNextStartedActivity() != null }.let { shadowOf(from).nextStartedActivity }
    /**
     * The !! fails the test if the record is not in the repository.
     */
    private fun stored(id: String) = runBlocking { app.mLocalRepository.getRecordById(id) }!!

    /** Opens the ticket page of a stored two-side ID card record as the Files tab does. */
    private fun openPage(): Triple<ContainerActivity, RcTicket3000Fragment, RCOcrRecordBean> {
        val main = buildActivity(MainActivity::class.java).setup().get()
        idle()
        // One grey 856×540 PNG serves as the picture for both card sides.
        val side = File(main.cacheDir, "side.png").apply { outputStream().use { Bitmap.createBitmap(856, 540, Bitmap.Config.ARGB_8888)
            .apply { eraseColor(Color.GRAY) }.compress(Bitmap.CompressFormat.PNG, 100, it) } }.path
        // The sheet is given one recognised field, and isOcr is set on it.
        val record = RCOcrRecordBean(recordName = "ID", ocrType = PapersIdForeground, cover = side, recordType = RCRecordType.FILE)
            .apply { a4Image.info = linkedMapOf("NAME" to "JOHN SMITH"); a4Image.isOcr = true }
        // The record is saved together with two results, the front side and the back side, both
        // using the same file.
        runBlocking { app.mLocalRepository.saveRecord(record, true, true,
            RCOcrResultBean(ocrType = PapersIdForeground, originalFile = side), RCOcrResultBean(ocrType = PapersIdBackground, originalFile = side)) }
        RouterUtils.toRecordPreview(main, record)
        val host = buildActivity(ContainerActivity::class.java, opened(main)).setup().get()
        val page = host.fragment as RcTicket3000Fragment
        // The page is ready once its A4 sheet has an image path.
        idle { page.bean.a4Image.imagePath.isNotEmpty() }
        return Triple(host, page, record)
    }

    @Test
    fun wholeSheetShowsInsideItsMargins() {
        val (_, page) = openPage()
        Screen.tap(page.mDataBinding.toggleButton.findViewById<android.view.View>(R.id.btn_left))   // the card sheet
        // This is a function rather than a value because the view holder only exists after the
        // pager has laid out and loaded the picture.
        fun sheet() = (page.mDataBinding.pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)?.itemView?.findViewById<android.view.View>(R.id.image)
        idle { (sheet()?.width ?: 0) > 0 }   // the sheet's picture has loaded
        val parent = page.mDataBinding.rightLayout
        // Both views' screen positions are turned into rectangles in the same screen coordinates.
        val (p, s) = listOf(parent, sheet()!!).map { v -> IntArray(2).also { v.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } }
        // The allowed area is the parent's rectangle shrunk by its four paddings.
        val inside = Rect(p.left + parent.paddingLeft, p.top + parent.paddingTop, p.right - parent.paddingRight, p.bottom - parent.paddingBottom)
        assertTrue("the sheet $s lies inside its parent's margins $inside", inside.contains(s))
        // 210/297 is about 0.707, the portrait A4 ratio, checked to within 0.01.
        assertEquals(210f / 297f, s.width().toFloat() / s.height(), 0.01f)
    }

    @Test
    fun copyShareWatermarkAndRecrop() {
        val (host, page, record) = openPage()

        // For this free user, each paid action opens "/app/vip_b". opened consumes each intent, so
        // the second check sees only the launch from its own tap.
        for (paid in listOf(page.mDataBinding.headerLayout, page.mDataBinding.listLayout)) {   // copy, share
            Screen.tap(paid)
            assertEquals("/app/vip_b", opened(host).getStringExtra(KEY_FRAGMENT_PATH))
        }

        Screen.tap(page.mDataBinding.leftLayout)   // watermark
        idle()
        ((host.supportFragmentManager.findFragmentByTag("pdf_water_mark") as WaterMarkSettingDialog).dataBinding as WatermarkSettingsBindingImpl).run {
            contentEditText.setText("COPY ONLY")
            Screen.tap(redView)
            idle()
            val sheetRow = (page.mDataBinding.pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView
            val mask = sheetRow.findViewById<android.view.View>(R.id.mask)
            // Both rectangles are global visible bounds, so equality means the mask covers exactly
            // the area where the sheet picture is shown.
            val (preview, shown) = listOf(mask, sheetRow.findViewById(R.id.image)).map { v -> Rect().also { v.getGlobalVisibleRect(it) } }
            assertTrue("the preview $preview lies over the sheet $shown", mask.isShown && shown.height() > 100 && preview == shown)   // while edited
            Screen.tap(confirmButton)
        }
        // Saving runs asynchronously, so the test waits until the stored mask text matches.
        idle { stored(record.id).a4Image.mask?.text == "COPY ONLY" }
        val sheet = stored(record.id).a4Image
        val marked = BitmapFactory.decodeFile(sheet.imagePath)
        // The marked sheet is written to a separate file, and the unmarked image stays available.
        assertNotEquals(sheet.imagePathNoMask, sheet.imagePath)
        // These indices treat the sheet as 2100×2970 px, and row 1485 is half of 2970.
        assertTrue((0 until 2100).any { marked.getPixel(it, 1485) != Color.WHITE })   // the text crosses the middle
        val red = (0 until 9).map { n -> (0 until 700 step 4).sumOf { x -> (0 until 990 step 4).count { y ->   // tiled as previewed
            marked.getPixel(n % 3 * 700 + x, n / 3 * 990 + y).let { Color.red(it) - Color.green(it) > 30 } } } }
        // Sheet ninth n covers column n%3 and row n/3, 700×990 px each. For example, n=5 starts at
        // x=1400, y=990. Each ninth is sampled every 4 px, giving 175×248 points. A point counts
        // as red when its red channel exceeds its green by more than 30, and every ninth needs
        // more than 50 such points.
        assertTrue("red mark pixels in each ninth of the sheet: $red", red.all { it > 50 })

        Screen.tap(page.mDataBinding.toggleButton.findViewById<android.view.View>(R.id.btn_left))   // the card sheet
        idle()
        // Tapping the card sheet row launches the crop activity.
        Screen.tap((page.mDataBinding.pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView)
        val crop = buildActivity(RCTicketCropActivity::class.java, opened(host)).setup().get()
        idle()
        // The crop fragment is the activity's only fragment.
        Screen.tap((crop.supportFragmentManager.fragments.single() as TicketCropFragment).mDataBinding.leftLayout)   // next
        val reopened = opened(crop)
        assertEquals("/app/ticket", reopened.getStringExtra(KEY_FRAGMENT_PATH))
        // The reopened ticket page receives the same record, matched by id.
        assertEquals(record.id, reopened.getParcelableExtra<RCOcrRecordBean>("paramOne")!!.id)
    }

    @Test
    fun clearWaterMarkDialogShowsItsActionsAndRemovesTheMark() {
        val (host, page, record) = openPage()
        Screen.tap(page.mDataBinding.leftLayout)   // 水印
        idle()
        ((host.supportFragmentManager.findFragmentByTag("pdf_water_mark") as WaterMarkSettingDialog).dataBinding as WatermarkSettingsBindingImpl)
            .run { contentEditText.setText("COPY ONLY"); Screen.tap(confirmButton) }
        idle { stored(record.id).a4Image.mask != null }
        // Once a mark is stored, the same action reads "去水印" (remove watermark) and opens
        // ClearWaterMarkDialog instead of the settings panel.
        assertEquals("去水印", page.mDataBinding.firstLabel.text.toString())
        Screen.tap(page.mDataBinding.leftLayout)
        idle()
        val dialog = host.supportFragmentManager.findFragmentByTag("ClearWaterMarkDialog") as com.solnoren.aiocr.ui.dialog.ClearWaterMarkDialog
        // The println output and Screen.png images are for inspection only, and no assertion reads
        // them.
        println("ClearWaterMarkDialog window ${dialog.binding.root.rootView.width}x${dialog.binding.root.rootView.height}")
        Screen.png("clear_water_mark.png")
        for ((action, word) in listOf(dialog.binding.leftLayout to "修改水印", dialog.binding.rightLayout to "删除水印")) {
            val shown = ArrayList<android.view.View>().also { action.findViewsWithText(it, word, android.view.View.FIND_VIEWS_WITH_TEXT) }
            // Each action must show exactly one visible view with its word ("修改水印" edit, "删除水印"
            // delete) and measure at least 96 px on both sides.
            assertTrue("$word shown on its ${action.width}x${action.height} action", shown.single().isShown && action.height >= 96 && action.width >= 96)
        }
        Screen.tap(dialog.binding.rightLayout)   // 删除水印
        // The confirmation is a platform dialog, and the first child of its content view carries a
        // TextTripleBinding.
        val confirm = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)
        println("confirm window ${confirm.rootView.width}x${confirm.rootView.height}")
        val clear = androidx.databinding.DataBindingUtil.getBinding<app.main.ui.databinding.TextTripleBinding>(confirm)!!.secondText
        assertEquals("清除", clear.text.toString())   // the button that clears says so
        Screen.tap(clear)
        idle { page.mDataBinding.firstLabel.text.toString() == "水印" }
        // Clearing removes the mask from the stored record, not only from the screen.
        assertNull(stored(record.id).a4Image.mask)
        assertEquals("水印", page.mDataBinding.firstLabel.text.toString())
        // The clear dialog has been dismissed and its fragment removed.
        assertFalse(dialog.isAdded)
    }

    @Test
    fun watermarkPanelClosedByBackOrATapOutsideLeavesTheKeptSheet() {
        val (host, page, record) = openPage()
        Screen.tap(page.mDataBinding.toggleButton.findViewById<android.view.View>(R.id.btn_left))   // the card sheet
        Screen.tap(page.mDataBinding.leftLayout)   // 水印: a mark kept, then 删除水印 → 清除
        idle()
        ((host.supportFragmentManager.findFragmentByTag("pdf_water_mark") as WaterMarkSettingDialog).dataBinding as WatermarkSettingsBindingImpl)
            .run { contentEditText.setText("COPY ONLY"); Screen.tap(redView); Screen.tap(confirmButton) }
        // The mark is saved asynchronously, so the test waits for the stored mask before reopening
        // the action.
        idle { stored(record.id).a4Image.mask != null }
        Screen.tap(page.mDataBinding.leftLayout)
        idle()
        Screen.tap((host.supportFragmentManager.findFragmentByTag("ClearWaterMarkDialog") as com.solnoren.aiocr.ui.dialog.ClearWaterMarkDialog).binding.rightLayout)
        Screen.tap(androidx.databinding.DataBindingUtil.getBinding<app.main.ui.databinding.TextTripleBinding>(org.robolectric.shadows.ShadowDialog
            .getLatestDialog().findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))!!.secondText)   // 清除
        idle { page.mDataBinding.firstLabel.text.toString() == "水印" }
        // Draws the image's parent into a bitmap the image's size, shifted by the image's offset,
        // so the capture includes anything drawn over the image. The stored sheet file is scaled
        // to the same size. A pixel counts as different when its red, green or blue byte (shifts
        // 16, 8 and 0) differs by more than 40.
        fun differing(): Int {   // pixels of the shown sheet (with the preview over it) unlike the kept sheet file's
            val image = (page.mDataBinding.pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.image)
            val shown = Bitmap.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888)
            Canvas(shown).run { translate(-image.left.toFloat(), -image.top.toFloat()); (image.parent as android.view.View).draw(this) }
            val kept = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(stored(record.id).a4Image.imagePath), image.width, image.height, true)
            return (0 until image.width).sumOf { x -> (0 until image.height).count { y -> shown.getPixel(x, y).let { s -> kept.getPixel(x, y).let { k ->
                listOf(16, 8, 0).any { Math.abs((s shr it and 255) - (k shr it and 255)) > 40 } } } } }
        }
        // The same checks run for both ways of closing the panel, and each pass reopens it first.
        for (close in listOf("back", "tap outside")) {
            Screen.tap(page.mDataBinding.leftLayout)   // 水印: the panel previews the last settings on the sheet
            idle()
            val panel = host.supportFragmentManager.findFragmentByTag("pdf_water_mark") as WaterMarkSettingDialog
            // Key and touch events are sent straight to the panel window's decor view.
            val window = panel.dialog!!.window!!.decorView
            println("WaterMarkSettingDialog window ${window.width}x${window.height}, previewed pixels unlike the kept sheet: ${differing()}")
            Screen.png("watermark_panel_${close.replace(' ', '_')}.png")
            if (close == "back") for (action in listOf(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP))
                window.dispatchKeyEvent(android.view.KeyEvent(action, android.view.KeyEvent.KEYCODE_BACK))
            else for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))   // above the panel
                // ACTION_DOWN is 0 and ACTION_UP is 1, so the events are stamped at 0 and 50 ms.
                // The y value of -40 lies above the window's top edge, outside the panel.
                window.dispatchTouchEvent(android.view.MotionEvent.obtain(0L, 50L * action, action, window.width / 2f, -40f, 0))
            idle()
            assertFalse("the panel is closed by $close", panel.isAdded)
            Screen.png("watermark_panel_closed_by_${close.replace(' ', '_')}.png")
            // No differing pixels means no watermark preview is left drawn over the sheet after
            // closing.
            assertEquals("after $close the sheet shows as kept", 0, differing())
            assertEquals("水印", page.mDataBinding.firstLabel.text.toString())
        }
    }
}
