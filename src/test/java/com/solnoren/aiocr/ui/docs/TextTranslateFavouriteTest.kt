/*
 * Checks text translation and favouriting against a MockWebServer. quickfanyi requests get a fixed
 * translation and have their form body captured; every other request gets a server-time reply. The
 * view model translates with Chinese as the source language, then updateCollect stores a
 * TranslateCollect through the real DAO and refreshes collectList. The test checks the posted
 * translation, the encoded form field, the collected flag from the callback, the listed entries
 * and the languages stored in the database.
 */
package com.solnoren.aiocr.ui.docs

import app.core.data.network.api.OcrApi
import app.core.data.network.api.PhotoRepairApi
import app.core.data.network.api.ServerTimeApi
import app.core.data.network.api.ToolsApi
import com.solnoren.aiocr.model.bean.RCTranLangType
import com.solnoren.aiocr.model.bean.TranslateCollect
import com.solnoren.aiocr.model.local.impl.LocalServiceImpl
import com.solnoren.aiocr.model.repository.impl.OcrRepositoryImpl
import com.solnoren.aiocr.ui.fragment.TextTranslateViewModel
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** J34: text is translated through quickfanyi, and the result is favourited and listed as the page does. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TextTranslateFavouriteTest {
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun translatedTextIsFavouritedAndListed() {
        val (db, repository) = freshRepository()
        var form = ""
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // startsWith lets a query string follow the path. The body is read inside
                // dispatch, where the recorded request still holds it.
                if (request.path.orEmpty().startsWith("/api/v4/quickfanyi")) {
                    form = request.body.readUtf8()
                    return MockResponse().setBody("""{"code":10000,"txtcontent":"Good morning"}""")
                }
                // Any other path gets the current epoch seconds, so time lookups succeed.
                return MockResponse().setBody("""{"code":10000,"utctime":${System.currentTimeMillis() / 1000}}""")
            }
        }
        server.start()
        try {
            val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
                .addConverterFactory(GsonConverterFactory.create()).build()
            val ocrRepository = OcrRepositoryImpl(
                retrofit.create(OcrApi::class.java), retrofit.create(ToolsApi::class.java), db.getOcrRecordDao(),
                LocalServiceImpl(), retrofit.create(PhotoRepairApi::class.java), retrofit.create(ServerTimeApi::class.java),
                db.getOcrResultDao()
            )
            val dao = db.getTranslateCollectDao()
            val vm = TextTranslateViewModel(repository, ocrRepository, dao)
            // Only the source language is set. The stored entry later shows EN as its target,
            // which is the view model's own target language.
            vm.selectSourceLang(RCTranLangType.ZH)

            vm.translate("早上好")
            idleUntil { vm.translationResult.value != null }
            assertEquals("Good morning", vm.translationResult.value)
            // The fanyicon form field must carry the source text as percent-encoded UTF-8. The
            // captured form serves as the failure message.
            assertTrue(form, form.contains("fanyicon=%E6%97%A9%E4%B8%8A%E5%A5%BD"))

            // The page turns a fresh result into an uncollected entry; the star button collects it.
            val collect = TranslateCollect("早上好", vm.translationResult.value!!, vm.currentSourceLang(), vm.currentTargetLang())
            var starred: Boolean? = null
            // The callback hands back the updated entry, and starred keeps its isCollect so the
            // test can see the star turned on.
            vm.updateCollect(collect) { starred = it.isCollect }
            idleUntil { vm.collectList.value != null }
            assertEquals(true, starred)
            assertEquals(listOf("Good morning"), vm.collectList.value!!.map { it.translateText })
            // The entry is read straight from the DAO by its id, so the languages checked are the
            // persisted ones.
            val stored = runBlocking { dao.queryById(collect.id) }!!
            assertEquals(RCTranLangType.ZH, stored.originalLanguage)
            assertEquals(RCTranLangType.EN, stored.translateLanguage)
        } finally {
            // The database is closed even when an assertion above fails.
            db.close()
        }
    }
}
