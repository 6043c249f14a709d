/*
 * Builds a real Retrofit ChatApi with a Gson converter against a MockWebServer that has one JSON
 * answer queued. It wraps the API in AIAnswerRepositoryImpl and AIChatGPTViewModel, posts a
 * prompt, and waits until douBaoAnswers holds a value. It then checks the recorded request's path
 * and form body, and the answer's text and status. The server is shut down in finally even when an
 * assert fails.
 */
package com.solnoren.aiocr.ui.docs

import app.core.data.network.api.ChatApi
import app.core.ocr.ui.viewmodel.AppContextHolder
import app.ocr.main.model.repository.impl.AIAnswerRepositoryImpl
import com.solnoren.aiocr.model.bean.TaskStatus
import com.solnoren.aiocr.ui.fragment.AIChatGPTViewModel
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** AI content creation (J42): a writing prompt goes to the doubao endpoint and its text comes back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AiContentCreationTest {
    @Test
    fun promptGoesToDoubaoAndTheDraftComesBack() {
        AppContextHolder.context = RuntimeEnvironment.getApplication()
        AppContextHolder.prefs = null
        val server = MockWebServer()
        try {
            // A single answer is queued, so only the first request gets a reply.
            server.enqueue(
                MockResponse().setHeader("Content-Type", "application/json")
                    .setBody("""{"code":10000,"output":"A short slogan","message":"","status":"done"}""")
            )
            // Gson turns the JSON body into the answer object the view model publishes.
            val api = Retrofit.Builder().baseUrl(server.url("/"))
                .addConverterFactory(GsonConverterFactory.create()).build().create(ChatApi::class.java)
            val vm = AIChatGPTViewModel(AIAnswerRepositoryImpl(api))
            vm.postDouBaoChat("write a slogan")
            // idleUntil runs the main looper for up to 60 s until the answer is posted.
            idleUntil { vm.douBaoAnswers.value != null }

            val request = server.takeRequest()
            assertEquals("/api/v4/sub/ai/doubao/chat/sse", request.path)
            // The prompt goes as a form field, with its spaces encoded as %20.
            assertEquals("prompt=write%20a%20slogan", request.body.readUtf8())
            assertEquals("A short slogan", vm.douBaoAnswers.value!!.output)
            // "done" in the body comes back as TaskStatus.DONE.
            assertEquals(TaskStatus.DONE, vm.douBaoAnswers.value!!.status)
        } finally {
            server.shutdown()
        }
    }
}
