/*
 * Sends ServerTimeApi and CloudControlApi calls through the OkHttp client with AppInterceptor and
 * Gson, against a MockWebServer. MockWebServer answers queued responses in order, so each enqueue
 * pairs with the call made in the same place. The tests check the path built, how JSON fields map
 * onto beans (snake_case names included), and the code, message and requestUrl that a failed
 * result keeps.
 */
package app.core.data.network

import app.core.data.network.api.CloudControlApi
import app.core.data.network.api.ServerTimeApi
import base.network.http.interceptor.AppInterceptor
import common.core.base.data.repository.CloudControlRepository
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The API client (AppInterceptor + Gson) against a mock server.
 */
class NetworkLayerTest {

    private val server = MockWebServer()

    /**
     * Built lazily, when a test first creates an API. server.url("/") starts the mock server if it
     * is not running yet.
     */
    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .client(OkHttpClient.Builder().addInterceptor(AppInterceptor()).build())
            .baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    private fun json(body: String) =
        MockResponse().setHeader("Content-Type", "application/json").setBody(body)

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun cloudControlIsReadThroughTheRepository() = runBlocking {
        server.enqueue(json("""{"channels":["huawei"],"versions":["1.9.2.0"],"free_times":3,"is_open":true,""" +
                """"isShowAiFunction":true,"isShowAiAssistantFunction":false,"cloud_version":4,"cloudcontrol":[1,2]}"""))

        val resp = CloudControlRepository(retrofit.create(CloudControlApi::class.java))
            .getCloudControl("com.solnoren.aiocr")

        // The package name passed to getCloudControl becomes a segment of the path.
        assertEquals("/android_cloud_json/com.solnoren.aiocr/control.json", server.takeRequest().path)
        assertEquals(listOf("huawei"), resp.channels)
        assertEquals(3, resp.free_times)
        assertTrue(resp.is_open)
        assertEquals(4, resp.cloud_version)
        assertEquals(listOf(1, 2), resp.cloudcontrol)
    }

    @Test
    fun resultCodeAndRequestPathReachTheBean() = runBlocking {
        val api = retrofit.create(ServerTimeApi::class.java)
        server.enqueue(json("""{"code":11108,"message":"time out of sync"}"""))
        // Both replies are queued before the first call. The failure answers the first fetch and
        // the success answers the second.
        server.enqueue(json("""{"code":11000,"message":"","utctime":1700000000}"""))

        val failed = api.fetchUtcTime()
        // 11108 is not success; the path is what ApiException builds its message key from
        assertFalse(failed.isSuccess)
        // 11108 is not a success code, while 11000 below counts as success.
        assertEquals(11108, failed.code)
        assertEquals("time out of sync", failed.message)
        // requestUrl is only the path, without the mock server's host and port.
        assertEquals("/api/v4/getUTCTime", failed.requestUrl)

        val ok = api.fetchUtcTime()
        assertTrue(ok.isSuccess)
        // utctime is read as a Long.
        assertEquals(1700000000L, ok.utctime)
    }
}
