/*
 * Loads, saves, moves, deletes and shares OCR records and their result pages through one
 * repository, each public method starting a coroutine and sending repository work through request
 * or withLoading. Results come back either through LiveData fields or through a callback that runs
 * once the work is done. mutableRecord is written by loadRecord, createFolder and image2Pdf, so
 * observers of record see whichever of these finished last. shareFile builds on image2Pdf when a
 * record has no PDF path yet, and queryAllRecordSize ends by calling queryRecord.
 */
package com.solnoren.aiocr.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ocr.data.source.remote.FileSizeRepository
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.bean.RCRecordType
import com.solnoren.aiocr.model.local.BitmapUtils
import com.solnoren.aiocr.model.local.LocalHelper
import com.solnoren.aiocr.model.local.LocalPicToPDF
import com.solnoren.frame.base.BaseViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import java.io.File

open class RecordViewModel(private val mLocalRepository: FileSizeRepository) : BaseViewModel() {

    /** The repository under the names the view model's pieces read it by. */
    val repository: FileSizeRepository get() = mLocalRepository
    val fileSizeRepository: FileSizeRepository get() = mLocalRepository

    /**
     * Written by loadRecord and createFolder through value, and by image2Pdf through postValue.
     */
    val mutableRecord = MutableLiveData<RCOcrRecordBean>()
    val record: LiveData<RCOcrRecordBean> = mutableRecord
    /**
     * Filled by queryRecord; recordList is a var that starts out pointing at this same LiveData.
     */
    val recordsLiveData = MutableLiveData<List<RCOcrRecordBean>>()
    var recordList: LiveData<List<RCOcrRecordBean>> = recordsLiveData
    val mutableRecordById = MutableLiveData<RCOcrRecordBean>()
    val recordById: LiveData<RCOcrRecordBean> = mutableRecordById
    private val mutableReadFlag = MutableLiveData<Boolean>()
    val readFlag: LiveData<Boolean> = mutableReadFlag
    /**
     * Only image2Pdf writes here, posting 100 once its save is done.
     */
    val mutableProgress = MutableLiveData<Int>()
    val recordSizeLiveData = MutableLiveData<Int>()

    /**
     * Lists the records under parentId sorted by sortField and sort, then replaces
     * recordsLiveData; the defaults give the root listing, newest first, which is what
     * queryAllRecordSize refreshes.
     */
    fun queryRecord(
        parentId: String = "",
        sortField: String = "createTime",
        sort: String = "DESC"
    ) {
        viewModelScope.launch {
            request {
                mLocalRepository.queryRecord(parentId, sortField, sort)
            }.onSuccess {
                recordsLiveData.value = it
            }
        }
    }

    /** The records of one OCR type (OCR_ALL: the root listing); showToastNum toasts their count. */
    open fun queryRecordByCorType(
        rcOcrType: RCOcrType = RCOcrType.OCR_ALL,
        sortField: String? = "createTime",
        sort: String? = "DESC",
        showToastNum: Boolean = false
    ) {
        viewModelScope.launch {
            // The launcher gets this view model and every argument, and is invoked inside the
            // launched coroutine.
            QueryRecordByCorTypeLauncher(this@RecordViewModel, rcOcrType, sortField, sort, showToastNum).invoke()
        }
    }

    fun saveRecord(
        record: RCOcrRecordBean,
        ocrResultList: List<RCOcrResultBean>,
        block: (() -> Unit)? = null
    ) {
        // The pages keep the order of the list (the page grid's drag order) through sortIndex.
        ocrResultList.forEachIndexed { index, bean -> bean.sortIndex = index }
        viewModelScope.launch {
            request {
                mLocalRepository.saveRecord(record, true, true, *ocrResultList.toTypedArray())
            }
            // The callback does not depend on onSuccess, so it runs once request has returned,
            // whatever its outcome.
            block?.invoke()
        }
    }

    /**
     * Saves the record with its own pages; [block] runs after the save (as in the form above) and
     * gets the record as stored, or the given one when the save failed.
     */
    fun saveRecord(record: RCOcrRecordBean, block: ((RCOcrRecordBean) -> Unit)? = null) {
        viewModelScope.launch {
            // Starts as the given record so that block gets a value even when onSuccess does not
            // run.
            var saved = record
            request {
                // A record kept as a PDF (the PDF editor's) gets its file built again from its pages with its settings.
                if (!record.pdfConfig.pdfPath.isNullOrEmpty() && record.ocrResult.isNotEmpty()) {
                    // The path returned for the rebuilt file replaces the old one before the save,
                    // so the stored record points at the new PDF.
                    record.pdfConfig.pdfPath = withContext(Dispatchers.IO) { LocalPicToPDF.toPdf(record.ocrResult, record.pdfConfig, record.recordName) }
                }
                mLocalRepository.saveRecord(record, true, true, *record.ocrResult.toTypedArray())
            }.onSuccess { saved = it }
            block?.invoke(saved)
        }
    }

    /**
     * Suspends, so it must be called from a coroutine. With no children it shows a toast and
     * returns null. Otherwise it saves each child on its own, reuses record or makes a new one
     * named from the date and type, draws the composed image into a4Image, and saves the record
     * with the children.
     */
    suspend fun createA4(
        children: List<RCOcrResultBean>,
        record: RCOcrRecordBean?
    ): RCOcrRecordBean? {
        if (children.isEmpty()) {
            showToast("无效的资源文件")
            return null
        }
        children.forEach { m ->
            mLocalRepository.saveResult(m, false)
        }
        val m = children.first()
        val ocrType = m.ocrType
        // The new record's name comes from LocalHelper.dateFormat applied to the first child's
        // type description.
        val resultRecord = record ?: RCOcrRecordBean(
            LocalHelper.dateFormat(m.ocrType.des),
            m.ocrType
        )
        val d1: String?
        val d2: String
        when (ocrType) {
            RCOcrType.PapersIdForeground, RCOcrType.PapersIdBackground -> {
                // For the two ID types with three children [a, b, c], d2 is b and d1 is c, and a
                // is skipped. With two children [a, b], d2 is a and d1 is b. With one child, d1 is
                // null and d2 is "".
                when {
                    children.size > 2 -> {
                        d2 = children[1].getDisplayImage()
                        d1 = children[2].getDisplayImage()
                    }

                    children.size == 2 -> {
                        d2 = children[0].getDisplayImage()
                        d1 = children[1].getDisplayImage()
                    }

                    else -> {
                        d1 = null
                        d2 = ""
                    }
                }
            }

            else -> {
                d1 = null
                d2 = if (children.size > 1) {
                    children[1].getDisplayImage()
                } else if (children.size == 1) {
                    children[0].getDisplayImage()
                } else {
                    ""
                }
            }
        }
        // size of the card images placed on the A4 sheet depends on the OCR type
        var w = 856
        var h = 540
        // Only ordinals 7 and 8 change the size; every other type keeps 856 by 540.
        when (m.ocrType.ordinal) {
            7 -> {
                w = 1800
                h = 2448
            }

            8 -> {
                w = 1250
                h = 1700
            }
        }
        BitmapUtils.saveA4Bitmap(2100, 2970, d1, d2, w, h, resultRecord.a4Image)
        // Clearing the path means a later shareFile generates the PDF again through image2Pdf, and
        // saveRecord(record, block) does not rebuild it.
        resultRecord.pdfConfig.pdfPath = ""
        mLocalRepository.saveRecord(resultRecord, true, true, *children.toTypedArray())
        return resultRecord
    }

    /**
     * isRead is set on the caller's object before the coroutine starts, so it changes at once;
     * updateRecordReadBlock persists it inside request.
     */
    fun updateRecordRead(record: RCOcrRecordBean, block: (() -> Unit)? = null) {
        record.isRead = true
        viewModelScope.launch {
            request {
                updateRecordReadBlock(record)
            }
            block?.invoke()
        }
    }

    /**
     * Tries name, then name + connectChar + 1, + 2 and so on, calling itself until no record in
     * list has that name. For example, "Doc" with "_" against ["Doc", "Doc_1"] returns "Doc_2". A
     * null list returns the first candidate.
     */
    fun uniqueName(
        name: String,
        number: Int = 0,
        connectChar: String = "",
        list: List<RCOcrRecordBean>?
    ): String {
        var unqueName = name
        if (number != 0) {
            unqueName = name + connectChar + number
        }
        list?.forEach { m ->
            if (m.recordName == unqueName) {
                return uniqueName(name, number + 1, connectChar, list)
            }
        }
        return unqueName
    }

    /** Loads record [id] with its pages ([idList]: only those; [from] false: without pages) into [record]. */
    fun loadRecord(id: String, from: Boolean = true, idList: List<String> = emptyList()) {
        viewModelScope.launch {
            request {
                mLocalRepository.getRecordById(id, !from, idList.toMutableList())
            }.onSuccess { it?.let { record -> mutableRecord.value = record } }
        }
    }

    /** Saves [record] with its pages. */
    fun updateRecord(record: RCOcrRecordBean) = saveRecord(record)

    /**
     * Publishes into mutableRecordById instead of mutableRecord, so this load and loadRecord do
     * not overwrite each other.
     */
    fun getRecordById(id: String, isLite: Boolean = false, listIds: MutableList<String> = mutableListOf()) {
        viewModelScope.launch {
            request {
                mLocalRepository.getRecordById(id, isLite, listIds)
            }.onSuccess {
                mutableRecordById.value = it
            }
        }
    }

    /**
     * The folder is saved without pages. On success it is published to mutableRecord and block
     * gets true; on failure block gets false.
     */
    fun createFolder(
        name: String,
        index: Int,
        block: ((Boolean) -> Unit)? = null
    ) {
        val record = RCOcrRecordBean(
            name,
            recordType = RCRecordType.FOLDER,
            sortIndex = index
        )
        viewModelScope.launch {
            request {
                mLocalRepository.saveRecord(record, false, false)
            }.onSuccess {
                mutableRecord.value = it
                block?.invoke(true)
            }.onFail {
                block?.invoke(false)
            }
        }
    }

    fun delete(record: RCOcrRecordBean, block: (() -> Unit)? = null) {
        viewModelScope.launch {
            request {
                mLocalRepository.deleteRecord(record)
            }
            // Runs after request returns, whatever its outcome.
            block?.invoke()
        }
    }

    fun delete(recordList: List<RCOcrRecordBean>, block: (() -> Unit)? = null) {
        // The coroutine body is a DeleteRecordsLaunch built from this view model, the callback and
        // the list.
        viewModelScope.launch(block = DeleteRecordsLaunch(this, block, recordList))
    }

    fun shareOriginFile(ocrRecordBean: RCOcrRecordBean?, block: ((String) -> Unit)? = null) {
        // Returns without launching anything when there is no record or it has no pages.
        if (ocrRecordBean == null || ocrRecordBean.ocrResult.count() <= 0) return
        launch {
            withLoading(false) {
                // block may run once per page, or never: only pages whose cropFile is non-empty
                // and exists on disk are passed on.
                ocrRecordBean.ocrResult.forEach { result ->
                    result.cropFile.takeIf { it.isNotEmpty() && File(it).exists() }?.let { path ->
                        block?.invoke(path)
                    }
                }
            }
        }
    }

    fun shareFile(ocrRecordBean: RCOcrRecordBean, block: (String) -> Unit) {
        viewModelScope.launch {
            withLoading(true) {
                val pdfPath = ocrRecordBean.pdfConfig.pdfPath
                if (pdfPath.isNullOrEmpty()) {
                    // no PDF yet, generate it first
                    image2Pdf(ocrRecordBean, block = { updateRecord ->
                        block.invoke(updateRecord.pdfConfig.pdfPath ?: "")
                    })
                } else {
                    block.invoke(pdfPath)
                }
            }
        }
    }

    fun moveRecord(
        toRecord: RCOcrRecordBean,
        targetRecords: List<RCOcrRecordBean>,
        block: (() -> Unit)? = null
    ) {
        viewModelScope.launch {
            withLoading(true) {
                // Each record gets the target as parent and a new updateTime, then all of them are
                // stored in a single saveRecords call.
                targetRecords.forEach { m ->
                    m.parentId = toRecord.id
                    m.updateTime = System.currentTimeMillis()
                }
                mLocalRepository.saveRecords(*targetRecords.toTypedArray())
                block?.invoke()
            }
        }
    }

    fun queryAllRecordSize() {
        launch {
            request {
                // Sizes are recomputed first, and the root listing is only requeried on success.
                mLocalRepository.updateAllRecordSize()
            }.onSuccess {
                queryRecord()
            }
        }
    }

    fun picToPDF(record: RCOcrRecordBean, block: (String) -> Unit) {
        viewModelScope.launch {
            withLoading(true) {
                // The save runs on the IO context; block is invoked on the context that launched the
                // coroutine.
                withContext(Dispatchers.IO) {
                    mLocalRepository.saveRecord(record, false, false)
                }
                // The callback gets the record's pdfPath as it reads after the save, or "" when it
                // is null.
                block.invoke(record.pdfConfig.pdfPath ?: "")
            }
        }
    }

    fun image2Pdf(
        record: RCOcrRecordBean,
        ocrResultList: List<RCOcrResultBean>? = null,
        block: ((RCOcrRecordBean) -> Unit)? = null
    ) {
        launch {
            withLoading(true) {
                // A null page list saves the record with no pages.
                mLocalRepository.saveRecord(record, false, false, *(ocrResultList ?: listOf()).toTypedArray())
                // postValue lets both values be published from whatever context withLoading runs
                // on; block runs after they are posted.
                mutableRecord.postValue(record)
                mutableProgress.postValue(100)//生成完成
                block?.invoke(record)
            }
        }
    }

    fun deleteResult(
        ocrResultBean: List<RCOcrResultBean>,
        record: RCOcrRecordBean,
        block: (() -> Unit)? = null
    ) {
        viewModelScope.launch {
            request {
                // The pages are deleted before the record is saved, both inside the same request.
                mLocalRepository.deleteResult(ocrResultBean)
                mLocalRepository.saveRecord(record, false, false)
            }
            block?.invoke()
        }
    }

    fun updateResult(ocrResultBean: RCOcrResultBean, block: (() -> Unit)? = null) {
        viewModelScope.launch {
            request {
                // A single page goes through the vararg saveResults.
                mLocalRepository.saveResults(ocrResultBean)
            }
            block?.invoke()
        }
    }

    fun saveResult(ocrResultBean: RCOcrResultBean, block: (() -> Unit)? = null) {
        viewModelScope.launch {
            request {
                mLocalRepository.saveResult(ocrResultBean, false)
                // Unlike the other savers, block runs inside request, after saveResult has
                // returned.
                block?.invoke()
            }
        }
    }

    /** Saves every page of [list]; [block] runs once they are stored. */
    fun updateResultList(list: List<RCOcrResultBean>, block: (() -> Unit)? = null) {
        viewModelScope.launch {
            request {
                mLocalRepository.saveResults(*list.toTypedArray())
            }
            block?.invoke()
        }
    }

}
