package app.ocr.data.source.remote

import com.solnoren.aiocr.model.bean.PdfOptions
import com.solnoren.aiocr.model.bean.RCLangType
import com.solnoren.aiocr.model.bean.PixabayImage
import com.solnoren.aiocr.model.bean.RCCorrectionResponse
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.RCToPDFFileType
import com.solnoren.aiocr.model.bean.RCTranLangType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Remote OCR result calls. Most return nullable values, so an absent response must be handled by
 * callers.
 */
interface OcrResultApi {
    /**
     * progressCallback is optional and receives Int values. orientList and includeOptions may be
     * null and may hold null elements.
     */
    suspend fun recognizeBatch(
        appId: String,
        path: String?,
        specname: RCOcrType,
        sppString: String,
        langFrom: RCTranLangType?,
        langTo: RCTranLangType?,
        orientList: MutableList<Int?>?,
        includeOptions: MutableList<PdfOptions?>?,
        extraInfo: String?,
        env: String?,
        progressCallback: ((Int) -> Unit)?
    ): MutableList<RCOcrResultBean>?

    suspend fun saveOcrResults(items: ArrayList<RCOcrResultBean>, batchId: String): Boolean

    suspend fun recognizeByType(
        specname: RCOcrType, path: String,
        backimage: String?,
        sppString: String,
        progressCallback: ((Int) -> Unit)?
    ): MutableList<RCOcrResultBean?>?

    /**
     * @param bean 将要修改的内容
     * @param byModel 模式
     * @param text 文本
     */
    suspend fun applyEdit(bean: RCOcrResultBean, byModel: Boolean, text: String): RCOcrResultBean?

    /**
     * 转换为PDF
     *
     * @param path  路径
     * @param type  类型
     * @param files 文件
     */
    suspend fun createPdfRecord(
        path: String,
        type: RCToPDFFileType,
        files: ArrayList<String>
    ): RCOcrRecordBean?

    suspend fun convertDocument(fromDoc: String, toDoc: String, token: String): String?

    suspend fun translateText(
        isCode: String,
        text: String,
        scope: CoroutineScope
    ): String?

    suspend fun submitCorrection(bean: RCOcrResultBean): RCCorrectionResponse?

    /**
     * 更新结果
     *
     * @param index  位置
     * @param result 结果实体
     */
    suspend fun updateResultAt(index: Int, result: RCOcrResultBean)

    /**
     * Insert, update, delete, upload and archive return Unit, so no result value comes back to
     * check.
     */
    suspend fun insertResult(it: RCOcrResultBean)

    /**
     * 删除结果
     */
    suspend fun deleteResult(it: RCOcrResultBean)

    /**
     * 刷新结果
     */
    suspend fun refreshResult(src: RCOcrResultBean): RCOcrResultBean

    /**
     * 加载结果
     */
    suspend fun loadResult(strId: String): RCOcrResultBean?

    suspend fun fetchToken(appid: String, json: String): String?
    suspend fun searchImages(q: String): List<PixabayImage?>

    suspend fun uploadResult(result: RCOcrResultBean)

    suspend fun archiveResult(result: RCOcrResultBean)

    /**
     * Submits every image of a batch for recognition (type and language of the batch, object
     * recognition or not, VIP or not); returns the items with their task tags set.
     */
    suspend fun batchOcr(
        ocrType: RCOcrType,
        langType: RCLangType,
        list: List<RCOcrResultBean>,
        objectRecognition: Boolean,
        vip: Boolean
    ): List<RCOcrResultBean>

    /** Creates and saves the history record of a submitted batch (one combined record or not). */
    suspend fun createRecord(ocrType: RCOcrType, list: List<RCOcrResultBean>, isCombine: Boolean): RCOcrRecordBean

    /** Fetches the result of one submitted item, downloading its result file when [needDownload]. */
    suspend fun fetchOcrResult(bean: RCOcrResultBean, needDownload: Boolean): RCOcrResultBean

    /** Builds one PDF from the images of [list], named by [uuid]; returns its path. */
    suspend fun mergeImage2Pdf(list: List<RCOcrResultBean>, uuid: String): String

    /** Recognises one image (the single-page OCR of the crop page), downloading its result file. */
    suspend fun recognize(bean: RCOcrResultBean): RCOcrResultBean =
        withContext(Dispatchers.IO) { fetchOcrResult(bean, true) }

    /** Recognises one card side off the main thread (the ID scan's quickocr), downloading its result file when [needDownload]. */
    suspend fun uploadResult(bean: RCOcrResultBean, needDownload: Boolean): RCOcrResultBean =
        withContext(Dispatchers.IO) { fetchOcrResult(bean, needDownload) }

    /** Saves [record] to the history. */
    suspend fun addHistory(record: RCOcrRecordBean)

    /** Saves the images of [list] as results (and their record when [createRecordIfNeed]). */
    suspend fun batchSaveImage(list: List<RCOcrResultBean>, createRecordIfNeed: Boolean): RCOcrRecordBean?

    /**
     * Photo to Word/Excel: recognises the pages [list] of [ocrType] (in [scope], their result files
     * fetched when [needDownload]); Word pages are joined into one file named [uniqueName]. The pages
     * are saved as the pages of [record].
     */
    suspend fun writeResponseBodyToDisk(
        scope: CoroutineScope,
        list: List<RCOcrResultBean>,
        ocrType: RCOcrType,
        uniqueName: String,
        record: RCOcrRecordBean,
        needDownload: Boolean
    ): RCOcrRecordBean {
        val pages = ArrayList(list.map { page -> scope.async(Dispatchers.IO) { fetchOcrResult(page.apply { this.ocrType = ocrType }, needDownload) } }.awaitAll())
        if (ocrType == RCOcrType.Image2Word) saveOcrResults(pages, uniqueName)
        pages.forEachIndexed { index, bean -> bean.sortIndex = index }
        record.recordName = uniqueName
        record.cover = pages.firstOrNull()?.displayImage
        record.ocrResult = pages
        record.isLoading = false
        addHistory(record)
        return record
    }
}
