/*
 * A ViewPager2 adapter with one erase page per OCR result. The page count follows results, and
 * each page fragment gets its result as a Parcelable under the key "result" in its arguments.
 */
package app.ocr.main.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.solnoren.aiocr.model.bean.RCOcrResultBean
import com.solnoren.aiocr.ui.fragment.EraseChildFragment

class ErasePagerAdapter
(fragment: Fragment, val results: List<RCOcrResultBean>) : FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = results.size

    override fun createFragment(position: Int): Fragment {
        return EraseChildFragment().apply {
            arguments = Bundle().apply {
                putParcelable("result", results[position])
            }
        }
    }
}
