/*
 * Holds one hand-count test plus top-level steps shared with this package's counting tests.
 * countFromHome() prepares settings and opens a count tool from Home. shootAndCount() sets the
 * photo the camera will shoot, shoots it, accepts the crop and opens the count preview past its
 * guide. idleUntil() is the one wait, and next(), open(), countRow() and passGuide() are built on
 * it.
 */
package com.solnoren.aiocr.ui.fragment.scancount

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.*
import android.os.Looper
import android.view.*
import androidx.camera.core.impl.ImageFileDevice
import androidx.fragment.app.*
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.main.ui.databinding.ScanResultBinding3
import com.app.main.databinding.FragmentImageCountMaskBinding
import com.solnoren.aiocr.Screen
import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.global.Config as AppConfig
import com.solnoren.aiocr.model.bean.*
import com.solnoren.aiocr.router.PretreatmentServiceImpl.Companion.KEY_FRAGMENT_PATH
import com.solnoren.aiocr.ui.fragment.home.tapTool
import com.solnoren.aiocr.ui.activity.*
import com.solnoren.aiocr.ui.fragment.*
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.*
import org.robolectric.util.ReflectionHelpers.setStaticField
import java.io.File
import java.time.Duration

/** Counting by hand from Home: taps mark the camera's photo on the count's preview. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HandCountFromHomeTest {

    @Test
    fun tapsCountTheCameraPhoto() {
        // ClickCount is counted by hand, so the preview starts with no marks.
        val b = shootAndCount(next(countFromHome(RCOcrType.ClickCount))).mDataBinding as ScanResultBinding3
        // The tap at (300, 400), in view pixels inside the image view, adds one mark.
        Screen.tap(b.ivCountImage, 300f, 400f)
        assertEquals("合计：1", b.descriptionText.text.toString())
    }
}

// Steps shared with ModelCountFromHomeTest.

internal fun idleUntil(done: () -> Boolean = { true }) {
    // The deadline is 60 s of real time; on timeout the wait returns without failing.
    val end = System.currentTimeMillis() + 60_000
    // In this do-while, one 200 ms looper step and a 20 ms sleep always run before done() is
    // checked, so the default done waits exactly one round.
    do { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(20) } while (!done() && System.currentTimeMillis() < end)
    setStaticField(AppContextHolder::class.java, "lastClickTime", 0L)   // click gate
}

/**
 * Takes the intent off the queue only once peek shows there is one.
 */
internal fun next(from: Activity): Intent = shadowOf(from).run { idleUntil { peekNextStartedActivity() != null }; nextStartedActivity }

/**
 * setup() runs the activity to resumed, then one idle round lets posted work settle.
 */
internal fun <A : FragmentActivity> open(c: Class<A>, i: Intent) = Robolectric.buildActivity(c, i).setup().get().also { idleUntil() }

/**
 * first() throws if the manager holds no fragment of type F.
 */
internal inline fun <reified F> FragmentManager.one() = fragments.filterIsInstance<F>().first()

/** The row of the camera's counting strip for [type], scrolled into view as a finger's swipe would. */
internal fun countRow(mask: ImageCountMaskFragment, type: RCOcrType): View {
    val strip = (mask.mDataBinding as FragmentImageCountMaskBinding).rvLayout
    // The strip's adapter position is the type's index in imageCountMenu.
    val at = UIDataProvider.imageCountMenu.indexOfFirst { it.ocrType == type }
    // A RecyclerView binds holders only for laid-out rows, so an off-screen row has none until it
    // is scrolled to.
    strip.scrollToPosition(at)
    idleUntil { strip.findViewHolderForAdapterPosition(at) != null }
    return strip.findViewHolderForAdapterPosition(at)!!.itemView
}

/** The count preview's first-use guide, stepped through to its end ("下一步" three times, then "我知道了"). */
internal fun passGuide(b: ScanResultBinding3) = repeat(4) { Screen.tap(b.titleText); idleUntil() }

/** The app on Home (a new user's free count, as the splash gives it) opens the count tool [type]. */
internal fun countFromHome(type: RCOcrType): MainActivity {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
    AppSettings.allowedProtocol = true
    AppSettings.isFirstImageCount = false
    // commit writes the free count synchronously, before MainActivity reads it.
    AppConfig.prefs.edit().putInt("ImageCount_home_free_times", 1).commit()
    return Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
        idleUntil()
        // The tile is found by ocrType in countTools.
        tapTool(it, UIDataProvider.countTools.first { m -> m.ocrType == type })
    }
}

/** The camera [toCamera] opens shoots seven dark discs on a wall; the crop is accepted; gives the preview. */
internal fun shootAndCount(toCamera: Intent): ImageCountPreviewFragment {
    val photo = Bitmap.createBitmap(360, 240, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(235, 235, 230)) }
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(40, 40, 45) }
    // Draws seven discs of radius 22. The closest centres, (240,70) and (310,80), are about 70.7
    // apart, more than the 44 diameter, so no two touch. The rightmost edge, 310 + 22 = 332, stays
    // inside the 360-wide photo.
    listOf(60 to 70, 150 to 70, 240 to 70, 310 to 80, 90 to 170, 180 to 170, 270 to 175).forEach { (x, y) -> Canvas(photo).drawCircle(x * 1f, y * 1f, 22f, paint) }
    val file = File(RuntimeEnvironment.getApplication().cacheDir, "pipes.png").apply { outputStream().use { photo.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    // The finally block clears the property even if the tap or the wait throws.
    System.setProperty(ImageFileDevice.PROPERTY, file.path)
    val camera = open(MainFunctionActivity::class.java, toCamera)
    try {
        Screen.tap(camera.supportFragmentManager.one<MainFunctionFragment>().mDataBinding.btnCamera)
        // The try expression's value is this intent to the crop page; the finally block's value is
        // dropped.
        next(camera)
    } finally { System.clearProperty(ImageFileDevice.PROPERTY) }.let { open(ContainerActivity::class.java, it) }.run {
        Screen.tap(supportFragmentManager.one<CropOneFragment>().childFragmentManager.one<RCInnerCropOneFragment>().mDataBinding.next)
        // Accepting the crop starts the preview page.
        next(this)
    }.let {
        assertEquals("/app/imageCountPreview", it.getStringExtra(KEY_FRAGMENT_PATH))
        val page = open(ContainerActivity::class.java, it).supportFragmentManager.one<ImageCountPreviewFragment>()
        val b = page.mDataBinding as ScanResultBinding3
        // The preview loads its image after opening, so wait for the drawable before the guide.
        idleUntil { b.ivCountImage.drawable != null }
        passGuide(b)
        Screen.png("count-preview.png")   // the screen draws the photo with its marks
        return page
    }
}
