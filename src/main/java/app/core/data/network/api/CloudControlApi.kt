/*
 * Fetches one app's control JSON, placing appId in the path from the host root.
 */
package app.core.data.network.api

import retrofit2.http.GET
import retrofit2.http.Path

import com.solnoren.aiocr.model.bean.CloudControlResp

interface CloudControlApi {
    @GET("/android_cloud_json/{appId}/control.json")
    suspend fun fetchControl(@Path("appId") appId: String): CloudControlResp
}
