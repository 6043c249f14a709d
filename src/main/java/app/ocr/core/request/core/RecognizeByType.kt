package app.ocr.core.request.core

import app.ocr.data.source.remote.OcrResultApi
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType

/** Recognises one page as [ocrType] (its own type unless given) through [OcrResultApi.fetchOcrResult]. */
suspend fun OcrResultApi.recognizeByType(
    bean: RCOcrResultBean,
    needDownload: Boolean,
    ocrType: RCOcrType = bean.ocrType
): RCOcrResultBean {
    bean.ocrType = ocrType
    return fetchOcrResult(bean, needDownload)
}
