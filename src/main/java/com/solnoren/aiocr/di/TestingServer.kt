/*
 * Picks which of two server base addresses to use by sending a HEAD request to each one's health
 * endpoint through one lazily built OkHttp client. resolveUrl, policyUrl and usageUrl each pass
 * the pair through localServer first, then probe the first address and fall back to the second. If
 * neither passes, resolveUrl still returns the first address, while the two page builders return a
 * bundled asset page.
 */
package com.solnoren.aiocr.di

import android.util.Log
import base.network.http.interceptor.AppInterceptor
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils
import com.solnoren.aiocr.utils.SecurityUtils
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

object TestingServer {

    /**
     * Built on first use and shared by every probe; the short connect and read timeouts keep a
     * dead host from stalling the fallback for long.
     */
    private val httpClient by lazy {
        val httpBuilder: HttpLoggingInterceptor =
            HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }
        OkHttpClient.Builder()
            .connectTimeout(3, TimeUnit.SECONDS)
            .readTimeout(2, TimeUnit.SECONDS)
            .addInterceptor(httpBuilder)
            .addInterceptor(AppInterceptor())
            .build()
    }

    private var privacyUrl: String =
        "wap_pay/privacy/examplebrand/zh/privacy.php?soft_name=${SecurityUtils.appName}&platform=android&packageId=com.example.aiocrq&version=1.9.2.0"
    private var userAgreementUrl: String =
        "wap_pay/privacy/examplebrand/zh/user-agreement.php?soft_name=${SecurityUtils.appName}&packageId=com.example.aiocrq&platform=android&version=1.0.0"

    suspend fun testUrl(address: String): Boolean = ViewVisibilityUtils.suspendCall {
        var baseUrl = address
        if (baseUrl.endsWith("/")) baseUrl += "health"
        else baseUrl += "/health"
        var headerField = ""
        try {
            val build = Request.Builder()
                .url(baseUrl)
                .method("HEAD", null)
                .build()
            val newCall = httpClient.newCall(build).execute()
            // Any other status, or any exception such as a timeout, makes the probe return false.
            if (newCall.code == 200) {
                headerField = newCall.headers["x-machineid"] ?: ""
                // A server is usable when its x-machineid header matches the expected key
                val key =
                    if (baseUrl.contains("https://kuaishouapi")) "" else "20-201"
                Log.d(
                    "okhttp",
                    "syncTestUrl() called with: headerField = $headerField,key=$key,address=$baseUrl"
                )
                headerField == key
            } else {
                false
            }
        } catch (e: Exception) {
            Log.d("TAG", "syncTestUrl() called with: baseUrl = $baseUrl")
            false
        }
    }

    suspend fun resolveUrl(pair: Pair<String, String>): String {
        val pair = localServer(pair)
        // The second address is probed only after the first fails, so a dead first host adds up to
        // its timeouts before the fallback.
        return if (testUrl(pair.first)) pair.first
        else if (testUrl(pair.second)) pair.second
        else pair.first
    }

    suspend fun policyUrl(pair: Pair<String, String>): String {
        val pair = localServer(pair)
        // The relative page path is appended as is, so the chosen base needs a trailing slash to
        // form a valid URL.
        return if (testUrl(pair.first)) pair.first + privacyUrl
        else if (testUrl(pair.second)) pair.second + privacyUrl
        else {
            "file:///android_asset/web/initpro.html"
        }
    }

    suspend fun usageUrl(pair: Pair<String, String>): String {
        val pair = localServer(pair)
        return if (testUrl(pair.first)) pair.first + userAgreementUrl
        else if (testUrl(pair.second)) pair.second + userAgreementUrl
        else {
            "file:///android_asset/web/inituser.html"
        }
    }

    /**
     * The setting `aiocr.server` (a system property, e.g. http://127.0.0.1:8975) points every
     * host pair at the local stand-in server of stubs/server; unset, the pair stays as given.
     */
    private fun localServer(pair: Pair<String, String>): Pair<String, String> {
        val server = System.getProperty("aiocr.server") ?: return pair
        val url = server.trimEnd('/') + if (pair.first.endsWith("/")) "/" else ""
        return url to url
    }
}
