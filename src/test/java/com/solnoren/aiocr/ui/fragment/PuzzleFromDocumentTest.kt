/*
 * Robolectric tests of what a scanned document's pages go through: the puzzle page (layout
 * picking, saving, watermarking, deleting and re-placing pictures) and the share page (a long
 * picture or a PDF to WeChat). Pages are generated as small PNGs in the cache folder. They reach
 * the page either through ARouter's "/app/puzzle" route with an "imageList" of paths, or through a
 * record saved in mLocalRepository and then opened from its preview or the home file list. Every
 * hop follows the next started Intent, builds the target activity from it, takes the single
 * fragment of the expected type, and taps views found through its data binding.
 * AppSettings.userPref is set by each test that needs a member. Two tests clear FileProvider's
 * static folder cache first.
 */
package com.solnoren.aiocr.ui.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.solnoren.aiocr.Screen
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.app.AppCompatActivity
import app.main.ui.databinding.ControlPanelBinding2
import app.main.ui.databinding.PuzzleBinding
import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.R
import com.solnoren.aiocr.RecognizeApp
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.RCUser
import com.solnoren.aiocr.model.bean.RCVip
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.ui.activity.ContainerActivity
import com.solnoren.aiocr.ui.view.PuzzleLayout
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import app.main.ui.databinding.ItemDetailBinding
import java.time.Duration

/** J24: the pages of a scanned document, all selected, are laid out on the puzzle page (a layout picked in its picker) and saved as a new document. */
@RunWith(RobolectricTestRunner::class)
class PuzzleFromDocumentTest {

    /**
     * Advances the main looper's clock by 200 ms, running every task due in that window.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    private fun nextStarted(from: Activity): Intent {
        // Up to 1000 rounds of idling plus a 20 ms sleep; the return inside repeat leaves
        // nextStarted itself, which is allowed because repeat is inline. The method throws only
        // after every round has found nothing.
        repeat(1000) { idle(); shadowOf(from).nextStartedActivity?.let { return it }; Thread.sleep(20) }
        throw AssertionError("no page was opened")
    }

    /**
     * Sleeps 550 ms of real time before every tap, then runs whatever the tap posted.
     */
    private fun tap(v: android.view.View) { Thread.sleep(550); Screen.tap(v); idle() }

    @Test
    fun selectedPagesAreSavedAsOnePuzzleDocument() {
        val app = RuntimeEnvironment.getApplication() as RecognizeApp
        // A VIP entry that ends an hour from now makes the user a member.
        AppSettings.userPref = RCUser(usertoken = "t", username = "u",
            vip = arrayListOf(RCVip(auth_value = System.currentTimeMillis() / 1000 + 3600)))
        val record = RCOcrRecordBean("扫描文件", RCOcrType.CameraScan, parentId = "")
        // Two 60x80 pages with sortIndex 1 and 2. They share the record's id but are never saved
        // in this test.
        val pages = (1..2).map { n ->
            val file = File(app.cacheDir, "p$n.png").apply {
                outputStream().use { Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            RCOcrResultBean(RCOcrType.CameraScan, recordId = record.id, originalFile = file.absolutePath, isCropAll = true).apply { sortIndex = n }
        }

        // the pages picked on the document's page go to the puzzle as its batch action sends them
        val doc = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // A bare AppCompatActivity plays the document page; the route's only input is the list of
        // page images.
        ARouter.getInstance().build("/app/puzzle").withStringArrayList("imageList", ArrayList(pages.map { it.displayImage })).navigation(doc)
        val toPuzzle = nextStarted(doc)
        val host = Robolectric.buildActivity(ContainerActivity::class.java, toPuzzle).setup().get()
        idle()
        // single() fails unless the host holds exactly one puzzle fragment.
        val puzzle = host.supportFragmentManager.fragments.filterIsInstance<RCV550PuzzleFragment>().single()
        tap((puzzle.binding as PuzzleBinding).spacer)   // layout picker
        // The picker is the latest popup window shown, and its rows live in R.id.rv.
        val rv = shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.rv)
        // Row 5 of the picker must select the 3x3 mode asserted next.
        tap(PickFromHome.shownRow(rv, 5))
        assertEquals(PuzzleLayout.Mode.Mode3x3, (puzzle.binding as PuzzleBinding).puzzleLayout.mode)
        tap((puzzle.binding as PuzzleBinding).subtitleView)   // save
        // The saved document returns as a parcelable under "record" in the next started Intent;
        // the !! fails if it is absent.
        val saved = nextStarted(host).getParcelableExtra<RCOcrRecordBean>("record")!!
        assertEquals(RCOcrType.CameraScan, saved.ocrType)
        // Every page of the saved document must point to a file with content.
        assertTrue(saved.ocrResult.isNotEmpty() && saved.ocrResult.all { File(it.originalFile).length() > 0 })
    }

    @Test
    fun selectedPagesAreSharedAsALongPicture() {
        org.robolectric.util.ReflectionHelpers.getStaticField<HashMap<*, *>>(androidx.core.content.FileProvider::class.java, "sCache").clear()   // FileProvider keeps the folders of the test that used it first
        val app = RuntimeEnvironment.getApplication() as RecognizeApp
        AppSettings.userPref = RCUser(usertoken = "t", username = "u", vip = arrayListOf(RCVip(auth_value = System.currentTimeMillis() / 1000 + 3600)))
        val record = RCOcrRecordBean("扫描文件", RCOcrType.CameraScan, parentId = "")
        val pages = (1..2).map { n ->
            val file = File(app.cacheDir, "s$n.png").apply { outputStream().use { Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
            RCOcrResultBean(RCOcrType.CameraScan, recordId = record.id, originalFile = file.absolutePath, isCropAll = true).apply { sortIndex = n }
        }
        // The record and its pages go into the local repository before the preview opens, so the
        // list can load them.
        runBlocking { app.mLocalRepository.saveRecord(record, true, true, *pages.toTypedArray()) }
        RouterUtils.toRecordPreview(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get(), record)
        // The preview Intent is read without polling, which expects toRecordPreview to start it
        // synchronously.
        val screen = Robolectric.buildActivity(RCMultipleImageOcrActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val list = screen.fragment as MultipleImageOcrFragment
        // Waits up to 500 rounds for both pages to load, without failing; if they do not, the taps
        // that follow act on a short list.
        repeat(500) { if (list.imageVm.getDataWithoutAddBean().size < 2) { idle(); Thread.sleep(20) } }
        // The control panel binding holds the batch-mode, select-all and share controls tapped
        // next.
        val bar = list.binding as ControlPanelBinding2
        for (v in listOf(bar.btnManager, bar.subtitleText, bar.scrimView)) { Thread.sleep(550); Screen.tap(v); idle() }   // batch, all, share
        val page = Robolectric.buildActivity(ShareActivity::class.java, nextStarted(screen)).setup().get()
        idle()
        val share = page.supportFragmentManager.fragments.filterIsInstance<ShareFragment>().single()
        // A null recordResult means the share page has not yet loaded the document.
        repeat(500) { if (share.shareViewModel.recordResult.value == null) { idle(); Thread.sleep(20) } }   // the document's pages loaded
        val sheet = share.mDataBinding as ItemDetailBinding
        Thread.sleep(550); Screen.tap(sheet.footerLayout)   // 以图片分享: the pages as one long picture
        val chooser = nextStarted(page)
        // Sharing as pictures goes through the system chooser rather than a fixed app.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The share page finishes itself once it has handed off the chooser.
        assertTrue(page.isFinishing)
    }

    @Test
    fun scanSharedToWeChatAsItsPdf() { // a new user's scan from its tile: 分享, 直接分享, then 微信 on the share page
        org.robolectric.util.ReflectionHelpers.getStaticField<HashMap<*, *>>(androidx.core.content.FileProvider::class.java, "sCache").clear()
        val app = RuntimeEnvironment.getApplication() as RecognizeApp
        // A single 60x80 sheet, whose path becomes the camera's image file.
        val sheet = File(app.cacheDir, "sheet.png").apply { outputStream().use { Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        System.setProperty(androidx.camera.core.impl.ImageFileDevice.PROPERTY, sheet.path)
        AppSettings.allowedProtocol = true
        val main = Robolectric.buildActivity(com.solnoren.aiocr.ui.activity.MainActivity::class.java).setup().get()
        idle()
        // The scan tile is found by its type among the base tools.
        com.solnoren.aiocr.ui.fragment.home.tapTool(main, com.solnoren.aiocr.model.bean.UIDataProvider.getbaseTools().first { it.ocrType == RCOcrType.CameraScan })
        val camera = Robolectric.buildActivity(MainFunctionActivity::class.java, nextStarted(main)).setup().get()
        idle()
        val shoot = camera.supportFragmentManager.fragments.filterIsInstance<MainFunctionFragment>().single()
        firstUseOk(shoot)
        tap(shoot.mDataBinding.btnCamera)
        // Waits until the camera helper holds at least one result before moving on.
        repeat(500) { if (shoot.pageHelper!!.results.isEmpty()) { idle(); Thread.sleep(20) } }
        tap(shoot.mDataBinding.btnNext)
        val scanPage = Robolectric.buildActivity(ContainerActivity::class.java, nextStarted(camera)).setup().get()
        idle()
        // The save button is reached through the scan page fragment's home binding; backOnPopups
        // runs first.
        Thread.sleep(550); backOnPopups(); tap(scanPage.supportFragmentManager.fragments.filterIsInstance<ScanMoreFragment>().single().home.btnSave)
        val screen = Robolectric.buildActivity(RCMultipleImageOcrActivity::class.java, nextStarted(scanPage)).setup().get()
        val list = screen.fragment as MultipleImageOcrFragment
        repeat(500) { if (list.imageVm.getDataWithoutAddBean().isEmpty()) { idle(); Thread.sleep(20) } }
        val bar = list.binding as ControlPanelBinding2
        for (v in listOf(bar.btnManager, bar.subtitleText, bar.scrimView)) tap(v)   // batch, all, share
        // The share offer is the latest dialog; its decor view is where the search for its binding
        // starts.
        val offer = org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView
        // Returns the CardActionBinding bound to v, or otherwise searches the children depth-first
        // and returns the first match. Views bound to any other binding type are passed over by
        // the safe cast. The result is null when nothing matches.
        fun binding(v: View): app.main.ui.databinding.CardActionBinding? = androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(v) as? app.main.ui.databinding.CardActionBinding
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { binding(g.getChildAt(it)) } }
        tap(binding(offer)!!.primaryText)   // 直接分享
        val page = Robolectric.buildActivity(ShareActivity::class.java, nextStarted(screen)).setup().get()
        idle()
        val share = page.supportFragmentManager.fragments.filterIsInstance<ShareFragment>().single()
        repeat(500) { if (share.shareViewModel.recordResult.value == null) { idle(); Thread.sleep(20) } }
        tap((share.mDataBinding as ItemDetailBinding).moreIcon)   // 微信
        val sent = nextStarted(page)
        // Pairing action with package checks both in one assertion, and a failure message shows
        // both.
        assertEquals(Intent.ACTION_SEND to "com.tencent.mm", sent.action to sent.`package`)
        // The direct share sends the document as a PDF.
        assertEquals("application/pdf", sent.type)
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun newUsersFirstWatermarkIsOnThePagesAndTheSavedPicture() {   // 添加水印, then ✓ with the panel's default text untouched
        // No VIP is set here at first: the watermark is added by a new user, and membership is
        // granted just before saving.
        val app = RuntimeEnvironment.getApplication() as RecognizeApp
        val record = RCOcrRecordBean("扫描文件", RCOcrType.CameraScan, parentId = "")
        val pages = (1..2).map { n ->
            val file = File(app.cacheDir, "w$n.png").apply { outputStream().use { Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.WHITE) }.compress(Bitmap.CompressFormat.PNG, 100, it) } }
            RCOcrResultBean(RCOcrType.CameraScan, recordId = record.id, originalFile = file.absolutePath, isCropAll = true).apply { sortIndex = n }
        }
        runBlocking { app.mLocalRepository.saveRecord(record, true, true, *pages.toTypedArray()) }
        val main = Robolectric.buildActivity(com.solnoren.aiocr.ui.activity.MainActivity::class.java).setup().get()
        idle()
        val home = main.supportFragmentManager.fragments.filterIsInstance<com.solnoren.aiocr.ui.fragment.home.MainFragment>().single()
        // Switches the home page to its file tab, which hosts HomeFilesFragment.
        com.solnoren.aiocr.ui.fragment.home.tapTab(home.binding.btnFile)
        val files = home.childFragmentManager.fragments.filterIsInstance<com.solnoren.aiocr.ui.fragment.home.HomeFilesFragment>().single()
        // Waits until the record is listed and the view model's scope has no running child jobs.
        // The row index taken next then stays valid.
        repeat(500) { if (files.recordVm.recordList.none { it.id == record.id } || files.viewModel.viewModelScope.coroutineContext.job.children.any()) { idle(); Thread.sleep(20) } }   // the list settled
        // The tapped row is at the record's position in recordList.
        tap(PickFromHome.shownRow(files.binding.firstList as RecyclerView, files.recordVm.recordList.indexOfFirst { it.id == record.id }))
        val screen = Robolectric.buildActivity(RCMultipleImageOcrActivity::class.java, nextStarted(main)).setup().get()
        val list = screen.fragment as MultipleImageOcrFragment
        repeat(500) { if (list.imageVm.getDataWithoutAddBean().size < 2) { idle(); Thread.sleep(20) } }
        val bar = list.binding as ControlPanelBinding2
        for (v in listOf(bar.btnManager, bar.subtitleText, bar.photoIcon)) tap(v)   // batch, all, 拼图
        val host = Robolectric.buildActivity(ContainerActivity::class.java, nextStarted(screen)).setup().get()
        // Ten idles run 2 s of posted work, so the puzzle's page views are laid out before they
        // are read.
        repeat(10) { idle() }
        val puzzle = (host.supportFragmentManager.fragments.filterIsInstance<RCV550PuzzleFragment>().single().binding as PuzzleBinding)
        val page = puzzle.puzzleLayout.getPageViews().first()
        // Renders the first page view into a new bitmap of the view's own size.
        fun drawn() = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888).also { page.draw(android.graphics.Canvas(it)) }
        // Checks every second pixel on each axis, a quarter of the pixels. It counts those whose
        // summed red, green and blue differences from plain exceed 90; for example, white against
        // (200,200,200) differs by 3 × 55 = 165 and is counted. b must not be larger than plain,
        // since plain is read at b's coordinates.
        fun marked(b: Bitmap, plain: Bitmap) = (0 until b.width step 2).sumOf { x -> (0 until b.height step 2).count { y ->
            val (p, q) = b.getPixel(x, y) to plain.getPixel(x, y)
            Math.abs(android.graphics.Color.red(p) - android.graphics.Color.red(q)) + Math.abs(android.graphics.Color.green(p) - android.graphics.Color.green(q)) + Math.abs(android.graphics.Color.blue(p) - android.graphics.Color.blue(q)) > 90 } }
        // The unmarked render, taken before the watermark, is the baseline for both comparisons.
        val plain = drawn()
        tap(puzzle.dividerBottom)   // 添加水印
        val panel = host.supportFragmentManager.fragments.filterIsInstance<com.solnoren.aiocr.ui.dialog.WaterMarkSettingDialog>().single()
        // The panel opens with its default text; the test confirms without editing it.
        assertEquals("水印", panel.dataBinding.contentEditText.text.toString())
        println("watermark panel window: ${panel.dialog!!.window!!.decorView.width}x${panel.dialog!!.window!!.decorView.height}")
        tap((panel.dataBinding as app.main.ui.databinding.WatermarkSettingsBindingImpl).confirmButton)   // ✓
        Screen.png("puzzle-first-watermark.png")
        assertEquals(host.getString(2131821302), puzzle.footerView.text.toString())   // 修改水印
        // More than 100 sampled pixels must differ from the plain page.
        assertTrue("the page shows the mark", marked(drawn(), plain) > 100)
        // The user becomes a member only now, just before saving.
        AppSettings.userPref = RCUser(usertoken = "t", username = "u", vip = arrayListOf(RCVip(auth_value = System.currentTimeMillis() / 1000 + 3600)))
        tap(puzzle.subtitleView)   // 保存, as a member
        val saved = nextStarted(host).getParcelableExtra<RCOcrRecordBean>("record")!!
        val image = android.graphics.BitmapFactory.decodeFile(saved.ocrResult.first().originalFile)
        // The saved picture has the rendered page's size, which marked() relies on to compare them
        // pixel by pixel.
        assertEquals(plain.width to plain.height, image.width to image.height)
        assertTrue("the saved picture carries the mark", marked(image, plain) > 100)
    }

    @Test
    fun eightByOneLayoutDrawsEachPictureWholeNotAsAStrip() { // three pictures sent to the puzzle page as a document's batch 拼图 sends them, 排版 → 8x1
        val app = RuntimeEnvironment.getApplication() as RecognizeApp
        // Three solid colours, each paired with a letter drawn over it.
        val colours = listOf(android.graphics.Color.GREEN to "G", android.graphics.Color.BLUE to "B", android.graphics.Color.YELLOW to "Y")
        val files = colours.mapIndexed { n, (colour, letter) ->
            val picture = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply {
                // Paints a 400x300 picture in its colour, with its letter at 200 px in Paint's
                // default black. The letter's pixels then no longer equal the colour.
                android.graphics.Canvas(this).run { drawColor(colour); drawText(letter, 140f, 220f, android.graphics.Paint().apply { textSize = 200f }) } }
            File(app.cacheDir, "c$n.png").apply { outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) } }.absolutePath
        }
        val doc = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ARouter.getInstance().build("/app/puzzle").withStringArrayList("imageList", ArrayList(files)).navigation(doc)
        val host = Robolectric.buildActivity(ContainerActivity::class.java, nextStarted(doc)).setup().get()
        idle()
        val puzzle = (host.supportFragmentManager.fragments.filterIsInstance<RCV550PuzzleFragment>().single().binding as PuzzleBinding)
        tap(puzzle.spacer)   // 排版
        val picker = shadowOf(app).latestPopupWindow.contentView
        println("layout picker window: ${picker.rootView.width}x${picker.rootView.height}")
        tap(PickFromHome.shownRow(picker.findViewById(R.id.rv), 6))   // the last entry, 8x1
        assertEquals(PuzzleLayout.Mode.Mode8x1, puzzle.puzzleLayout.mode)
        // Mode8x1 yields a single page whose children are read as ImageViews.
        val cells = puzzle.puzzleLayout.getPageViews().single().let { page -> (0 until page.childCount).map { page.getChildAt(it) as android.widget.ImageView } }
        // Waits until every cell has a drawable before the screenshot.
        repeat(500) { if (cells.any { it.drawable == null }) { idle(); Thread.sleep(20) } }
        val shot = android.graphics.BitmapFactory.decodeFile(Screen.png("puzzle-8x1.png").path)
        for ((colour, letter) in colours) {
            // Collects the flat indices of pixels exactly equal to the colour, where x = i % width
            // and y = i / width. If none match, maxOf throws and the test fails.
            val at = (0 until shot.width * shot.height).filter { shot.getPixel(it % shot.width, it / shot.width) == colour }
            // Bounding box of the matching pixels; for example, x from 10 to 99 gives w = 99 − 10
            // + 1 = 90.
            val w = at.maxOf { it % shot.width } - at.minOf { it % shot.width } + 1
            val h = at.maxOf { it / shot.width } - at.minOf { it / shot.width } + 1
            println("8x1 picture $letter drawn ${w}x$h")
            // A picture drawn whole keeps at least 80x50 of its colour; a thin strip would fail
            // one of the two bounds.
            assertTrue("$letter is drawn ${w}x$h", w >= 80 && h >= 50)
        }
    }

    @Test
    fun aTappedPicturesDeleteIconRemovesItFromThePuzzle() { // tap a picture, then the delete icon on its corner at the icon's centre, then 确定
        val app = RuntimeEnvironment.getApplication() as RecognizeApp
        AppSettings.userPref = RCUser(usertoken = "t", username = "u", vip = arrayListOf(RCVip(auth_value = System.currentTimeMillis() / 1000 + 3600)))
        val files = (1..2).map { n -> File(app.cacheDir, "d$n.png").apply { outputStream().use { Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }.absolutePath }
        val doc = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ARouter.getInstance().build("/app/puzzle").withStringArrayList("imageList", ArrayList(files)).navigation(doc)
        val host = Robolectric.buildActivity(ContainerActivity::class.java, nextStarted(doc)).setup().get()
        idle()
        val layout = (host.supportFragmentManager.fragments.filterIsInstance<RCV550PuzzleFragment>().single().binding as PuzzleBinding).puzzleLayout
        // The first picture of the first page, which the delete flow removes.
        val picture = layout.getPageViews()[0].getChildAt(0) as com.solnoren.aiocr.ui.view.DragView
        tap(picture)   // edit mode: a border with the delete icon on its top-left corner
        Screen.png("puzzle-picture-delete-icon.png")   // drawing puts the icon where DragView.deleteRect says
        // deleteRect is in the picture's own coordinates, so its centre is tapped relative to the
        // picture.
        Thread.sleep(550); Screen.tap(picture, picture.deleteRect.centerX(), picture.deleteRect.centerY()); idle()
        // The confirmation dialog's layout is the first child of its content frame.
        val ask = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)
        tap(androidx.databinding.DataBindingUtil.getBinding<app.main.ui.databinding.TextTripleBinding>(ask)!!.secondText)   // 确定
        // The deleted picture is detached from the window.
        assertTrue(!picture.isAttachedToWindow)
        // The layout's data keeps the remaining paths in order; only the first file is dropped.
        assertEquals(files.drop(1), layout.data)
    }

    @Test
    fun aPictureTappedBackIntoItsPageStaysThereAndCanBeTappedAgain() { // tap a picture (edit mode), tap the layout's margin (back in its page, scrolling again), tap it again
        val app = RuntimeEnvironment.getApplication() as RecognizeApp
        AppSettings.userPref = RCUser(usertoken = "t", username = "u", vip = arrayListOf(RCVip(auth_value = System.currentTimeMillis() / 1000 + 3600)))
        val files = (1..2).map { n -> File(app.cacheDir, "e$n.png").apply { outputStream().use { Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).apply { eraseColor(android.graphics.Color.GRAY) }.compress(Bitmap.CompressFormat.PNG, 100, it) } }.absolutePath }
        val doc = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        ARouter.getInstance().build("/app/puzzle").withStringArrayList("imageList", ArrayList(files)).navigation(doc)
        val host = Robolectric.buildActivity(ContainerActivity::class.java, nextStarted(doc)).setup().get()
        idle()
        val layout = (host.supportFragmentManager.fragments.filterIsInstance<RCV550PuzzleFragment>().single().binding as PuzzleBinding).puzzleLayout
        // The layout sits directly inside a CustomScrollView, whose scrolling edit mode switches
        // off.
        val scroll = layout.parent as com.solnoren.aiocr.ui.view.CustomScrollView
        val page = layout.getPageViews()[0]
        val picture = page.getChildAt(0) as com.solnoren.aiocr.ui.view.DragView
        tap(picture)   // lifted into the layout in edit mode
        // In edit mode the picture moves from its page to the layout itself, and the scroll view
        // stops scrolling.
        assertTrue(picture.isEdit && picture.parent === layout && !scroll.canScroll)
        Thread.sleep(550); Screen.tap(layout, layout.margin / 2f, layout.margin / 2f); idle(); idle()   // the layout's top-left margin
        Screen.png("puzzle-picture-back-in-its-page.png")
        // Comparing a Triple checks all three at once; the parent must be the very same page view
        // it started in.
        assertEquals(Triple(false, page, true), Triple(picture.isEdit, picture.parent, scroll.canScroll))
        tap(picture)   // its click action is back
        // The second tap repeats the edit state of the first, showing the picture is still
        // clickable.
        assertTrue(picture.isEdit && picture.parent === layout && !scroll.canScroll)
    }
}
