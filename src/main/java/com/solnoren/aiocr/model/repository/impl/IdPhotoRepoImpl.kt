package com.solnoren.aiocr.model.repository.impl

import app.core.data.network.api.IdPhotoApi
import app.core.data.network.api.ServerTimeApi
import app.ocr.data.source.local.OcrFileGateway
import app.ocr.data.source.remote.SpecApi
import com.solnoren.aiocr.model.bean.IdPhotoResponse
import com.solnoren.aiocr.model.bean.SpecResp
import com.solnoren.aiocr.model.repository.BaseRepository
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/**
 * ID photos on the certificate host: the photo is uploaded with the user and the size, and the
 * server's cut-out (photo_image) is downloaded to a local file whose path is returned.
 */
class IdPhotoRepoImpl(
    private val idPhotoService: IdPhotoApi,
    private val localService: OcrFileGateway,
    private val timeService: ServerTimeApi
) : BaseRepository(timeService), SpecApi {

    /**
     * Own size (type 1) or an uploaded photo of a given size (type 2).
     */
    override suspend fun uploadSpecImage(
        account: String, usertoken: String, path: String, width: Int, height: Int, type: Int
    ): String? {
        val params = formOf("account" to account, "usertoken" to usertoken, "width" to width.toString(),
            "height" to height.toString(), "type" to type.toString())
        val resp = apiCall { idPhotoService.uploadCustomPhoto(params, imagePart("photo", path)) }
        return downloadPhoto(resp)
    }

    override suspend fun fetchSpec(tab: Int?): SpecResp? = apiCall { idPhotoService.getPhotoSpecs(tab, "none") }

    /**
     * A photo of one of the server's specs.
     */
    override suspend fun buildSpecUrl(
        account: String, usertoken: String, path: String, spec: String, width: Int, height: Int
    ): String? {
        val params = formOf("account" to account, "usertoken" to usertoken, "spec" to spec,
            "width" to width.toString(), "height" to height.toString())
        val resp = apiCall { idPhotoService.uploadIdPhoto(params, imagePart("image", path)) }
        return downloadPhoto(resp)
    }

    /**
     * The print sheet (several copies on one page) is made locally.
     */
    override suspend fun readSpec(path: String): String? = localService.loadContent(path)

    private fun formOf(vararg fields: Pair<String, String>): MutableMap<String, RequestBody> =
        fields.associateTo(HashMap()) { it.first to it.second.toRequestBody(MultipartBody.FORM) }

    private fun imagePart(name: String, path: String): MultipartBody.Part {
        val file = File(path)
        return MultipartBody.Part.createFormData(name, file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
    }

    private suspend fun downloadPhoto(resp: IdPhotoResponse): String? {
        if (resp.photo_image.isEmpty()) return null
        val body = timeService.downloadByUrl(resp.photo_image)
        return localService.exportDocument(body, resp.photo_image.split("?")[0], "idphoto_${resp.source_id}.png")?.absolutePath
    }
}
