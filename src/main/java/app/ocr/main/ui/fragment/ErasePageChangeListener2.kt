/*
 * Forwards each ViewPager2 page selection to EraseFragment.updatePageControls, passing the owning
 * fragment and the new page index.
 */
package app.ocr.main.ui.fragment

import androidx.viewpager2.widget.ViewPager2
import com.solnoren.aiocr.ui.fragment.EraseFragment

class ErasePageChangeListener2(
    val fragment: EraseFragment
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        EraseFragment.updatePageControls(fragment, position)
    }
}
