/*
 * Draws seven dark discs on a light 360 by 240 background, saves it as PNG and runs
 * LocalServiceImpl's model-based recognition with a circle model from ModelManager on an IO
 * coroutine. The test thread keeps draining the main looper while it waits, for about ten seconds
 * at most, then checks the count, the summary text, that every result box contains a disc centre
 * and that a crop file was written.
 */
package com.solnoren.aiocr.model.local.impl

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Looper
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.ocr.data.source.local.OcrFileGateway
import com.bravotra.scancounter.ModelManager
import com.bravotra.scancounter.bean.Result
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Counting: the counting page's local step counts the round objects in a photo and keeps the crop. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageCountLocalServiceTest {

    @Test
    fun countsDiscsInPhoto() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.context = app
        AppContextHolder.prefs = null
        // Initialised with the app's files directory before modelList is read below.
        ModelManager.initialize(app.filesDir.absolutePath)
        // a photo of 7 round pipe ends, dark on a light wall
        val photo = Bitmap.createBitmap(360, 240, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(photo)
        canvas.drawColor(Color.rgb(235, 235, 230))
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(40, 40, 45) }
        // Discs of radius 22 at these centres; the closest pair, (240, 70) and (310, 80), lie
        // about 71 apart, so no two discs touch.
        val centres = listOf(60 to 70, 150 to 70, 240 to 70, 310 to 80, 90 to 170, 180 to 170, 270 to 175)
        centres.forEach { (x, y) -> canvas.drawCircle(x.toFloat(), y.toFloat(), 22f, paint) }
        val file = File(app.cacheDir, "pipes.png")
        file.outputStream().use { photo.compress(Bitmap.CompressFormat.PNG, 100, it) }

        val bean = RCOcrResultBean(recordId = "pipes", ocrType = RCOcrType.GeneralCircleStatistics).apply {
            originalFile = file.absolutePath
            isCropAll = true
        }
        val model = ModelManager.modelList.first { it.name == "通用圆形" }
        val service: OcrFileGateway = LocalServiceImpl()
        @Suppress("OPT_IN_USAGE")
        val job = GlobalScope.async(Dispatchers.IO) { service.recognizeWithModel("pipes", bean, model) }
        var waited = 0
        // 500 rounds of a 20 ms sleep cap the wait near 10 s; getCompleted below throws if the job
        // is still running.
        while (!job.isCompleted && waited < 500) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); waited++
        }
        // The result splits into the list of detections and the summary text.
        val (results, text) = job.getCompleted()!!

        assertEquals(7, results!!.size)
        // The summary text ends in the count, 7.
        assertEquals("图片计数合计: 7", text)
        // every box sits on one of the drawn discs
        results.forEach { r: Result ->
            assertTrue(centres.any { (x, y) -> r.rect.contains(x.toFloat(), y.toFloat()) })
        }
        // cropFile was not set when the bean was built, so this checks the service filled it and
        // wrote the file.
        assertTrue(File(bean.cropFile).isFile)
    }
}
