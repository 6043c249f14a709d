package app.ocr.main.ui.fragment

import app.main.ui.databinding.MainPanelBinding
import androidx.viewpager2.widget.ViewPager2
import com.solnoren.aiocr.ui.fragment.ErasePageResultFragment

class ErasePageChangeListener(
        private val fragment: ErasePageResultFragment
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        fragment.binding.run {
            (this as MainPanelBinding).run {
                // Assigning only when the index differs avoids a redundant page change on
                // secondaryPager when it already shows this page.
                if (secondaryPager.currentItem != position) {
                    secondaryPager.currentItem = position
                }

                // This is a 1-based counter: position 2 of 5 results shows "3/5". With no record
                // or result list, the total falls back to position + 1.
                labelText.text =
                        "${position + 1}/${fragment.record?.ocrResult?.size ?: position + 1}"
            }
        }
    }
}
