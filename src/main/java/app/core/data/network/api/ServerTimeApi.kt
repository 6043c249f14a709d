/*
 * Reads server UTC time from a root path, and downloads any given URL as a raw ResponseBody the
 * caller must close.
 */
package app.core.data.network.api

import retrofit2.http.GET
import retrofit2.http.Url

import com.solnoren.aiocr.model.bean.RCRCApiServerTime

import okhttp3.ResponseBody

interface ServerTimeApi {
    @GET("/api/v4/getUTCTime")
    suspend fun fetchUtcTime(): RCRCApiServerTime

    @GET
    suspend fun downloadByUrl(@Url url: String): ResponseBody
}
