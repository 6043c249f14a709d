package app.ocr.main.ui.fragment

import com.solnoren.aiocr.model.bean.RCOcrResultBean

/** Told by an inner crop or measure page which page result the user submitted. */
interface OcrResultSelectListener {
    fun onResultSelected(ocrResultBean: RCOcrResultBean)

    /** The inner page entered or left an editing panel (e.g. the filter dialog). */
    fun onEditModeChanged(editMode: Boolean) {}

    /** The inner page asked to close the editor. */
    fun onCloseClicked() {}

    /** A scan of the page started or stopped. */
    fun onScanStateChanged(isScanning: Boolean) {}
}
