/*
 * Groups text and task endpoints whose paths start at the host root, except searchImages, which
 * goes to whatever URL the caller passes. Form posts send plain strings and numbers, and a null
 * usertoken or account is left out. The three RequestBody posts take a prebuilt body and set no
 * content type here. checkTaskState and downloadTaskFile both look a task up by tasktag.
 */
package app.core.data.network.api

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

import com.solnoren.aiocr.model.bean.PixabayImageBean
import com.solnoren.aiocr.model.bean.RCAddTransTaskResponse
import com.solnoren.aiocr.model.bean.RCCorrectionResponse
import com.solnoren.aiocr.model.bean.RCOcrConvert
import com.solnoren.aiocr.model.bean.RCOcrFileDownload
import com.solnoren.aiocr.model.bean.RCTranslateBean
import com.solnoren.aiocr.model.bean.RCUploadPointPar

import okhttp3.RequestBody
import okhttp3.ResponseBody

interface ToolsApi {

    /**
     * All four values go as form fields under the server's keys; usertoken is dropped when null.
     */
    @POST("/api/v4/quickfanyi")
    @FormUrlEncoded
    suspend fun translateText(
        @Field("fanyifrom") fanyifrom: String,
        @Field("fanyito") fanyito: String,
        @Field("fanyicon") fanyicon: String,
        @Field("usertoken") usertoken: String?
    ): RCTranslateBean

    /**
     * No Content-Type header is declared, so the media type is whatever the RequestBody was built
     * with.
     */
    @POST("/api/v4/uploadpar")
    suspend fun uploadPoints(@Body imagePointParContent: RequestBody): RCUploadPointPar

    /**
     * Sends the body as-is, with no form encoding, like uploadPoints.
     */
    @POST("/api/v4/quicktextrepair")
    suspend fun correctText(@Body textRestoreContent: RequestBody): RCCorrectionResponse

    @POST("/api/v4/taskaddpar")
    suspend fun addTranslateTask(@Body imagePointParContent: RequestBody): RCAddTransTaskResponse

    /**
     * 查询任务状态，获取任务处理结果
     */
    @Headers("Keep-Alive:true")
    @POST("/api/v4/taskstate")
    @FormUrlEncoded
    suspend fun checkTaskState(
        @Field("tasktag") tasktag: String,
        @Field("ifshowtxt") ifshowtxt: Int,
        @Field("account") account: String?,
        @Field("usertoken") usertoken: String?
    ): RCOcrConvert

    /**
     * Takes the same tasktag, account and usertoken as checkTaskState but no ifshowtxt, and
     * returns RCOcrFileDownload rather than the file bytes.
     */
    @POST("/api/v4/taskdown")
    @FormUrlEncoded
    suspend fun downloadTaskFile(
        @Field("tasktag") tasktag: String,
        @Field("account") account: String?,
        @Field("usertoken") usertoken: String?
    ): RCOcrFileDownload

    @GET
    suspend fun searchImages(
        @Url url: String,
        @Query("key") apiKey: String,
        @Query("lang") lang: String,
        @Query("image_type") imageType: String,
        @Query("per_page") perPage: Int,
        @Query("q") query: String
    ): PixabayImageBean

    // 合成语音
    @POST("/api/v4/quicktts")
    @FormUrlEncoded
    suspend fun textToSpeech(
        @Field("text") text: String,
        @Field("textlanguage") language: String,
        @Field("speed") speed: Int,
        @Field("audiotype") audioType: String
    ): ResponseBody
}
