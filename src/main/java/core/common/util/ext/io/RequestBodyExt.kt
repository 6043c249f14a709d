package core.common.util.ext.io

import android.graphics.Bitmap
import app.ocr.data.source.local.OcrFileGateway
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/** A plain text field of a multipart form. */
fun String.asFormField(): RequestBody = toRequestBody(MultipartBody.FORM)

/** The file as an untyped upload body. */
fun File.toFileBody(): RequestBody = asRequestBody("application/octet-stream".toMediaTypeOrNull())

/**
 * Saves under a random name, recycling the bitmap; the saved file, which must exist.
 */
suspend fun OcrFileGateway.saveBitmap(bitmap: Bitmap, quality: Int = 100): File =
    checkNotNull(saveBitmap(bitmap, "", true, quality)) { "bitmap not saved" }
