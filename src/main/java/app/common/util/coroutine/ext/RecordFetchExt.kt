package app.common.util.coroutine.ext

import app.ocr.data.source.remote.FileSizeRepository
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.frame.exception.AppException

/** The stored record [id] with all its pages; a missing record fails the call. */
suspend fun FileSizeRepository.getRecord(id: String): RCOcrRecordBean =
    getRecordById(id) ?: throw AppException("记录不存在")

/** [getRecord] under the name the erase result page calls. */
suspend fun FileSizeRepository.fetchRecord(id: String): RCOcrRecordBean = getRecord(id)
