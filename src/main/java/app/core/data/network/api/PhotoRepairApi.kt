/*
 * Declares photo repair and image tagging endpoints. Raw-binary uploads send image bytes as the
 * body, with the name in the image_name query; form posts carry an image URL, a scale or a
 * task_id. Two of the calls, tagImage and the task-id queries, return types named as task or
 * result responses. submitColourRepair and superResolve share a response type, while
 * uploadPhotoColor and uploadPhotoClear share another. Paths have no leading slash, so each
 * resolves under the base URL's path.
 */
package app.core.data.network.api

import retrofit2.http.Part
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap
import retrofit2.http.Query

import com.solnoren.aiocr.model.bean.ObjectRecognizeResultResponse
import com.solnoren.aiocr.model.bean.ObjectRecognizeTaskResponse
import com.solnoren.aiocr.model.bean.OldPhotoRepairAsyncResponse
import com.solnoren.aiocr.model.bean.OldPhotoRepairResponse
import com.solnoren.aiocr.model.bean.PhotoRepairTaskResponse
import com.solnoren.aiocr.model.bean.UploadPhotoChuckResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

interface PhotoRepairApi {

    /**
     * Returns the same response type as superResolve, unlike the two direct uploads below, which
     * return OldPhotoRepairResponse.
     */
    @POST("api/v4/sub/upload/image/photo-colour-repair/async")
    @Headers("Content-Type: application/octet-stream")
    suspend fun submitColourRepair(
        @Query("image_name") fileName: String,
        @Body imageDataBody: RequestBody
    ): OldPhotoRepairAsyncResponse

    /**
     * Takes a URL rather than bytes, so this call uploads no image data itself.
     */
    @FormUrlEncoded
    @POST("api/v4/sub/async-task/tagging-image")
    suspend fun tagImage(
        @Field("image_url") imgUrl: String
    ): ObjectRecognizeTaskResponse

    /**
     * Posts only task_id; its result type pairs by name with tagImage's task response.
     */
    @FormUrlEncoded
    @POST("api/v4/sub/async-task/query-result")
    suspend fun queryTaskResult(
        @Field("task_id") taskId: String
    ): ObjectRecognizeResultResponse

    /**
     * Uses the ae-task path prefix shared with superResolve and returns PhotoRepairTaskResponse.
     */
    @FormUrlEncoded
    @POST("api/v4/sub/ae-task/result")
    suspend fun fetchRepairResult(
        @Field("task_id") taskId: String
    ): PhotoRepairTaskResponse

    @POST("api/v4/sub/upload/image/photo-color")
    @Headers("Content-Type: application/octet-stream")
    suspend fun uploadPhotoColor(
        @Query("image_name") fileName: String,
        @Body imageDataBody: RequestBody
    ): OldPhotoRepairResponse

    @POST("api/v4/sub/upload/image/photo-clear")
    @Headers("Content-Type: application/octet-stream")
    suspend fun uploadPhotoClear(
        @Query("image_name") fileName: String,
        @Body imageDataBody: RequestBody
    ): OldPhotoRepairResponse

    /**
     * Unlike the raw-binary uploads, this sends form parts: each PartMap key becomes a part name
     * beside the single image part.
     */
    @POST("api/v4/sub/chunk-upload/ae-image")
    @Multipart
    suspend fun uploadChunk(
        @PartMap body: MutableMap<String, RequestBody>,
        @Part image: MultipartBody.Part
    ): UploadPhotoChuckResponse

    /**
     * Both fields are non-null; scale goes as its decimal text.
     */
    @FormUrlEncoded
    @POST("api/v4/sub/ae-task/super-resolution")
    suspend fun superResolve(
        @Field("scale") scale: Int,
        @Field("image_url") imgUrl: String
    ): OldPhotoRepairAsyncResponse
}
