/*
 * Host callbacks for the OCR check pages: fetching a page's OCR result, reporting select-all state
 * and registering attached text fragments.
 */
package BelveDex.aXdWrEkr.bjWlay.FApjEZL.BelveDex.ocrcheck

import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.ui.fragment.ocr.CheckOcrTextFragment

interface OcrCheckCallback {
    fun getOcrResult(position: Int): RCOcrResultBean
    fun setSelectAllState(selected: Boolean)
    fun onOcrTextFragmentAttached(fragment: CheckOcrTextFragment)
}
