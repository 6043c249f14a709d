/*
 * Declares the suspend queries and writes over the record table that the local repository builds
 * on. They cover folder listings by parentId, listings filtered by OCR type and record type, grade
 * and subject lookups, name searches, and insert or delete of single records or arrays. Each call
 * must run inside a coroutine.
 */
package app.ocr.data.source.local

import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.RCRecordType

/**
 * Records and folders in t_ocr_table (implemented by OcrRecordDaoImpl). Listings of one folder come
 * in six orders, folders first; orderType codes are 0/1 createTime desc/asc, 2/3 updateTime
 * desc/asc, 4/5 firstLetter desc/asc.
 */
interface OcrRecordDao {
    /**
     * This and the next five methods take only a parentId and return a list with the same
     * signature, so the order or filter each applies is set by OcrRecordDaoImpl, not by the name.
     */
    suspend fun getRecordsByParentId(parentId: String): List<RCOcrRecordBean>
    suspend fun queryChildRecords(parentId: String): List<RCOcrRecordBean>
    suspend fun queryByParentId(parentId: String): List<RCOcrRecordBean>
    suspend fun queryByParent(parentId: String): List<RCOcrRecordBean>
    suspend fun getChildRecords(parentId: String): List<RCOcrRecordBean>
    suspend fun findByParentId(parentId: String): List<RCOcrRecordBean>
    suspend fun queryByTypeAndParent(type: RCRecordType, parentId: String): List<RCOcrRecordBean>
    suspend fun countByParentId(parentId: String): Int

    suspend fun queryRecords(ocrType: RCOcrType, recordType: RCRecordType): List<RCOcrRecordBean>
    suspend fun queryRecordsByOcrAndRecordType(ocrType: RCOcrType, recordType: RCRecordType): List<RCOcrRecordBean>
    suspend fun getRecordsOrderedByUpdateTime(ocrType: RCOcrType, recordType: RCRecordType): List<RCOcrRecordBean>
    suspend fun getRecordsOrderedByUpdateTimeAsc(ocrType: RCOcrType, recordType: RCRecordType): List<RCOcrRecordBean>
    suspend fun getRecordsOrderedByFirstLetter(ocrType: RCOcrType, recordType: RCRecordType): List<RCOcrRecordBean>
    suspend fun getRecordsOrderedByFirstLetterAsc(ocrType: RCOcrType, recordType: RCRecordType): List<RCOcrRecordBean>
    suspend fun queryByOcrType(ocrType: RCOcrType): List<RCOcrRecordBean>
    suspend fun queryOcrTypes(recordType: RCRecordType): List<@JvmWildcard RCOcrType>
    suspend fun queryRecentByRecordType(recordType: RCRecordType): List<RCOcrRecordBean>
    suspend fun countByType(recordType: RCRecordType): Int

    /**
     * Ordering here comes from an Int named isAscend, while queryRecordsBySubject takes one of the
     * six orderType codes.
     */
    suspend fun findByGradeAndType(gradeName: String, recordType: RCRecordType, isAscend: Int): List<RCOcrRecordBean>
    suspend fun queryRecordsBySubject(subjectName: String, recordType: RCRecordType, orderType: Int): List<RCOcrRecordBean>
    suspend fun queryGradeNames(): List<String>
    suspend fun getSubjectNames(): List<String>

    /** Records of recordType in parentId whose name contains key. */
    suspend fun searchRecords(key: String, parentId: String, recordType: RCRecordType): List<RCOcrRecordBean>

    /** Records of recordType anywhere whose name contains key. */
    suspend fun findByTypeAndName(key: String, recordType: RCRecordType): List<RCOcrRecordBean>
    suspend fun findIdsByName(recordName: String, excludeId: String, parentId: String): List<String>
    /**
     * Nullable, so callers must handle an id that has no row.
     */
    suspend fun getRecordById(id: String): RCOcrRecordBean?

    /** Inserts, or replaces the row with the same id. */
    suspend fun insertRecord(record: RCOcrRecordBean)
    /**
     * The bulk writes take an Array where OcrResultDao takes varargs, so Kotlin callers pass an
     * array built with arrayOf or toTypedArray.
     */
    suspend fun insertRecords(records: Array<RCOcrRecordBean>)
    suspend fun deleteRecords(records: Array<RCOcrRecordBean>)
}
