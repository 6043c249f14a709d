/*
 * Tests AIChatGPTViewModel over a real AIAnswerRepositoryImpl whose ChatApi points at a
 * MockWebServer with one queued JSON reply. answerOf sets the app context, queues the body, builds
 * the view model, runs the given request and waits for chatAnswers. Each test then checks the form
 * body that was sent and the answer that was posted.
 */
package com.solnoren.aiocr.ui.fragment

import android.os.Looper
import app.core.data.network.api.ChatApi
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.ocr.main.model.repository.impl.AIAnswerRepositoryImpl
import com.solnoren.aiocr.model.bean.AIAnswer
import com.solnoren.aiocr.model.bean.TaskStatus
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** AI chat: the view model asks the repository over ChatApi and posts the answer or the code's message. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AIChatGPTViewModelTest {
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    private fun answerOf(body: String, ask: (AIChatGPTViewModel) -> Unit): AIAnswer {
        AppContextHolder.context = RuntimeEnvironment.getApplication()
        server.enqueue(MockResponse().setHeader("Content-Type", "application/json").setBody(body))
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create()).build().create(ChatApi::class.java)
        val vm = AIChatGPTViewModel(AIAnswerRepositoryImpl(api))
        ask(vm)
        // Polls for up to 60 seconds, idling the main looper each round so posted values reach
        // chatAnswers. On timeout the !! below fails with a null error.
        val end = System.currentTimeMillis() + 60000
        while (vm.chatAnswers.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return vm.chatAnswers.value!!
    }

    @Test
    fun questionWithHistoryGetsTheAnswer() {
        val answer = answerOf("""{"code":10000,"output":"hello","message":"","status":"done"}""") {
            it.postTaskChatSse(0, "hi", "[\"q\",\"a\"]")
        }
        // Prompt and history go out as form fields. The JSON history is URL-encoded, so brackets,
        // quotes and the comma become %5B, %22, %2C and %5D.
        assertEquals("prompt=hi&history=%5B%22q%22%2C%22a%22%5D", server.takeRequest().body.readUtf8())
        assertEquals("hello", answer.output)
        assertEquals(TaskStatus.DONE, answer.status)
    }

    @Test
    fun maintenanceCodeShowsItsMessage() {
        val answer = answerOf("""{"code":101227,"output":"","message":"x","status":""}""") {
            it.postTaskEfficiency("weekly report")
        }
        // For code 101227 the server's message "x" and its empty output are not used. The view
        // model posts its own fixed text with status ERROR.
        assertEquals("AI临时维护中，麻烦晚点再做尝试！", answer.output)
        assertEquals(TaskStatus.ERROR, answer.status)
    }
}
