/*
 * Saves a scanned record of two white JPEG pages, opens its page grid through the records route,
 * and, as a member user, selects every page and starts recognition. A MockWebServer behind the
 * app's base URL answers getUTCTime with the current time and quickocr with fixed text; every
 * other path gets a bare success. The test then waits for every grid page to carry a result and
 * for the stored record to hold each page's text. tearDown shuts the server down and restores the
 * base URL captured when the test object was built.
 */
package com.solnoren.aiocr.ui.fragment

import com.solnoren.aiocr.Screen
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.main.ui.databinding.ControlPanelBinding2
import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.RecognizeApp
import com.solnoren.aiocr.di.AppUrl
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.RCUser
import com.solnoren.aiocr.model.bean.RCVip
import com.solnoren.aiocr.router.RouterUtils
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/** J4: on a scanned record's page list, "select all" then "recognise" gives every page its text. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MultipleImageRecogniseTest {
    private val server = MockWebServer()

    private val baseUrl = AppUrl.appBaseUrl

    @After
    fun tearDown() { server.shutdown(); AppUrl.appBaseUrl = baseUrl }

    /**
     * Runs due main-looper tasks and sleeps 20 ms until condition holds or 60 s pass, returning
     * without failure on timeout.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (!condition() && System.currentTimeMillis() < deadline)
    }

    private fun click(view: View) {
        Thread.sleep(550) // the app ignores taps closer than 500 ms
        Screen.tap(view)
        // One pass, so work posted by the tap runs before the next step.
        waitUntil { true }
    }

    @Test
    fun selectAllThenRecognise() {
        val app = RuntimeEnvironment.getApplication() as RecognizeApp
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path.orEmpty()
                return when {
                    // The server time is sent in seconds.
                    path.startsWith("/api/v4/getUTCTime") ->
                        MockResponse().setBody("""{"code":10000,"utctime":${System.currentTimeMillis() / 1000}}""")
                    path.startsWith("/api/v4/quickocr") ->
                        MockResponse().setBody("""{"code":10000,"tasktag":"t1","txtcontent":"扫描的文字","smartText":"扫描的文字"}""")
                    else -> MockResponse().setBody("""{"code":10000,"message":""}""")
                }
            }
        }
        server.start()
        AppUrl.appBaseUrl = server.url("/").toString()
        // recognising pages is for members
        AppSettings.userPref = RCUser(usertoken = "t", username = "u", vip = arrayListOf(RCVip(auth_value = System.currentTimeMillis() / 1000 + 3600)))

        val record = RCOcrRecordBean("扫描文件", RCOcrType.CameraScan, parentId = "")
        val pages = (1..2).map { n ->
            val photo = File(app.cacheDir, "page$n.jpg")
            FileOutputStream(photo).use {
                Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
                    .compress(Bitmap.CompressFormat.JPEG, 90, it)
            }
            RCOcrResultBean(RCOcrType.CameraScan, recordId = record.id, originalFile = photo.path, isCropAll = true).apply { sortIndex = n }
        }
        runBlocking { app.mLocalRepository.saveRecord(record, true, true, *pages.toTypedArray()) }

        // the records list opens a scanned record on its page list
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        RouterUtils.toRecordPreview(caller, record)
        val screen = Robolectric.buildActivity(RCMultipleImageOcrActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val list = screen.fragment as MultipleImageOcrFragment
        // The grid fills asynchronously; this waits for both pages, with the add tile not counted.
        waitUntil { list.imageVm.getDataWithoutAddBean().size == 2 }
        val binding = list.binding as ControlPanelBinding2

        // After btnManager and then subtitleText, both pages are checked, as asserted below; the
        // wait for results follows the tap on topDivider.
        click(binding.btnManager)
        click(binding.subtitleText)
        assertEquals(2, list.imageVm.getCheckedItems().size)
        click(binding.topDivider)
        waitUntil { list.imageVm.getDataWithoutAddBean().all { it.isHaveOcr() } }

        assertTrue(list.imageVm.getDataWithoutAddBean().all { it.isHaveOcr() })
        fun saved() = runBlocking { app.mLocalRepository.getRecordById(record.id, false, mutableListOf()) }!!
        waitUntil { saved().ocrResult.all { it.textContent.isNotEmpty() } } // each page's text is saved on its own coroutine
        // Both pages got the same reply, so both texts are equal.
        assertEquals(listOf("扫描的文字", "扫描的文字"), saved().ocrResult.map { it.textContent })
    }
}
