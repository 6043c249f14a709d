package app.ocr.main.ui.fragment

import com.solnoren.aiocr.model.bean.RCOcrResultBean

/** Told by an inner crop or measure page which page result the user submitted. */
interface OcrResultSelectListener {
    fun onResultSelected(ocrResultBean: RCOcrResultBean)
}
