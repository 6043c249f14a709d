package common.base.ext.util.ktx

import app.ocr.data.source.remote.FileSizeRepository
import com.solnoren.aiocr.model.bean.RCOcrRecordBean

/** Stores [record] as it is: a new record is inserted, a known one (same id) replaced. */
suspend fun FileSizeRepository.insertOrUpdateRecord(record: RCOcrRecordBean): RCOcrRecordBean =
    saveRecord(record)
