package base.network.http.interceptor

import com.google.gson.JsonParser
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * App interceptor of every API client: writes the request path into each JSON object response as
 * `requestUrl`, which RCApiData carries and ApiException turns into its message key
 * (/api/v4/smsverify with code 10061 reads the string _api_v4_smsverify_10061).
 */
class AppInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        val body = response.body ?: return response
        val type = body.contentType()
        // Streams (SSE), files and empty HEAD answers pass unread.
        if (type == null || type.subtype != "json") return response
        val text = body.string()
        val json = try {
            JsonParser.parseString(text)
        } catch (e: Exception) {
            null
        }
        val out = if (json != null && json.isJsonObject && !json.asJsonObject.has("requestUrl")) {
            json.asJsonObject.addProperty("requestUrl", request.url.encodedPath)
            json.toString()
        } else text
        return response.newBuilder().body(out.toResponseBody(type)).build()
    }
}
