/*
 * Watermark dialog listener for the puzzle fragment: clear resets the button and hides the
 * layout's watermarks, while edit reopens the watermark dialog.
 */
package app.ocr.main.ui.fragment

import app.main.ui.databinding.PuzzleBinding
import com.solnoren.aiocr.ui.dialog.ClearWaterMarkDialog
import com.solnoren.aiocr.ui.fragment.RCV550PuzzleFragment

class WaterMarkClearListener(
        private val fragment: RCV550PuzzleFragment
) :
        ClearWaterMarkDialog.Listener {

    override fun clear() {
        fragment.updateWaterMarkButton(false)
        fragment.binding.run {
            (this as PuzzleBinding).apply {
                // The flag is turned off before refreshWatermarks so the refresh sees
                // showWaterMark as false.
                puzzleLayout.showWaterMark = false
                puzzleLayout.refreshWatermarks()
            }
        }
    }

    override fun edit() {
        fragment.showWaterMarkDialog()
    }
}
