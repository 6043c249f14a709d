/*
 * Selects or clears all OCR results and fetches one by index, which may be null.
 */
package app.ocr.main.ui.fragment

import com.solnoren.aiocr.model.bean.RCOcrResultBean

interface OcrResultSource {
    fun setAllSelected(selected: Boolean)

    fun getItem(index: Int): RCOcrResultBean?
}
