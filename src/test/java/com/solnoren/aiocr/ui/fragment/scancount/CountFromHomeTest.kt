/*
 * Follows the counting tools from the home screen into the camera page. start() grants the camera
 * permission and sets two app flags, and next() takes each page's started intent so the test can
 * build the following page itself. One test goes camera, counting strip, model list, first model,
 * then back to the camera. The other checks which model the AI count entry chooses. Both read
 * ImageCountConfig.modelBean, a shared static.
 */
package com.solnoren.aiocr.ui.fragment.scancount

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.*
import android.os.Looper
import android.view.*
import app.main.ui.databinding.ScanResultBinding3
import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.Screen
import com.solnoren.aiocr.model.bean.*
import com.solnoren.aiocr.router.PretreatmentServiceImpl.Companion.KEY_FRAGMENT_PATH
import com.solnoren.aiocr.ui.fragment.home.tapTool
import com.solnoren.aiocr.ui.activity.*
import com.solnoren.aiocr.ui.fragment.*
import com.solnoren.aiocr.ui.fragment.home.MainFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.*
import java.io.File
import java.time.Duration

/** Counting from home: "AI count" counts on the camera with the rebar model; the counting strip opens the model list;
 * the model picked counts on the camera. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CountFromHomeTest {

    /**
     * Each call advances the main looper by 200 ms.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    /**
     * Polls against a 60 s real-time deadline and returns without failing on timeout, so the
     * caller's assertion or !! reports the failure. These private helpers take precedence over the
     * package's top-level idleUntil and next, so they do not reset the click gate; countRow still
     * does.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < end) { idle(); Thread.sleep(20) }
    }

    private fun next(from: Activity): Intent {
        // Peeks first, so the intent is taken off the queue only once one is there.
        idleUntil { shadowOf(from).peekNextStartedActivity() != null }
        return shadowOf(from).nextStartedActivity
    }

    private fun start(): MainActivity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        AppSettings.allowedProtocol = true
        // Both flags are written before the activity is built, so the app reads them at startup.
        AppSettings.isFirstImageCount = false
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
    }

    @Test
    fun aModelPickedFromTheListCountsOnTheCamera() {
        val main = start()
        tapTool(main, UIDataProvider.countTools.first { it.ocrType == RCOcrType.SteelTubeCount })
        val camera = Robolectric.buildActivity(MainFunctionActivity::class.java, next(main)).setup().get()
        idle()
        val mask = camera.supportFragmentManager.fragments.filterIsInstance<MainFunctionFragment>().single()
            .childFragmentManager.fragments.filterIsInstance<ImageCountMaskFragment>().single()
        Screen.tap(countRow(mask, RCOcrType.ConstructionSiteCommonCount))

        val toModels = next(camera)
        assertEquals("/app/imageCountModels", toModels.getStringExtra(KEY_FRAGMENT_PATH))
        val models = Robolectric.buildActivity(ContainerActivity::class.java, toModels).setup().get()
        val page = models.supportFragmentManager.fragments.filterIsInstance<ImageCountModelsFragment>().single()
        // The list's child fragments are added after the page itself, so wait for them first.
        idleUntil { page.childFragmentManager.fragments.isNotEmpty() }
        val rows = page.childFragmentManager.fragments.filterIsInstance<ModelListFragment>().first().dataBinding.recyclerView
        // Row 0 has a holder only after the list is laid out and bound.
        idleUntil { rows.findViewHolderForAdapterPosition(0) != null }
        Screen.tap(rows.findViewHolderForAdapterPosition(0)!!.itemView)

        val toCamera = next(models)
        // The camera receives the strip row's type, not the SteelTubeCount of the tile.
        assertEquals(RCOcrType.ConstructionSiteCommonCount, toCamera.getSerializableExtra("ocrType"))
        assertEquals("\u6570\u94a2\u7b4b", ImageCountConfig.modelBean!!.name)
    }

    @Test
    fun theAiCountEntryCountsOnTheCameraWithTheRebarModel() {
        val main = start()
        // Cleared first, so a non-null value afterwards can only come from this entry.
        ImageCountConfig.modelBean = null
        tapTool(main, UIDataProvider.countTools.first { it.ocrType == RCOcrType.ImageCount })
        val toCamera = next(main)
        assertEquals(RCOcrType.ImageCount, toCamera.getSerializableExtra("ocrType"))
        Robolectric.buildActivity(MainFunctionActivity::class.java, toCamera).setup()
        // The model is set after the camera page starts, so poll until it appears.
        idleUntil { ImageCountConfig.modelBean != null }
        assertEquals("\u6570\u94a2\u7b4b", ImageCountConfig.modelBean!!.name)
        // Cleared again so later tests start with no model.
        ImageCountConfig.modelBean = null
    }
}
