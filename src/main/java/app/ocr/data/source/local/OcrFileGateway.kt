/*
 * Declares suspending file work for OCR: saving bitmaps, reading text and spec fields, listing
 * images, writing a ResponseBody to disk and recognising with a model. Nullable returns let
 * implementations report failure without throwing.
 */
package app.ocr.data.source.local

import android.graphics.Bitmap
import com.bravotra.scancounter.bean.ModelBean
import com.bravotra.scancounter.bean.Result
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.SpecInfo
import java.io.File
import okhttp3.ResponseBody

interface OcrFileGateway {
    suspend fun saveBitmap(bitmap: Bitmap, fileName: String, isCache: Boolean, quality: Int): File?
    suspend fun loadContent(path: String): String?

    suspend fun loadSpecFields(specPath: String, spec: SpecInfo): LinkedHashMap<String, String>?

    suspend fun listImageFiles(folder: File): ArrayList<File>

    suspend fun exportDocument(format: ResponseBody, filePath: String, fileName: String?): File

    /**
     * Returns results paired with a string; either side, or the whole pair, may be null.
     */
    suspend fun recognizeWithModel(
        platform: String,
        bean: RCOcrResultBean,
        model: ModelBean
    ): Pair<ArrayList<Result>?, String?>?
}
