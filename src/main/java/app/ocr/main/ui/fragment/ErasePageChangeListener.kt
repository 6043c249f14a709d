package app.ocr.main.ui.fragment

import app.ocr.module.databinding.ErasePageResultBinding
import androidx.viewpager2.widget.ViewPager2
import com.solnoren.aiocr.ui.fragment.ErasePageResultFragment

class ErasePageChangeListener(
        private val fragment: ErasePageResultFragment
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        fragment.binding.run {
            (this as ErasePageResultBinding).run {
                // Assigning only when the index differs avoids a redundant page change on
                // pageView when it already shows this page.
                if (pageView.currentItem != position) {
                    pageView.currentItem = position
                }

                // This is a 1-based counter: position 2 of 5 results shows "3/5". With no record
                // or result list, the total falls back to position + 1.
                labelText.text =
                        "${position + 1}/${fragment.record?.ocrResult?.size ?: position + 1}"
            }
        }
    }
}
