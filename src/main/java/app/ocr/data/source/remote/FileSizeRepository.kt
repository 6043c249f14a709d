package app.ocr.data.source.remote

import app.common.base.helper.OcrResultFactory
import com.bravotra.scancounter.bean.ModelBean
import com.bravotra.scancounter.bean.Result
import com.solnoren.aiocr.model.bean.RCFileBean
import com.solnoren.aiocr.model.local.LocalHelper
import com.solnoren.aiocr.model.local.impl.LocalServiceImpl
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.RCShareBean
import com.solnoren.aiocr.model.bean.RCShareType
import com.solnoren.aiocr.model.bean.RCSign
import com.solnoren.aiocr.model.bean.RcRecordTag
import com.solnoren.aiocr.model.bean.SpecInfo
import com.solnoren.aiocr.model.repository.impl.txtToPDF
import com.solnoren.aiocr.model.repository.impl.txtToWord
import com.solnoren.aiocr.utils.FileUtils
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The app's local records: documents and folders (t_ocr_table), their pages (t_ocr_result) and the
 * saved signatures, over Room (implemented by LocalRepositoryImpl). Sort fields are "createTime",
 * "updateTime" and "firstLetter", each "DESC" or "ASC"; folders always come first.
 */
interface FileSizeRepository {
    /** Start-up work: recounts the children of every folder. */
    suspend fun loadData()

    /** The records in folder fid ("" or null is the root); recursive also recounts each folder's children. */
    suspend fun queryRecord(
        fid: String?,
        sortField: String? = "createTime",
        sort: String? = "DESC",
        recursive: Boolean = true
    ): List<RCOcrRecordBean>

    /** Root listing for OCR_ALL, else the documents of one OCR type. */
    suspend fun queryRecordByCorType(
        rcOcrType: RCOcrType = RCOcrType.OCR_ALL,
        sortField: String? = "createTime",
        sort: String? = "DESC"
    ): List<RCOcrRecordBean>

    /** The documents of one OCR type, newest first. */
    suspend fun getRecords(ocrType: RCOcrType): List<RCOcrRecordBean> = queryRecordByCorType(ocrType)

    /** Documents of a grade (and subject), or of a subject, in orderType (0..5, see OcrRecordDao). */
    suspend fun queryRecords(orderType: Int, grade: String, subject: String): List<RCOcrRecordBean>

    /** The filter tags of the Files tab: "all", the OCR types in use, then the grades and subjects. */
    suspend fun getAllOcrTypes(): List<RcRecordTag>

    /** Documents whose name contains searchKey, in parentId or ("" / null) anywhere. */
    suspend fun searchRecords(searchKey: String?, parentId: String?): List<RCOcrRecordBean>

    /** The record with its pages; isLite leaves the pages out, listIds keeps only those pages. */
    suspend fun getRecordById(
        id: String,
        isLite: Boolean = false,
        listIds: MutableList<String> = mutableListOf()
    ): RCOcrRecordBean?

    suspend fun loadOcrResults(recordId: String): List<RCOcrResultBean>

    /**
     * Stores a record (insert or replace) and its pages. updateTime stamps the change time;
     * updateSize sets a document's page count (or a folder's child count) as its childSize.
     */
    suspend fun saveRecord(
        record: RCOcrRecordBean,
        updateTime: Boolean = true,
        updateSize: Boolean = true,
        vararg results: RCOcrResultBean
    ): RCOcrRecordBean

    /** [saveRecord] under the name the result screens call after editing a record. */
    suspend fun updateRecord(
        record: RCOcrRecordBean,
        updateTime: Boolean = true,
        updateSize: Boolean = true,
        vararg results: RCOcrResultBean
    ): RCOcrRecordBean = saveRecord(record, updateTime, updateSize, *results)

    /** One level of the phone's storage at [path]: its folders and PDF files (file manager page). */
    suspend fun querySDFiles(path: String?): ArrayList<RCFileBean> =
        ArrayList((app.ocr.data.source.local.impl.FileScannerImpl().scanPdfFiles(path ?: "") ?: arrayListOf()).filterNotNull())

    /** Stores several records as they are (for example after a move). */
    suspend fun saveRecords(vararg records: RCOcrRecordBean)

    /** Creates a folder whose name is unique among its siblings ("name", "name(1)", ...). */
    suspend fun createFolder(record: RCOcrRecordBean): RCOcrRecordBean

    /** Renames a record; unique keeps the name unique among its siblings. */
    suspend fun rename(record: RCOcrRecordBean, unique: Boolean): RCOcrRecordBean

    suspend fun markRecordRead(record: RCOcrRecordBean)

    /** Deletes records, the pages and files of documents and everything inside folders. */
    suspend fun deleteRecords(vararg records: RCOcrRecordBean)

    suspend fun deleteRecord(record: RCOcrRecordBean) = deleteRecords(record)

    /** Recounts the children of every folder. */
    suspend fun updateAllRecordSize()

    /** Number of documents. */
    suspend fun getFileSize(): Int

    suspend fun saveResult(result: RCOcrResultBean, updateRecord: Boolean)

    /**
     * Saves one page: as the only page of a new record named after its type when isCreateRecord,
     * else in the record it already belongs to. Returns that record with its pages.
     */
    suspend fun createRecord(result: RCOcrResultBean, isCreateRecord: Boolean): RCOcrRecordBean {
        if (!isCreateRecord) {
            saveResult(result, true)
            getRecordById(result.recordId)?.let { return it }
        }
        val record = RCOcrRecordBean(
            recordName = LocalHelper.createRecordName(result.ocrType.des),
            ocrType = result.ocrType,
            langtype = result.langType,
            cover = result.displayImage
        )
        return saveRecord(record, true, true, result)
    }

    /**
     * Saves a new record of [ocrType], named after it, whose pages are the images at [paths] in
     * their order; the first page is its cover. Returns the record with its pages.
     */
    suspend fun insertRecord(paths: List<String>, ocrType: RCOcrType): RCOcrRecordBean {
        val results = OcrResultFactory.createResults(paths, ocrType)
        results.forEachIndexed { index, bean -> bean.sortIndex = index }
        val record = RCOcrRecordBean(
            recordName = LocalHelper.createRecordName(ocrType.des),
            ocrType = ocrType,
            cover = results.firstOrNull()?.displayImage
        )
        return saveRecord(record, true, true, *results.toTypedArray())
    }

    /**
     * Counts the objects in a page with a counting model (the page's crop is saved under
     * recordName); returns the found items and the summary text.
     */
    suspend fun countScans(recordName: String, result: RCOcrResultBean, model: ModelBean): Pair<ArrayList<Result>, String> =
        LocalServiceImpl().recognizeWithModel(recordName, result, model)
    /**
     * The ID photo at [path] (as the ID-photo server returned it) laid on each background colour of
     * [specInfo]; the result maps each colour key to its image file.
     */
    suspend fun computeMasks(path: String?, specInfo: SpecInfo): LinkedHashMap<String, String> =
        LocalServiceImpl().loadSpecFields(path.orEmpty(), specInfo)
    suspend fun saveResults(vararg results: RCOcrResultBean)
    suspend fun deleteResult(results: List<RCOcrResultBean>)

    /** The record's pages stacked into one long picture, written to path; returns path. */
    suspend fun exportLongPic(record: RCOcrRecordBean, path: String): String

    suspend fun getSigns(): List<RCSign>
    suspend fun insertSign(sign: RCSign)
    suspend fun deleteSign(sign: RCSign)

    /**
     * Writes text into a new share file "<name><fileType>" (".doc"/".docx" as Word, ".pdf" as PDF,
     * anything else as plain text) and returns it with the share type.
     */
    suspend fun exportFile(name: String, type: RCShareType, content: String, fileType: String): RCShareBean {
        val path = FileUtils.getShareFileName(fileType, name)
        withContext(Dispatchers.IO) {
            when (fileType.lowercase()) {
                ".doc", ".docx" -> txtToWord(content, path)
                ".pdf" -> txtToPDF(content, path)
                else -> File(path).writeText(content)
            }
        }
        return RCShareBean(type, path)
    }
}
