/*
 * Declares chat endpoints that post a prompt as form fields and parse the reply into one
 * AITaskResp; the two paths resolve differently, one under the base URL path, one from the host
 * root.
 */
package app.core.data.network.api

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import com.solnoren.aiocr.model.bean.AITaskResp

interface ChatApi {

    /**
     * SSE接口
     */
    @FormUrlEncoded
    @POST("api/v4/sub/ai/com/chat/sse")
    suspend fun chatWithHistory(
        @Field("prompt") prompt: String,
        @Field("history") history: String?,
        @Field("system") system: String?
    ): AITaskResp

    /**
     * SSE接口
     */
    @FormUrlEncoded
    @POST("/api/v4/sub/ai/doubao/chat/sse")
    suspend fun chatWithDoubao(@Field("prompt") prompt: String): AITaskResp
}
