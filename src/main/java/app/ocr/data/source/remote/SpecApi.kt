/*
 * Suspending remote calls for spec data: uploading a spec image, fetching or reading a spec, and
 * building a spec URL. Every call may return null.
 */
package app.ocr.data.source.remote

import com.solnoren.aiocr.model.bean.SpecResp

interface SpecApi {
    suspend fun uploadSpecImage(path: String, sppString: String, tmd: String, width: Int, bookRentYears: Int, count: Int): String?

    suspend fun fetchSpec(path: Int?): SpecResp?

    suspend fun buildSpecUrl(
        env: String,
        sppString: String,
        tmd: String,
        name: String,
        bookRentYears: Int,
        count: Int
    ): String?

    suspend fun readSpec(path: String): String?
}
