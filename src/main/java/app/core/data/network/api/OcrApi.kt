/*
 * Declares two raw-binary OCR posts: one sends a whole image with its options as query parameters
 * and returns RCOcrBean, the other sends one chunk per call and returns RCApiData.
 */
package app.core.data.network.api

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

import com.solnoren.aiocr.model.bean.RCApiData
import com.solnoren.aiocr.model.bean.RCOcrBean

import okhttp3.RequestBody

interface OcrApi {
    /**
     * The body is only the image bytes, marked octet-stream by the header, so every option rides
     * in the query string; Int flags go as decimal text and a null usertoken is omitted.
     */
    @POST("api/v4/quickocr")
    @Headers("Content-Type: application/octet-stream")
    suspend fun quickOcr(
        @Query("ocrtype") ocrType: String,
        @Query("langtype") langType: String,
        @Query("filename") filename: String,
        @Query("isoutfile") isOutFile: Int,
        @Query("isparagraph") isParagraph: Int,
        @Query("isposition") isPosition: Int,
        @Query("verticallayout") verticalLayout: Int,
        @Query("none") none: String,
        @Query("usertoken") usertoken: String?,
        @Body imageContent: RequestBody
    ): RCOcrBean

    /**
     * With no leading slash, this path resolves under the base URL's path. Every caller uploads
     * the pieces of one file, so fileindex defaults to 0.
     */
    @POST("api/v4/uploadfile")
    @Headers("Content-Type: application/octet-stream")
    suspend fun uploadChunkFile(
        @Query("tasktag") taskTag: String,
        @Query("timestamp") timestamp: Int,
        @Query("tasktoken") taskToken: String,
        @Query("chunk") chunk: Int,
        @Query("chunks") chunks: Int,
        @Query("fileindex") fileIndex: Int = 0,
        @Body body: RequestBody
    ): RCApiData
}
