package app.ocr.data.source.local

import com.solnoren.aiocr.model.bean.RCOcrResultBean

/** Pages/results of records in t_ocr_result (implemented by OcrResultDaoImpl). */
interface OcrResultDao {
    /** Results of one record in page order (sortIndex ascending). */
    suspend fun findByRecordId(recordId: String): List<RCOcrResultBean>
    suspend fun findByRecordIdSorted(recordId: String): List<RCOcrResultBean>
    suspend fun findByIds(ids: List<String>): List<RCOcrResultBean>

    /** Inserts, or replaces rows with the same id. */
    suspend fun insertResults(vararg results: RCOcrResultBean)
    suspend fun deleteResults(vararg results: RCOcrResultBean)
}
