package com.solnoren.aiocr.model.repository.impl

import com.library.base.utils.text.getFirstSpell
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.solnoren.aiocr.model.local.BitmapUtils
import com.solnoren.aiocr.model.local.LocalHelper

/**
 * Steps run in order: compress to 720, filter, rotate, then crop. This way the crop points apply
 * to the rotated orientation.
 */
suspend fun LocalRepositoryImpl.saveImage(
    resultBean: RCOcrResultBean,
    isCreateRecord: Boolean
): RCOcrRecordBean {
    val oriBitmap =
        BitmapUtils.getCompressBitmapFromPath(resultBean.originalFile, 720)
    val filterBitmap =
        BitmapUtils.filterBitmap(oriBitmap, resultBean.filter, resultBean.customFilter)
    val rotateBitmap =
        BitmapUtils.rotateBitmap(filterBitmap, resultBean.rotate)
    val points =
        BitmapUtils.getCropPoints(rotateBitmap, resultBean.isCropAll, resultBean.points)
    val cropBitmap =
        BitmapUtils.cropBitmap(rotateBitmap, points)
    val file = localService.saveBitmap(cropBitmap)
    resultBean.cropFile = file.absolutePath

    var recordBean: RCOcrRecordBean? = null
    if (isCreateRecord) {
        recordBean = RCOcrRecordBean(
            if (resultBean.ocrType == RCOcrType.UserManual) {
                resultBean.ocrType.des
            } else {
                LocalHelper.formatRecordName(resultBean.ocrType.des)
            },
            resultBean.ocrType,
            resultBean.langType,
            cropFile = file.absolutePath,
            pageCount = 1
        )
        // Set before insertOcrResults, so the stored result links to the new record.
        resultBean.recordId = recordBean.id
    }

    recordBean?.apply {
        updateTime = System.currentTimeMillis()
        firstLetter = getFirstSpell(this.recordName)
        recordDao.insert(this)
        this.addOcrResultBean(resultBean)
    }
    ocrResultDao.insertOcrResults(resultBean)
    // Without a new record this returns an empty RCOcrRecordBean, never null.
    return recordBean ?: RCOcrRecordBean()
}
