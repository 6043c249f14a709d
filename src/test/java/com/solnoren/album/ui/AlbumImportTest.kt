/*
 * Tests the album picker end to end under Robolectric, with content providers registered under the
 * "media" authority. PhotoStore, its three-photo subclass and VideoStore answer queries with
 * MatrixCursor rows, and PhotoStore serves the red storePhoto bytes for any file it opens. Some
 * tests open RCAlbumActivity through RouterUtils with a callback; others start at MainActivity's
 * tools and build each started intent page by page. gridOf waits for the loader's cells, and
 * preview results come back through a Parcel. The checks cover picking, preview paging and its
 * strip, video cells, import into the camera page and the album's camera button.
 */
package com.solnoren.album.ui

import com.solnoren.aiocr.Screen
import app.album.databinding.MediaCellBinding
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import androidx.appcompat.app.AppCompatActivity
import com.solnoren.album.AlbumHelper
import app.core.ocr.ui.viewmodel.AppContextHolder
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.album.bean.MediaItem
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import album.preview.PreviewFragment
import app.album.databinding.AlbumActivityBindingBase
import app.album.databinding.ImageItemBindingBase
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Parcel
import java.io.ByteArrayOutputStream
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import javax.imageio.ImageIO
import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.RecognizeApp
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.UIDataProvider
import com.solnoren.aiocr.ui.activity.MainActivity
import com.solnoren.aiocr.ui.fragment.MainFunctionActivity
import com.solnoren.aiocr.ui.fragment.MainFunctionFragment
import com.solnoren.aiocr.ui.fragment.firstUseOk
import com.solnoren.aiocr.ui.fragment.home.tapTool
import com.solnoren.aiocr.ui.activity.ContainerActivity
import com.solnoren.aiocr.ui.fragment.UploadDocumentFragment
import app.main.ui.databinding.RelativeItemBinding
import com.solnoren.aiocr.router.PretreatmentServiceImpl
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.ui.fragment.CropMoreFragment
import org.robolectric.shadows.ShadowEnvironment
import android.content.pm.PackageManager
import android.app.AppOpsManager
import android.Manifest
import android.provider.MediaStore

/** Import a photo from the album: the router opens the picker, its loader lists the media store, a tap selects. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlbumImportTest {

    /** The device's media store: a JPEG photo for each of [ids], one by default. */
    open class PhotoStore : ContentProvider() {
        /**
         * Open, so that ThreePhotoStore can list more ids; all rows share the same column values
         * apart from _id.
         */
        open val ids = listOf(7L)
        override fun onCreate() = true
        /**
         * Builds one row per id, holding just the columns that were asked for. A column missing
         * from values comes back null, and _id always takes the row's own id.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor {
            val columns = projection ?: arrayOf("_id")
            // media_type 1 and an image MIME type mark each row as a photo, 4 wide and 3 high, in
            // the "Camera" bucket.
            val values = mapOf("_id" to 7L, "media_type" to 1, "_display_name" to "photo.jpg", "mime_type" to "image/jpeg",
                "_size" to 4L, "width" to 4, "height" to 3, "orientation" to 0, "duration" to 0L,
                "bucket_id" to "1", "bucket_display_name" to "Camera", "_data" to "/sdcard/DCIM/photo.jpg")
            // For ThreePhotoStore's ids 7, 8 and 9 this yields three rows that differ only in _id.
            return MatrixCursor(columns).apply { ids.forEach { id -> addRow(columns.map { if (it == "_id") id else values[it] }) } }
        }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
            // Every uri gets the same storePhoto bytes, rewritten to one cache file on each open
            // and handed back read-only.
            val file = File(context!!.cacheDir, "store-photo.jpg").apply { writeBytes(storePhoto) }
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        }
        override fun getType(uri: Uri) = "image/jpeg"
        /**
         * Writes change nothing: insert returns null, and delete and update report 0 rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /**
     * The bytes are encoded lazily, on first use inside a test, and the same array is later
     * compared with what the caller receives.
     */
    companion object {
        /** The store's photo: a small red picture. */
        val storePhoto: ByteArray by lazy { ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray() }
    }

    /** Three photos: A, B and C. */
    class ThreePhotoStore : PhotoStore() { override val ids = listOf(7L, 8L, 9L) }

    /** The picker as the router opens it, on the store's photos, [max] to pick; [onPick] gets the import. */
    private fun openAlbum(store: Class<out ContentProvider> = PhotoStore::class.java, max: Int = 1, onPick: (ArrayList<String>) -> Unit): Pair<RCAlbumActivity, RecyclerView> {
        AppContextHolder.context = RuntimeEnvironment.getApplication()
        AppContextHolder.prefs = null
        Robolectric.setupContentProvider(store, "media")
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // This only starts an activity; the lambda passes the router's (Activity, list) callback
        // on to onPick.
        RouterUtils.toSelectPhoto(caller, max) { _: Activity, photos: ArrayList<String> -> onPick(photos) }

        // The picker is asked for with its options; its loader lists the media store's photos.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The router must target RCAlbumActivity, and the same intent then builds the real page
        // with the options it carries.
        assertEquals(RCAlbumActivity::class.java.name, intent.component!!.className)
        val album = Robolectric.buildActivity(RCAlbumActivity::class.java, intent).setup().get()
        return album to gridOf(album)
    }

    /** The picker's grid, once its loader's photos are in it. */
    private fun gridOf(album: RCAlbumActivity): RecyclerView {
        val grid = album.findViewById<RecyclerView>(com.solnoren.album.R.id.recyclerView)
        // Waits up to 60 s, and stops as soon as position 0 holds a shown MediaCellBinding.
        val deadline = System.currentTimeMillis() + 60_000
        // the empty-album cell stands first until the loader's photos arrive
        while (grid.findViewHolderForAdapterPosition(0)?.itemView?.takeIf { it.isShown }?.let { DataBindingUtil.getBinding<ViewDataBinding>(it) } !is MediaCellBinding && System.currentTimeMillis() < deadline) {
            // Sleeping gives the loader time to run; idling delivers its results and lays out the
            // grid.
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        return grid
    }

    /**
     * The binding of the grid's first cell; it throws if position 0 has no holder or is not a
     * media cell.
     */
    private fun cell(grid: RecyclerView) = DataBindingUtil.getBinding<MediaCellBinding>(grid.findViewHolderForAdapterPosition(0)!!.itemView)!!

    @Test
    fun importsAPhotoFromTheAlbum() {
        var picked: ArrayList<String>? = null
        val (album, grid) = openAlbum { picked = it }
        val cell = cell(grid)
        // Reads the first loaded item straight from the list fragment's view model, to check how
        // the cursor row was mapped.
        val photo = (album.fragment as ImageListFragment).mediaVm.getItem(0) as MediaItem
        assertEquals("photo.jpg", photo.name)
        // The item's uri is the images content uri followed by the row's _id, 7.
        assertEquals("content://media/external/images/media/7", photo.uri.toString())

        // A tap on the photo's check box selects it; the import button hands a copy of it back.
        Screen.tap(cell.frame)
        // The check text shows the photo's place in pick order: first here.
        assertEquals("1", cell.checkText.text.toString())
        Thread.sleep(550) // the app drops taps closer than 500 ms
        Screen.tap(album.findViewById(com.solnoren.album.R.id.btn_import))
        val end = System.currentTimeMillis() + 60_000
        // Polls until the import callback fills picked, idling the main looper on each turn, for
        // up to 60 s.
        while (picked == null && System.currentTimeMillis() < end) { Thread.sleep(20); ShadowLooper.idleMainLooper() }
        assertArrayEquals(storePhoto, File(picked!!.single()).readBytes()) // the store's photo, copied for the caller
    }

    @Test
    fun thePreviewStripShowsThePickedPhotoAndTheGridKeepsItsPick() {
        // This test needs no import callback.
        val (album, grid) = openAlbum {}
        Screen.tap(cell(grid).frame)   // picked: "1"
        Thread.sleep(550)
        Screen.tap(grid.findViewHolderForAdapterPosition(0)!!.itemView)   // the photo itself (not its check box) opens its preview
        // The preview is started for a result. Its request intent builds the preview page, and the
        // same request is answered further down.
        val request = shadowOf(album).nextStartedActivityForResult
        val preview = Robolectric.buildActivity(RCAlbumActivity::class.java, request.intent).setup().get()
        val page = (preview.fragment as PreviewFragment).mDataBinding as AlbumActivityBindingBase
        val end = System.currentTimeMillis() + 60_000
        fun thumb() = page.recyclerView.findViewHolderForAdapterPosition(0)?.let { DataBindingUtil.getBinding<ImageItemBindingBase>(it.itemView) }
        // Waits until the strip's first thumbnail has a drawable, which image loading sets some
        // time after layout.
        while (thumb()?.image?.drawable == null && System.currentTimeMillis() < end) { Thread.sleep(20); ShadowLooper.idleMainLooper() }
        Screen.png("album-preview.png")
        assertTrue(thumb()!!.image.drawable != null)   // the strip shows the picked photo
        Screen.tap(page.backButton)
        // the phone hands the preview's result back as a copy, through a parcel
        val result = Parcel.obtain().run { shadowOf(preview).resultIntent.writeToParcel(this, 0); setDataPosition(0); Intent.CREATOR.createFromParcel(this) }
        // receiveResult matches the recorded request and delivers RESULT_OK with the parcelled
        // copy to the album page.
        shadowOf(album).receiveResult(request.intent, Activity.RESULT_OK, result)
        ShadowLooper.idleMainLooper()
        assertEquals("1", cell(grid).checkText.text.toString())   // the grid keeps its pick
    }

    @Test
    @Config(application = RecognizeApp::class)
    fun theStripFramesTheThumbnailOfTheShownPhoto() {
        // Three photos, A, B and C, with ids 7, 8 and 9.
        Robolectric.setupContentProvider(ThreePhotoStore::class.java, "media")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA")
        AppSettings.allowedProtocol = true
        // Polls up to 1500 times with 20 ms sleeps, about 30 s plus idle time, and returns the
        // first activity that from has started. The return inside repeat's lambda leaves next
        // itself.
        fun next(from: Activity): Intent {
            repeat(1500) { ShadowLooper.idleMainLooper(); shadowOf(from).nextStartedActivity?.let { return it }; Thread.sleep(20) }
            throw AssertionError("no page was opened")
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tapTool(main, UIDataProvider.getocrTools().first { it.ocrType == RCOcrType.CameraWords })   // Home's "拍图取字"
        // The camera page is built from the intent that the tool tap started.
        val camera = Robolectric.buildActivity(MainFunctionActivity::class.java, next(main)).setup().get()
        val shoot = camera.supportFragmentManager.fragments.filterIsInstance<MainFunctionFragment>().single()
        firstUseOk(shoot)
        Screen.tap(shoot.mDataBinding.btnAlbum)   // 相册
        val album = Robolectric.buildActivity(RCAlbumActivity::class.java, next(camera)).setup().get()
        // gridOf must run before the hint is tapped, because the tap needs the hint dialog that is
        // showing by then.
        val grid = gridOf(album)
        Screen.tap(ShadowDialog.getShownDialogs().firstNotNullOf { it.findViewById<android.view.View>(com.solnoren.album.R.id.sure_albumHint) }
            .also { println("hint window ${it.rootView.width}x${it.rootView.height}") })   // 我知道了
        fun cellAt(i: Int) = DataBindingUtil.getBinding<MediaCellBinding>(grid.findViewHolderForAdapterPosition(i)!!.itemView)!!
        Thread.sleep(550); Screen.tap(cellAt(2).frame)   // C is pick 1
        Thread.sleep(550); Screen.tap(cellAt(0).frame)   // A is pick 2
        Thread.sleep(550); Screen.tap(grid.findViewHolderForAdapterPosition(0)!!.itemView)   // A's photo opens the preview
        // The preview is started for a result from the album, and its intent builds a second
        // RCAlbumActivity holding PreviewFragment.
        val preview = Robolectric.buildActivity(RCAlbumActivity::class.java, shadowOf(album).nextStartedActivityForResult.intent).setup().get()
        val page = (preview.fragment as PreviewFragment).mDataBinding as AlbumActivityBindingBase
        fun thumb(i: Int) = DataBindingUtil.getBinding<ImageItemBindingBase>(page.recyclerView.findViewHolderForAdapterPosition(i)!!.itemView)!!.image
        val end = System.currentTimeMillis() + 60_000
        // Both strip thumbnails must have drawables before the first screenshot.
        while ((thumb(0).drawable == null || thumb(1).drawable == null) && System.currentTimeMillis() < end) { Thread.sleep(20); ShadowLooper.idleMainLooper() }
        // Every photo has the same pixels, so any difference between the two samples, taken 2 px
        // inside each thumbnail, comes from how the shown photo's thumbnail is drawn.
        fun edges(png: String) = ImageIO.read(Screen.png(png)).let { shot ->   // each thumbnail's left edge, halfway down
            (0..1).map { i -> IntArray(2).also { thumb(i).getLocationInWindow(it) }.let { (x, y) -> shot.getRGB(x + 2, y + thumb(i).height / 2) } } }
        val onA = edges("album-strip-a.png")   // the strip: C, A; A is shown
        assertNotEquals(onA[0], onA[1])   // A's thumbnail looks unlike C's
        // The pager holds the grid's photos A, B and C, so index 2 is C; the strip lists the
        // picks, C then A.
        page.viewPager.setCurrentItem(2, false)   // a swipe to C
        ShadowLooper.idleMainLooper()
        assertEquals(onA.reversed(), edges("album-strip-c.png"))   // now C's looks as A's did, and A's as C's did
    }

    @Test
    @Config(application = RecognizeApp::class)
    fun aTappedPhotoIsPreviewedAndASwipeKeepsThePicks() {
        Robolectric.setupContentProvider(ThreePhotoStore::class.java, "media")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA")
        AppSettings.allowedProtocol = true
        fun next(from: Activity): Intent {
            repeat(1500) { ShadowLooper.idleMainLooper(); shadowOf(from).nextStartedActivity?.let { return it }; Thread.sleep(20) }
            throw AssertionError("no page was opened")
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tapTool(main, UIDataProvider.getocrTools().first { it.ocrType == RCOcrType.CameraWords })   // Home's "拍图取字"
        val camera = Robolectric.buildActivity(MainFunctionActivity::class.java, next(main)).setup().get()
        val shoot = camera.supportFragmentManager.fragments.filterIsInstance<MainFunctionFragment>().single()
        firstUseOk(shoot)
        Screen.tap(shoot.mDataBinding.btnAlbum)   // 相册
        val album = Robolectric.buildActivity(RCAlbumActivity::class.java, next(camera)).setup().get()
        val grid = gridOf(album)
        // the picking hint, shown once when several can be picked
        Screen.tap(ShadowDialog.getShownDialogs().firstNotNullOf { it.findViewById(com.solnoren.album.R.id.sure_albumHint) })   // 我知道了
        // The loaded items; they are compared by equality with the preview's current item and its
        // picked items.
        val photos = (album.fragment as ImageListFragment).mediaVm.dataList   // the grid: A, B, C
        fun cellAt(i: Int) = DataBindingUtil.getBinding<MediaCellBinding>(grid.findViewHolderForAdapterPosition(i)!!.itemView)!!
        Thread.sleep(550); Screen.tap(cellAt(2).frame)   // C is pick 1
        Thread.sleep(550); Screen.tap(cellAt(0).frame)   // A is pick 2
        Thread.sleep(550); Screen.tap(grid.findViewHolderForAdapterPosition(0)!!.itemView)   // A's photo opens the preview
        val request = shadowOf(album).nextStartedActivityForResult
        val preview = Robolectric.buildActivity(RCAlbumActivity::class.java, request.intent).setup().get()
        val shown = preview.fragment as PreviewFragment
        val page = shown.mDataBinding as AlbumActivityBindingBase
        // A is the first of the grid's three photos, so the title reads 1/3 even though A was the
        // second pick.
        assertEquals("1/3", page.titleText.text.toString())   // the preview opens on A, among the grid's photos
        assertEquals(photos[0], shown.previewThumbs.currentItem)
        page.viewPager.setCurrentItem(1, false)   // a swipe to B (Robolectric draws no frames for a smooth scroll)
        ShadowLooper.idleMainLooper()
        assertEquals(photos[1], shown.previewThumbs.currentItem)
        assertEquals(listOf(photos[2], photos[0]), shown.previewThumbs.getSelectedItems())   // the swipe keeps both picks
        fun face() = IntArray(2).also { page.selectText.getLocationInWindow(it) }.let { (x, y) ->
            ImageIO.read(Screen.png("album-select.png")).getRGB(x + page.selectText.width / 2, y + page.selectText.height / 8) }   // the button's face, clear of its word
        // Each call to face takes a fresh screenshot, so this one records the unpicked state and
        // the call after the tap sees the new one.
        val unpicked = face()
        Thread.sleep(550); Screen.tap(page.selectText)   // picks B
        assertTrue(page.selectText.isSelected)
        assertNotEquals(unpicked, face())   // the button shows the pick
        // Picking B as well makes three picks: C, A and B.
        assertTrue(page.importButton.text.toString(), page.importButton.text.contains("(3)"))
        Thread.sleep(550); Screen.tap(page.backButton)
        val result = Parcel.obtain().run { shadowOf(preview).resultIntent.writeToParcel(this, 0); setDataPosition(0); Intent.CREATOR.createFromParcel(this) }
        shadowOf(album).receiveResult(request.intent, Activity.RESULT_OK, result)
        // Pick numbers follow pick order over the grid's A, B, C: C first, A second, B third. So
        // the cells read 2, 3, 1.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("2", "3", "1"), (0..2).map { cellAt(it).checkText.text.toString() })   // the grid has all three picks back
    }

    @Test
    @Config(application = RecognizeApp::class)
    fun thePreviewStripIsAsTallAsItsThumbnailsAndThePhotoShowsWhole() {
        // A single photo; its file is swapped below for a 4x3 red PNG that matches the store's
        // listed size.
        Robolectric.setupContentProvider(PhotoStore::class.java, "media")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA")
        AppSettings.allowedProtocol = true
        fun next(from: Activity): Intent {
            repeat(1500) { ShadowLooper.idleMainLooper(); shadowOf(from).nextStartedActivity?.let { return it }; Thread.sleep(20) }
            throw AssertionError("no page was opened")
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tapTool(main, UIDataProvider.getocrTools().first { it.ocrType == RCOcrType.CameraWords })   // Home's "拍图取字"
        val camera = Robolectric.buildActivity(MainFunctionActivity::class.java, next(main)).setup().get()
        val shoot = camera.supportFragmentManager.fragments.filterIsInstance<MainFunctionFragment>().single()
        firstUseOk(shoot)
        Screen.tap(shoot.mDataBinding.btnAlbum)   // 相册
        val album = Robolectric.buildActivity(RCAlbumActivity::class.java, next(camera)).setup().get()
        val grid = gridOf(album)
        // The hint is found by its button id in whichever shown dialog holds it.
        val ok = ShadowDialog.getShownDialogs().firstNotNullOf { it.findViewById<android.view.View>(com.solnoren.album.R.id.sure_albumHint) }
        println("album hint dialog: ${ok.rootView.width}x${ok.rootView.height}")
        Screen.tap(ok)   // 我知道了
        Thread.sleep(550); Screen.tap(cell(grid).frame)   // picks the photo
        // the store's file of the photo, red and 4x3 as the store lists it
        ((album.fragment as ImageListFragment).mediaVm.dataList[0] as MediaItem).path = File(album.cacheDir, "photo.png").apply { outputStream().use { Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.PNG, 100, it) } }.path
        Thread.sleep(550); Screen.tap(grid.findViewHolderForAdapterPosition(0)!!.itemView)   // its preview
        val preview = Robolectric.buildActivity(RCAlbumActivity::class.java, shadowOf(album).nextStartedActivityForResult.intent).setup().get()
        val page = (preview.fragment as PreviewFragment).mDataBinding as AlbumActivityBindingBase
        val pager = page.viewPager
        // The pager's first child is the photo view, whose isReady is polled below.
        val photo = pager.getChildAt(0) as com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
        val thumb = DataBindingUtil.getBinding<ImageItemBindingBase>(page.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)!!
        // Each pass draws into a 720x1440 canvas. The loop makes all 1500 passes but does work
        // only while the photo is not ready or the thumbnail has no drawable.
        repeat(1500) { if (!photo.isReady || thumb.image.drawable == null) { photo.draw(android.graphics.Canvas(Bitmap.createBitmap(720, 1440, Bitmap.Config.ARGB_8888))); Thread.sleep(20); ShadowLooper.idleMainLooper() } }   // the photo's tiles load as it is drawn
        val png = ImageIO.read(Screen.png("album-preview-page.png"))
        val top = IntArray(2).also { pager.getLocationInWindow(it) }[1]
        assertEquals(thumb.root.height, page.recyclerView.height)   // the strip is as tall as its thumbnail
        // A 4x3 photo scaled to 720 wide is 720 × 3 / 4 = 540 high, so column 360 must be red on
        // exactly 540 of the pager's rows.
        assertEquals(540, (top until top + pager.height).count { png.getRGB(360, it) == Color.RED })   // the whole photo, 720 wide, shows in the pager
        Thread.sleep(550); Screen.tap(page.selectText)   // the select button stays reachable: it unpicks the photo
        assertTrue(!page.selectText.isSelected)
    }

    /** The device's media store: one MP4 video. */
    class VideoStore : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor {
            val columns = projection ?: arrayOf("_id")
            // media_type 3 marks a video; the duration of 5000 ms is what the cell shows as its
            // time.
            val values = mapOf("_id" to 8L, "media_type" to 3, "_display_name" to "clip.mp4", "mime_type" to "video/mp4",
                "_size" to 4L, "width" to 4, "height" to 3, "orientation" to 0, "duration" to 5000L,
                "bucket_id" to "1", "bucket_display_name" to "Camera", "_data" to "/sdcard/DCIM/clip.mp4")
            // Unlike PhotoStore, this row takes every requested column from values, including _id
            // 8.
            return MatrixCursor(columns).apply { addRow(columns.map { values[it] }) }
        }
        override fun getType(uri: Uri) = "video/mp4"
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun aTappedVideoIsPreviewedAndItsCloseIconClosesThePage() {
        AppContextHolder.context = RuntimeEnvironment.getApplication()
        AppContextHolder.prefs = null
        Robolectric.setupContentProvider(VideoStore::class.java, "media")
        // Opens the picker for videos; the empty callback ignores whatever is picked.
        RouterUtils.toSelectVideo(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()) {}
        val album = Robolectric.buildActivity(RCAlbumActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        val grid = album.findViewById<RecyclerView>(com.solnoren.album.R.id.recyclerView)
        val deadline = System.currentTimeMillis() + 60_000
        // The same wait as in gridOf, written out here.
        while (grid.findViewHolderForAdapterPosition(0)?.itemView?.takeIf { it.isShown }?.let { DataBindingUtil.getBinding<ViewDataBinding>(it) } !is MediaCellBinding && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        Screen.tap(grid.findViewHolderForAdapterPosition(0)!!.itemView)
        val preview = Robolectric.buildActivity(RCAlbumActivity::class.java, shadowOf(album).nextStartedActivity).setup().get()
        // The preview's binding is cast to VideoItemBindingBase to reach its close icon.
        val close = (preview.fragment as album.preview.VideoPreviewFragment).binding.let { it as app.album.databinding.VideoItemBindingBase }.icon
        assertTrue(close.drawable != null)
        Thread.sleep(550) // the app drops taps closer than 500 ms
        Screen.tap(close)
        assertTrue(preview.isFinishing)
    }

    @Test
    fun aVideoCellShowsItsDurationInTheTimeLabel() {
        AppContextHolder.context = RuntimeEnvironment.getApplication()
        AppContextHolder.prefs = null
        Robolectric.setupContentProvider(VideoStore::class.java, "media")
        RouterUtils.toSelectVideo(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()) {}
        val album = Robolectric.buildActivity(RCAlbumActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        // 5000 ms is 5 s, shown as two-digit minutes and seconds.
        assertEquals("00:05", cell(gridOf(album)).timeText.text.toString())   // the 5 s clip
    }

    @Test
    @Config(application = RecognizeApp::class)
    fun theVideoToTextToolsPreviewNamesThePickedVideo() {
        Robolectric.setupContentProvider(VideoStore::class.java, "media")
        AppSettings.allowedProtocol = true
        fun next(from: Activity): Intent {
            repeat(1500) { ShadowLooper.idleMainLooper(); shadowOf(from).nextStartedActivity?.let { return it }; Thread.sleep(20) }
            throw AssertionError("no page was opened")
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tapTool(main, UIDataProvider.audio2TextTools.first { it.ocrType == RCOcrType.VideoVoice2Text })   // Home's "视频转文字"
        val upload = Robolectric.buildActivity(ContainerActivity::class.java, next(main)).setup().get()
        // The upload fragment's binding is cast to RelativeItemBinding, so that the third child of
        // its root layout can be tapped.
        Thread.sleep(550); Screen.tap((upload.supportFragmentManager.fragments.filterIsInstance<UploadDocumentFragment>().single().mBinding as RelativeItemBinding).rootLayout.getChildAt(2))   // upload
        val album = Robolectric.buildActivity(RCAlbumActivity::class.java, next(upload)).setup().get()
        Thread.sleep(550); Screen.tap(gridOf(album).findViewHolderForAdapterPosition(0)!!.itemView)   // the video opens its preview
        // This time the video preview is found by polling the album's started activities with
        // next.
        val preview = Robolectric.buildActivity(RCAlbumActivity::class.java, next(album)).setup().get()
        val name = ((preview.fragment as album.preview.VideoPreviewFragment).binding as app.album.databinding.VideoItemBindingBase).nameText
        // The name line carries the row's _data path, /sdcard/DCIM/clip.mp4, rather than its
        // _display_name.
        assertEquals("/sdcard/DCIM/clip.mp4", name.text.toString())   // the name line shows the video, not a blank
    }

    @Test
    @Config(application = RecognizeApp::class)
    fun importInThePreviewHandsThePicksToTheCameraPageAndNextOpensTheCrop() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(ThreePhotoStore::class.java, "media")
        shadowOf(app).grantPermissions("android.permission.CAMERA")
        AppSettings.allowedProtocol = true
        fun next(from: Activity): Intent {
            repeat(1500) { ShadowLooper.idleMainLooper(); shadowOf(from).nextStartedActivity?.let { return it }; Thread.sleep(20) }
            throw AssertionError("no page was opened")
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tapTool(main, UIDataProvider.getocrTools().first { it.ocrType == RCOcrType.CameraWords })   // Home's "拍图取字"
        val camera = Robolectric.buildActivity(MainFunctionActivity::class.java, next(main)).setup().get()
        val shoot = camera.supportFragmentManager.fragments.filterIsInstance<MainFunctionFragment>().single()
        firstUseOk(shoot)
        Screen.tap(shoot.mDataBinding.btnAlbum)   // 相册
        val album = Robolectric.buildActivity(RCAlbumActivity::class.java, next(camera)).setup().get()
        val grid = gridOf(album)
        Screen.tap(ShadowDialog.getShownDialogs().firstNotNullOf { it.findViewById(com.solnoren.album.R.id.sure_albumHint) })   // 我知道了
        val photos = (album.fragment as ImageListFragment).mediaVm.dataList   // the grid: A, B, C
        fun cellAt(i: Int) = DataBindingUtil.getBinding<MediaCellBinding>(grid.findViewHolderForAdapterPosition(i)!!.itemView)!!
        Thread.sleep(550); Screen.tap(cellAt(2).frame)   // C is pick 1
        Thread.sleep(550); Screen.tap(cellAt(0).frame)   // A is pick 2
        Thread.sleep(550); Screen.tap(grid.findViewHolderForAdapterPosition(0)!!.itemView)   // A's photo opens the preview
        val preview = Robolectric.buildActivity(RCAlbumActivity::class.java, shadowOf(album).nextStartedActivityForResult.intent).setup().get()
        val shown = preview.fragment as PreviewFragment
        val page = shown.mDataBinding as AlbumActivityBindingBase
        // Android offers the all-files switch (Settings) only to an app whose manifest asks for it; the user turns it on
        assertTrue(app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!.contains(Manifest.permission.MANAGE_EXTERNAL_STORAGE))
        ShadowEnvironment.addExternalDir("sdcard")   // the phone's shared storage (Robolectric resets both after the test)
        // The all-files grant is held as an app op keyed by the app's uid and package, and
        // MODE_ALLOWED marks it as on.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        Thread.sleep(550); Screen.tap(page.importButton)   // 导入
        // Waits until the camera page's helper holds both imported pages; once they are in, the
        // remaining passes do nothing.
        repeat(1500) { if (shoot.pageHelper!!.results.size < 2) { ShadowLooper.idleMainLooper(); Thread.sleep(20) } }
        val picks = shown.previewThumbs.getSelectedItems()
        assertEquals(listOf(photos[2], photos[0]), picks)
        // The camera page's pages must carry the picked photos' paths as their original files, in
        // pick order.
        assertEquals(picks.map { it.path }, shoot.pageHelper!!.results.map { it.originalFile })   // the camera page has C, then A
        Thread.sleep(550); Screen.tap(page.backButton)   // the album stays open after 导入: back, and back again
        Thread.sleep(550); Screen.tap(album.findViewById(com.solnoren.album.R.id.iv_back))
        Screen.png("album-preview-import.png")
        Thread.sleep(550); Screen.tap(shoot.mDataBinding.btnNext)   // 下一步
        val toCrop = next(camera)
        // The crop page is reached through the container route: the fragment's class name travels
        // in the KEY_FRAGMENT_NAME extra.
        assertEquals(CropMoreFragment::class.java.name, toCrop.getStringExtra(PretreatmentServiceImpl.KEY_FRAGMENT_NAME))
        // The pages travel as RCOcrResultBean parcelables under "paramOne", in the same C, A
        // order.
        assertEquals(picks.map { it.path }, toCrop.extras!!.getParcelableArrayList<RCOcrResultBean>("paramOne")!!.map { it.originalFile })
    }

    @Test
    @Config(application = RecognizeApp::class)
    fun theAlbumBarsCloseAndCameraButtonsShowAndCloseTheAlbum() {
        Robolectric.setupContentProvider(PhotoStore::class.java, "media")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA")
        AppSettings.allowedProtocol = true
        fun next(from: Activity): Intent {
            repeat(1500) { ShadowLooper.idleMainLooper(); shadowOf(from).nextStartedActivity?.let { return it }; Thread.sleep(20) }
            throw AssertionError("no page was opened")
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tapTool(main, UIDataProvider.getocrTools().first { it.ocrType == RCOcrType.CameraWords })   // Home's "拍图取字"
        val camera = Robolectric.buildActivity(MainFunctionActivity::class.java, next(main)).setup().get()
        val shoot = camera.supportFragmentManager.fragments.filterIsInstance<MainFunctionFragment>().single()
        firstUseOk(shoot)
        Screen.tap(shoot.mDataBinding.btnAlbum)   // 相册
        val album = Robolectric.buildActivity(RCAlbumActivity::class.java, next(camera)).setup().get()
        gridOf(album)
        val ok = ShadowDialog.getShownDialogs().firstNotNullOf { it.findViewById<android.view.View>(com.solnoren.album.R.id.sure_albumHint) }
        println("album hint dialog: ${ok.rootView.width}x${ok.rootView.height}")
        Screen.tap(ok)   // 我知道了
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS)   // the buttons' 200 ms slide
        Screen.png("album-bar.png")
        val (close, cam, importBtn) = listOf(com.solnoren.album.R.id.iv_close, com.solnoren.album.R.id.iv_camera, com.solnoren.album.R.id.btn_import).map { album.findViewById<android.view.View>(it) }
        // A view's rectangle on screen, from its on-screen top-left corner and its laid-out width
        // and height.
        fun box(v: android.view.View) = IntArray(2).also { v.getLocationOnScreen(it) }.let { (x, y) -> android.graphics.Rect(x, y, x + v.width, y + v.height) }
        println("close ${box(close)} camera ${box(cam)} 导入 ${box(importBtn)}")
        assertTrue((close as android.widget.ImageView).drawable != null && (cam as android.widget.ImageView).drawable != null)   // both show an icon
        assertTrue(!android.graphics.Rect.intersects(box(cam), box(importBtn)))   // the camera is clear of 导入
        // The camera is tapped first, and the close tap must still finish the album after it.
        Thread.sleep(550); Screen.tap(cam)
        Thread.sleep(550); Screen.tap(close)
        assertTrue(album.isFinishing)
    }

    /** The album page sets the camera button's hook on the shared helper (it stays open at a test's end); its camera's
     * FileProvider keeps the folders of the test that used it first, in this class or before it. */
    @Before
    @After
    fun clearTheCaptureHook() {
        // An empty lambda replaces any hook that an earlier album page installed; this runs both
        // before and after each test.
        AlbumHelper.captureCallback = {}
        // sCache is a private static map, reached by reflection and emptied so that the next
        // FileProvider use reads its folders afresh.
        org.robolectric.util.ReflectionHelpers.getStaticField<HashMap<*, *>>(androidx.core.content.FileProvider::class.java, "sCache").clear()
    }

    @Test
    @Config(application = RecognizeApp::class)
    fun theAlbumsCameraButtonTakesAPhotoThatImportGivesTheCameraPage() {
        Robolectric.setupContentProvider(PhotoStore::class.java, "media")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA")
        AppSettings.allowedProtocol = true
        fun next(from: Activity): Intent {
            repeat(1500) { ShadowLooper.idleMainLooper(); shadowOf(from).nextStartedActivity?.let { return it }; Thread.sleep(20) }
            throw AssertionError("no page was opened")
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tapTool(main, UIDataProvider.getocrTools().first { it.ocrType == RCOcrType.CameraWords })   // Home's "拍图取字"
        val camera = Robolectric.buildActivity(MainFunctionActivity::class.java, next(main)).setup().get()
        val shoot = camera.supportFragmentManager.fragments.filterIsInstance<MainFunctionFragment>().single()
        firstUseOk(shoot)
        Screen.tap(shoot.mDataBinding.btnAlbum)   // 相册
        val album = Robolectric.buildActivity(RCAlbumActivity::class.java, next(camera)).setup().get()
        gridOf(album)
        val ok = ShadowDialog.getShownDialogs().firstNotNullOf { it.findViewById<android.view.View>(com.solnoren.album.R.id.sure_albumHint) }
        println("album hint dialog: ${ok.rootView.width}x${ok.rootView.height}")
        Screen.tap(ok)   // 我知道了
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS)   // the buttons' 200 ms slide
        val importBtn = album.findViewById<android.widget.Button>(com.solnoren.album.R.id.btn_import)
        /** The camera button, answered as the phone's camera app would: [photo] written to the asked-for file, then [code]. */
        fun capture(code: Int, photo: ByteArray?) {
            // Waits 550 ms before the tap, as every other tap in this class does.
            Thread.sleep(550); Screen.tap(album.findViewById(com.solnoren.album.R.id.iv_camera))
            // The camera tap starts a capture request for a result, and its EXTRA_OUTPUT names the
            // uri the camera app must write to.
            val request = shadowOf(album).nextStartedActivityForResult.intent
            assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, request.action)
            // Writes the photo through the content resolver to the EXTRA_OUTPUT uri; a null photo
            // writes nothing.
            photo?.let { bytes -> album.contentResolver.openOutputStream(request.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!)!!.use { it.write(bytes) } }
            // Answers with the given code and no data intent, so the album has to find the photo
            // in the output file.
            shadowOf(album).receiveResult(request, code, null)
            ShadowLooper.idleMainLooper()
        }
        // First a cancel, then an OK with no bytes written; both must leave the pick count at 0.
        capture(Activity.RESULT_CANCELED, null)
        capture(Activity.RESULT_OK, null)
        assertTrue(importBtn.text.toString(), importBtn.text.contains("(0)"))   // cancelled, or no photo written: nothing is picked
        // The storePhoto bytes are written with RESULT_OK, which makes a pick.
        capture(Activity.RESULT_OK, storePhoto)
        assertTrue(importBtn.text.toString(), importBtn.text.contains("(1)"))   // the photo taken is a pick
        Screen.png("album-camera-pick.png")
        Thread.sleep(550); Screen.tap(importBtn)   // 导入(1)
        // Waits until the camera page holds at least one result.
        repeat(1500) { if (shoot.pageHelper!!.results.isEmpty()) { ShadowLooper.idleMainLooper(); Thread.sleep(20) } }
        Thread.sleep(550); Screen.tap(album.findViewById(com.solnoren.album.R.id.iv_back))   // the album stays open after 导入: back
        Screen.png("album-camera-import.png")
        assertArrayEquals(storePhoto, File(shoot.pageHelper!!.results.single().originalFile).readBytes())   // the camera page holds the photo taken
    }
}
