/*
 * LiveData observer that, for each tab value, first runs the OCR tab handler when the button is in
 * OCR state, then passes the tab to tabChange.
 */
package ocr.ui.widget.helper.view

import androidx.lifecycle.Observer

import com.solnoren.aiocr.ui.view.OcrToggleButton

class TabChangeObserver<T>(val toggleButton: OcrToggleButton) : Observer<T> {
    override fun onChanged(value: T) {
        val tab = value as OcrToggleButton.Tab?
        if (toggleButton.state == OcrToggleButton.State.OCR) {
            OcrToggleButton.handleOcrTab(toggleButton)
        }
        // The value must be a non-null Tab, because the cast and !! throw otherwise.
        toggleButton.tabChange?.invoke(tab!!)
    }

}
