/*
 * Builds a saved camera-words record with Chinese text, opens it through the record preview route,
 * taps translate on the result page, then checks the translation page, the request sent and the
 * stored result. Each page is opened from the intent the previous one started, and the local
 * server is given a fixed answer only for the quick-translate path.
 */
package com.solnoren.aiocr.ui.fragment.trans

import com.solnoren.aiocr.Screen
import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.RecognizeApp
import com.solnoren.aiocr.model.bean.*
import com.solnoren.aiocr.router.RouterUtils
import com.solnoren.aiocr.ui.fragment.OCRResultPreViewV1800Fragment
import com.solnoren.aiocr.ui.fragment.RCTranslationResultFragment
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A saved recognition reopened from its record: the result page's translate action translates its text. */
class RecordTranslateTest : FromHomeBase() {
    @Test
    fun recordTextIsTranslated() {
        val main = startApp { if (it == "/api/v4/quickfanyi") MockResponse().setBody("""{"code":10000,"txtcontent":"Hello world"}""") else null }
        // A signed-in user with one VIP entry is stored before any tap on the result page.
        AppSettings.userPref = RCUser(usertoken = "t", username = "u", vip = arrayListOf(RCVip(auth_value = 4e9.toLong())))
        val record = RCOcrRecordBean("便条", RCOcrType.CameraWords, parentId = "")
        val result = RCOcrResultBean(recordId = record.id).apply { textContent = "你好世界"; langType = RCLangType.CHN; taskTag = "t0" }
        val repository = (main.application as RecognizeApp).mLocalRepository
        // The record and its result are written straight into the app's own repository, so the
        // preview opens a record that already exists in storage.
        runBlocking { repository.saveRecord(record, true, true, result) }
        RouterUtils.toRecordPreview(main, record)
        val preview = open(nextStarted(main))
        val page = preview.page<OCRResultPreViewV1800Fragment>()
        // The translate tap waits until the words fragment has built its view.
        waitFor("the text") { page.currentWordsFragment?.view != null }
        Thread.sleep(550) // the app drops taps closer than 500 ms
        Screen.tap(page.mDataBinding.llTranslate)
        val shown = open(nextStarted(preview)).page<RCTranslationResultFragment>().mDataBinding
        waitFor("the translation") { shown.translateEdit.text.isNotEmpty() }
        // Only the origin text is trimmed; comparing pairs reports both texts in one failure
        // message.
        assertEquals("你好世界" to "Hello world", shown.originEdit.text.toString().trim() to shown.translateEdit.text.toString())
        val asked = seen.single { it.startsWith("/api/v4/quickfanyi") }
        // The request must name English as its target; passing asked as the message prints the
        // whole request path on failure.
        assertTrue(asked, asked.contains("fanyito=en"))
        val saved = runBlocking { repository.getRecordById(record.id, false, mutableListOf()) }!!
        // The answer is also written back: the reloaded record's single result holds it as
        // translateContent.
        assertEquals("Hello world", saved.ocrResult.single().translateContent)
    }
}
