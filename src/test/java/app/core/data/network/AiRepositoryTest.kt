/*
 * Checks AIAnswerRepositoryImpl.chatWithHistory from the request it sends to the parsed reply. A
 * MockWebServer plays the backend, and Retrofit with Gson points at its root, so the repository's
 * own request building and parsing run. The queued reply has code 10000, which resp.isSuccess
 * treats as success here.
 */
package app.core.data.network

import app.core.data.network.api.ChatApi
import app.ocr.main.model.repository.impl.AIAnswerRepositoryImpl
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The chat screens' repository on ChatApi against a mock server.
 */
class AiRepositoryTest {

    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun chatSendsPromptAndHistoryAndReadsTheAnswer() = runBlocking {
        server.enqueue(MockResponse().setHeader("Content-Type", "application/json")
            .setBody("""{"code":10000,"output":"hello","message":"","status":"done"}"""))
        val api = Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create()).build().create(ChatApi::class.java)

        val resp = AIAnswerRepositoryImpl(api).chatWithHistory("[]", "hi")

        // takeRequest returns the first request the server got. The call finished inside
        // runBlocking before this line.
        val request = server.takeRequest()
        assertEquals("/api/v4/sub/ai/com/chat/sse", request.path)
        // The body is form-encoded with prompt before history, even though history is passed
        // first. "[]" is encoded as %5B%5D.
        assertEquals("prompt=hi&history=%5B%5D", request.body.readUtf8())
        assertTrue(resp.isSuccess)
        assertEquals("hello", resp.output)
    }
}
