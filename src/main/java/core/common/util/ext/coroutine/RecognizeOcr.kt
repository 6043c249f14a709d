package core.common.util.ext.coroutine

import app.ocr.data.source.remote.OcrResultApi
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.model.bean.RCOcrType

/**
 * The pages of the PDF at [path] (opened with [pwd]) as results of [ocrType], their images kept
 * under [recordName] ([OcrResultApi.recognizeByType]).
 */
suspend fun recognizeOcr(
    repository: OcrResultApi,
    ocrType: RCOcrType,
    path: String,
    pwd: String,
    recordName: String
): List<RCOcrResultBean> =
    repository.recognizeByType(ocrType, path, pwd, recordName, null).orEmpty().filterNotNull()
