package com.solnoren.aiocr.ui.fragment.scancount

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.main.ui.databinding.ScanResultBinding3
import app.main.ui.databinding.TabPagerBinding2
import app.ocr.data.source.local.AppSettings
import com.app.main.databinding.FragmentImageCountMaskBinding
import com.solnoren.aiocr.model.bean.ImageCountConfig
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.UIDataProvider
import com.solnoren.aiocr.router.PretreatmentServiceImpl
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.ui.activity.ContainerActivity
import com.solnoren.aiocr.ui.activity.MainActivity
import com.solnoren.aiocr.ui.fragment.MainFunctionActivity
import com.solnoren.aiocr.ui.fragment.MainFunctionFragment
import com.solnoren.aiocr.ui.fragment.home.MainFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/** Counting as the user reaches it: the model list from the camera's counting strip; a hand count reviewed, marked and saved. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CountFromHomeTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!done() && System.currentTimeMillis() < end) { idle(); Thread.sleep(20) }
    }

    private fun nextStarted(from: Activity): Intent {
        var next: Intent? = null
        idleUntil { shadowOf(from).nextStartedActivity?.also { next = it } != null }
        return next ?: throw AssertionError("nothing was started")
    }

    private fun layOut(view: View, width: Int, height: Int) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, width, height)
    }

    private fun start(): MainActivity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        AppSettings.allowedProtocol = true
        AppSettings.isFirstImageCount = false
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
    }

    @Test
    fun aModelPickedFromTheListCountsOnTheCamera() {
        val main = start()
        RouterUtils.toHomeMenu(main, UIDataProvider.countTools.first { it.ocrType == RCOcrType.SteelTubeCount })
        val camera = Robolectric.buildActivity(MainFunctionActivity::class.java, nextStarted(main)).setup().get()
        idle()
        val page = camera.supportFragmentManager.fragments.filterIsInstance<MainFunctionFragment>().single()
        val mask = page.childFragmentManager.fragments.filterIsInstance<ImageCountMaskFragment>().single()
        val strip = (mask.mDataBinding as FragmentImageCountMaskBinding).rvLayout
        layOut(strip, 4000, 200)
        val site = UIDataProvider.imageCountMenu.indexOfFirst { it.ocrType == RCOcrType.ConstructionSiteCommonCount }
        strip.findViewHolderForAdapterPosition(site)!!.itemView.performClick()

        val toModels = nextStarted(camera)
        assertEquals("/app/imageCountModels", toModels.getStringExtra(PretreatmentServiceImpl.KEY_FRAGMENT_PATH))
        val host = Robolectric.buildActivity(ContainerActivity::class.java, toModels).setup().get()
        idle()
        val models = host.supportFragmentManager.fragments.filterIsInstance<ImageCountModelsFragment>().single()
        layOut((models.binding as TabPagerBinding2).root, 720, 1440)
        idle()
        val list = models.childFragmentManager.fragments.filterIsInstance<ModelListFragment>().first()
        layOut(list.dataBinding.recyclerView, 720, 1200)
        list.dataBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val toCamera = nextStarted(host)
        assertEquals(MainFunctionActivity::class.java.name, toCamera.component!!.className)
        assertEquals(RCOcrType.ConstructionSiteCommonCount, toCamera.getSerializableExtra("ocrType"))
        assertEquals("\u6570\u94a2\u7b4b", ImageCountConfig.modelBean!!.name)
    }

    /** Opens the count preview of [record] the way the Files tab does. */
    private fun preview(main: MainActivity, record: com.solnoren.aiocr.model.bean.RCOcrRecordBean): ScanResultBinding3 {
        RouterUtils.toRecordPreview(main, record)
        val toPreview = nextStarted(main)
        assertEquals("/app/imageCountPreview", toPreview.getStringExtra(PretreatmentServiceImpl.KEY_FRAGMENT_PATH))
        val host = Robolectric.buildActivity(ContainerActivity::class.java, toPreview).setup().get()
        val page = host.supportFragmentManager.fragments.filterIsInstance<ImageCountPreviewFragment>().single()
        val binding = page.mDataBinding as ScanResultBinding3
        idleUntil { binding.ivCountImage.drawable != null }
        layOut(binding.ivCountImage, 600, 800)
        binding.ivCountImage.draw(Canvas(Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888)))
        return binding
    }

    @Test
    fun aHandCountIsMarkedSavedAndReopened() {
        val main = start()
        val photo = File(main.cacheDir, "pile.png")
        photo.outputStream().use {
            Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.LTGRAY) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        // the crop page's step for a hand count: the photo saved as a count record without a model
        val home = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        home.cropOneViewModel.imageCount(RCOcrResultBean(ocrType = RCOcrType.ClickCount,
            originalFile = photo.absolutePath, isCropAll = true).apply { cropFile = photo.absolutePath }, null, null)
        idleUntil { home.cropOneViewModel.recordData.value?.ocrType == RCOcrType.ClickCount }
        val record = home.cropOneViewModel.recordData.value!!

        val first = preview(main, record)
        val t = SystemClock.uptimeMillis()
        first.ivCountImage.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300f, 400f, 0))
        first.ivCountImage.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 300f, 400f, 0))
        assertEquals("\u5408\u8ba1\uff1a1", first.descriptionText.text.toString())
        first.btnSaveRecord.performClick()
        idle()

        val again = preview(main, record)
        assertEquals(1, again.ivCountImage.countResults.size)
    }
}
