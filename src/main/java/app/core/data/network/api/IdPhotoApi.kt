/*
 * Holds ID-photo endpoints: a form post that reads spec lists, and two multipart uploads that each
 * pair a map of text parts with one file part and return IdPhotoResponse.
 */
package app.core.data.network.api

import retrofit2.http.Part
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PartMap

import com.solnoren.aiocr.model.bean.IdPhotoResponse
import com.solnoren.aiocr.model.bean.SpecResp

import okhttp3.MultipartBody
import okhttp3.RequestBody

interface IdPhotoApi {
    /**
     * A null tab is dropped from the form, while none is non-null and so is always sent.
     */
    @FormUrlEncoded
    @POST("/api/v4/idphoto/photo-uniform-specs")
    suspend fun getPhotoSpecs(
        @Field("tab") tab: Int?,
        @Field("none") none: String
    ): SpecResp

    /**
     * Each map key names a text part; the file part carries its own name and filename, set when
     * the caller builds MultipartBody.Part.
     */
    @POST("/api/v4/idphoto/quick-photo/upload")
    @Multipart
    suspend fun uploadIdPhoto(
        @PartMap body: MutableMap<String, RequestBody>,
        @Part image: MultipartBody.Part
    ): IdPhotoResponse

    @POST("/api/v4/idphoto/custom-photo/upload")
    @Multipart
    suspend fun uploadCustomPhoto(
        @PartMap body: MutableMap<String, RequestBody>,
        @Part photo: MultipartBody.Part
    ): IdPhotoResponse
}
