/*
 * Stores and reads scan records and their page results, keeping derived fields in step. Each save
 * recomputes firstLetter from the name and, when asked, childSize: the result count for a FILE
 * record, or the number of child records for any other type. The listing methods map a sort field
 * and direction through orderType to one of six DAO queries. Deletion walks folders depth-first
 * and removes results and their page files before the records. saveImage renders a page from its
 * edit settings, stores the image, and can create a new record that the stored result then links
 * to.
 */
package com.solnoren.aiocr.model.repository.impl

import app.core.ocr.ui.viewmodel.AppContextHolder.firstLetterOf
import app.ocr.data.source.local.OcrRecordDao
import app.ocr.data.source.local.OcrResultDao
import app.ocr.data.source.local.SignStore
import app.ocr.data.source.remote.FileSizeRepository
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.utils.FileUtils
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.RCRecordType
import com.solnoren.aiocr.model.bean.RCSign
import com.solnoren.aiocr.model.bean.RcRecordTag
import java.io.File
import com.solnoren.aiocr.model.local.BitmapUtils
import com.solnoren.aiocr.model.local.LocalHelper
import com.solnoren.aiocr.model.local.impl.LocalServiceImpl
import app.ocr.data.source.local.OcrFileGateway
import core.common.util.ext.io.saveBitmap

/**
 * The records repository over Room: t_ocr_table through recordDao, t_ocr_result through
 * ocrResultDao, t_sign through signStore. Page files of deleted documents are removed when they
 * lie in the app's own files folder (HDOCRFiles).
 */
class LocalRepositoryImpl(
    val recordDao: OcrRecordDao,
    val ocrResultDao: OcrResultDao,
    val signStore: SignStore
) : FileSizeRepository {

    /**
     * Only refreshes the child counts of folders; no other data is loaded here.
     */
    override suspend fun loadData() {
        updateAllRecordSize()
    }

    override suspend fun queryRecord(
        fid: String?,
        sortField: String?,
        sort: String?,
        recursive: Boolean
    ): List<RCOcrRecordBean> {
        // A null fid and "" query the same parent, which is the level queryRecordByCorType lists
        // for OCR_ALL.
        val parentId = fid ?: ""
        // For example, "updateTime" with "ASC" gives 3 and so findByParentId. Code 0, from any
        // other field with a non-ASC sort, falls to the else branch.
        val list = when (orderType(sortField, sort)) {
            1 -> recordDao.queryChildRecords(parentId)
            2 -> recordDao.getChildRecords(parentId)
            3 -> recordDao.findByParentId(parentId)
            4 -> recordDao.getRecordsByParentId(parentId)
            5 -> recordDao.queryByParentId(parentId)
            else -> recordDao.queryByParent(parentId)
        }
        // Only non-FILE rows get a fresh childSize, with one count query each. The counts are set
        // on the returned objects and are not written back.
        if (recursive) {
            list.filter { it.recordType != RCRecordType.FILE }.forEach {
                it.childSize = recordDao.countByParentId(it.id)
            }
        }
        return list
    }

    override suspend fun queryRecordByCorType(
        rcOcrType: RCOcrType,
        sortField: String?,
        sort: String?
    ): List<RCOcrRecordBean> {
        // OCR_ALL lists the root level with folder counts, so folders appear. Any other type lists
        // only FILE records of that type, at any depth.
        if (rcOcrType == RCOcrType.OCR_ALL) {
            return queryRecord("", sortField, sort, true)
        }
        val type = RCRecordType.FILE
        return when (orderType(sortField, sort)) {
            1 -> recordDao.queryRecords(rcOcrType, type)
            2 -> recordDao.getRecordsOrderedByUpdateTime(rcOcrType, type)
            3 -> recordDao.getRecordsOrderedByUpdateTimeAsc(rcOcrType, type)
            4 -> recordDao.getRecordsOrderedByFirstLetter(rcOcrType, type)
            5 -> recordDao.getRecordsOrderedByFirstLetterAsc(rcOcrType, type)
            else -> recordDao.queryRecordsByOcrAndRecordType(rcOcrType, type)
        }
    }

    /**
     * Here orderType is handed to the DAO as given and does not go through orderType(). With a
     * grade, subject is filtered in memory, and an empty subject keeps every row.
     */
    override suspend fun queryRecords(orderType: Int, grade: String, subject: String): List<RCOcrRecordBean> {
        if (grade.isEmpty()) {
            return recordDao.queryRecordsBySubject(subject, RCRecordType.FILE, orderType)
        }
        val list = recordDao.findByGradeAndType(grade, RCRecordType.FILE, orderType)
        return if (subject.isEmpty()) list else list.filter { it.subjectName == subject }
    }

    override suspend fun getAllOcrTypes(): List<RcRecordTag> {
        // "全部" heads the strip: the Files tab scrolls to it on a reset and keeps it selected
        val tags = arrayListOf(RcRecordTag())
        // The tags follow the default tag in this order: OCR types, then grades, then subjects.
        // Null or empty grade and subject names are skipped.
        recordDao.queryOcrTypes(RCRecordType.FILE).forEach { tags.add(RcRecordTag(ocrType = it)) }
        recordDao.queryGradeNames().filter { !it.isNullOrEmpty() }.forEach { tags.add(RcRecordTag(grade = it)) }
        recordDao.getSubjectNames().filter { !it.isNullOrEmpty() }.forEach { tags.add(RcRecordTag(subject = it)) }
        return tags
    }

    override suspend fun searchRecords(searchKey: String?, parentId: String?): List<RCOcrRecordBean> =
        searchRecord(parentId, searchKey)

    override suspend fun getRecordById(id: String, isLite: Boolean, listIds: MutableList<String>): RCOcrRecordBean? {
        val record = recordDao.getRecordById(id) ?: return null
        if (!isLite) {
            val results = loadOcrResults(id)
            // An empty listIds keeps every result. Otherwise only results whose id is listed are
            // kept, in their stored order.
            record.ocrResult = if (listIds.isEmpty()) results else results.filter { listIds.contains(it.id) }
        }
        return record
    }

    override suspend fun loadOcrResults(recordId: String): List<RCOcrResultBean> =
        ocrResultDao.findByRecordId(recordId)

    override suspend fun saveRecord(
        record: RCOcrRecordBean,
        updateTime: Boolean,
        updateSize: Boolean,
        vararg results: RCOcrResultBean
    ): RCOcrRecordBean {
        // Results are linked to the record before they are inserted. ocrResult is replaced only
        // when results were passed in.
        results.forEach { it.recordId = record.id }
        if (results.isNotEmpty()) {
            ocrResultDao.insertResults(*results)
            record.ocrResult = results.toList()
        }
        if (updateTime) {
            record.updateTime = System.currentTimeMillis()
        }
        if (updateSize) {
            // For folders, the count is the number of direct children only.
            record.childSize = if (record.recordType == RCRecordType.FILE) {
                ocrResultDao.findByRecordId(record.id).size
            } else {
                recordDao.countByParentId(record.id)
            }
        }
        // firstLetter is always recomputed, so the stored row matches the current name before the
        // insert.
        record.firstLetter = firstLetterOf(record.recordName)
        recordDao.insertRecord(record)
        return record
    }

    override suspend fun saveRecords(vararg records: RCOcrRecordBean) {
        records.forEach { it.firstLetter = firstLetterOf(it.recordName) }
        recordDao.insertRecords(arrayOf(*records))
    }

    override suspend fun createFolder(record: RCOcrRecordBean): RCOcrRecordBean {
        // A FILE becomes a FOLDER, and any other type (such as IDFOLDER) is kept. The name is made
        // unique among its siblings, ignoring the record itself.
        record.recordType = if (record.recordType == RCRecordType.FILE) RCRecordType.FOLDER else record.recordType
        record.recordName = uniqueName(record.recordName, recordDao.queryByParent(record.parentId), record.id)
        return saveRecord(record, true, true)
    }

    override suspend fun rename(record: RCOcrRecordBean, unique: Boolean): RCOcrRecordBean {
        // Unlike saveRecord, rename leaves childSize as it is.
        if (unique) {
            record.recordName = uniqueName(record.recordName, recordDao.queryByParent(record.parentId), record.id)
        }
        record.updateTime = System.currentTimeMillis()
        record.firstLetter = firstLetterOf(record.recordName)
        recordDao.insertRecord(record)
        return record
    }

    override suspend fun markRecordRead(record: RCOcrRecordBean) {
        // If the record is not stored, the caller's object stays unchanged. Otherwise the flag is
        // set on both, but only the stored copy is written, so other unsaved edits in the caller's
        // object do not reach the database.
        val stored = recordDao.getRecordById(record.id) ?: return
        record.isRead = true
        stored.isRead = true
        recordDao.insertRecord(stored)
    }

    override suspend fun deleteRecords(vararg records: RCOcrRecordBean) {
        records.forEach { record ->
            if (record.recordType != RCRecordType.FILE) {
                /**
                 * Children are deleted first, recursively. For a folder A holding file B, B's
                 * results and page files go, then B, then A's results, then A.
                 */
                deleteRecords(*recordDao.queryByParent(record.id).toTypedArray())
            }
            val results = ocrResultDao.findByRecordId(record.id)
            ocrResultDao.deleteResults(*results.toTypedArray())
            results.forEach { deletePageFiles(it) }
        }
        // The records of this call are removed together, after all their results.
        recordDao.deleteRecords(arrayOf(*records))
    }

    override suspend fun updateAllRecordSize() {
        // Both FOLDER and IDFOLDER records are recounted and written back.
        val folders = recordDao.queryRecentByRecordType(RCRecordType.FOLDER) +
                recordDao.queryRecentByRecordType(RCRecordType.IDFOLDER)
        folders.forEach {
            it.childSize = recordDao.countByParentId(it.id)
            recordDao.insertRecord(it)
        }
    }

    override suspend fun getFileSize(): Int = recordDao.countByType(RCRecordType.FILE)

    override suspend fun saveResult(result: RCOcrResultBean, updateRecord: Boolean) {
        ocrResultDao.insertResults(result)
        if (updateRecord) {
            // Re-saving the parent refreshes its updateTime and childSize. If no record has that
            // id, only the result is stored.
            recordDao.getRecordById(result.recordId)?.let { saveRecord(it, true, true) }
        }
    }

    override suspend fun saveResults(vararg results: RCOcrResultBean) {
        ocrResultDao.insertResults(*results)
    }

    override suspend fun deleteResult(results: List<RCOcrResultBean>) {
        ocrResultDao.deleteResults(*results.toTypedArray())
        results.forEach { deletePageFiles(it) }
    }

    override suspend fun exportLongPic(record: RCOcrRecordBean, path: String): String {
        // The file puzzlePic gives for the record is copied to path, and path is returned as
        // given.
        FileUtils.copyFile(puzzlePic(record), path)
        return path
    }

    /**
     * A null list becomes empty, and null entries are dropped.
     */
    override suspend fun getSigns(): List<RCSign> = signStore.loadSigns()?.filterNotNull() ?: listOf()

    override suspend fun insertSign(sign: RCSign) = signStore.saveSign(sign)

    override suspend fun deleteSign(sign: RCSign) = signStore.deleteSign(sign)

    /** createTime 0/1, updateTime 2/3, firstLetter 4/5: DESC even, ASC odd. */
    private fun orderType(sortField: String?, sort: String?): Int {
        val base = when (sortField) {
            "updateTime" -> 2
            "firstLetter" -> 4
            else -> 0
        }
        // Any sort other than exactly "ASC", null included, means descending.
        return if (sort == "ASC") base + 1 else base
    }

    /** The file store the saved page images go to. */
    private val localService: OcrFileGateway by lazy { LocalServiceImpl() }

    /**
     * Steps run in order: compress to 720, filter, rotate, then crop. This way the crop points apply
     * to the rotated orientation.
     */
    suspend fun saveImage(
        resultBean: RCOcrResultBean,
        isCreateRecord: Boolean
    ): RCOcrRecordBean {
        val oriBitmap =
            BitmapUtils.getCompressBitmapFromPath(resultBean.originalFile, 720)
        val filterBitmap =
            BitmapUtils.filterBitmap(oriBitmap, resultBean.filter, resultBean.customFilter)
        val rotateBitmap =
            BitmapUtils.rotateBitmap(filterBitmap, resultBean.rotate)
        // The crop points are taken on the rotated bitmap, so the saved points must refer to that
        // orientation.
        val points =
            BitmapUtils.getCropPoints(rotateBitmap, resultBean.isCropAll, resultBean.points)
        val cropBitmap =
            BitmapUtils.cropBitmap(rotateBitmap, points)
        val file = localService.saveBitmap(cropBitmap)
        // cropFile now points at the newly saved image.
        resultBean.cropFile = file.absolutePath

        var recordBean: RCOcrRecordBean? = null
        if (isCreateRecord) {
            // UserManual records keep the type's des as their name. Other types get a name built
            // by LocalHelper.createRecordName. The saved image becomes the cover, and childSize
            // starts at 1.
            recordBean = RCOcrRecordBean(
                if (resultBean.ocrType == RCOcrType.UserManual) {
                    resultBean.ocrType.des
                } else {
                    LocalHelper.createRecordName(resultBean.ocrType.des)
                },
                resultBean.ocrType,
                resultBean.langType,
                cover = file.absolutePath,
                childSize = 1
            )
            // Set before insertOcrResults, so the stored result links to the new record.
            resultBean.recordId = recordBean.id
        }

        recordBean?.apply {
            updateTime = System.currentTimeMillis()
            firstLetter = firstLetterOf(this.recordName)
            // The record row is written before the result.
            recordDao.insertRecord(this)
            this.addOcrResultBean(resultBean)
        }
        // The result is inserted in both cases. Without a new record, it keeps whatever recordId
        // it already had.
        ocrResultDao.insertResults(resultBean)
        // Without a new record this returns an empty RCOcrRecordBean, never null.
        return recordBean ?: RCOcrRecordBean()
    }

    private fun deletePageFiles(result: RCOcrResultBean) {
        listOf(result.originalFile, result.cropFile).forEach { path ->
            if (path.contains("/HDOCRFiles/")) {
                File(path).delete()
            }
        }
    }

    companion object {
        /**
         * name if no other sibling has it, else name1, name2, ... (the rule of
         * RecordViewModel.uniqueName); the record itself (selfId) does not count.
         */
        fun uniqueName(name: String, siblings: List<RCOcrRecordBean>, selfId: String = ""): String {
            // The set of names makes duplicate sibling names harmless. Excluding selfId lets a
            // record keep its own name on rename.
            val taken = siblings.filter { it.id != selfId }.map { it.recordName }.toHashSet()
            var candidate = name
            var number = 0
            // For example, "Scan" with siblings "Scan" and "Scan1" tries "Scan1" and then returns
            // "Scan2". The first suffix is always 1.
            while (taken.contains(candidate)) {
                number++
                candidate = name + number
            }
            return candidate
        }
    }
}
