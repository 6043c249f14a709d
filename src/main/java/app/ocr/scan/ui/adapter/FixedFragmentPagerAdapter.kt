/*
 * Serves a fixed list of ready-made fragments to a pager, one per position. Only the current page
 * is resumed (behavior 1), and pages that leave the screen are detached rather than destroyed.
 */
package app.ocr.scan.ui.adapter

import android.annotation.SuppressLint

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import androidx.fragment.app.FragmentPagerAdapter

@SuppressLint("WrongConstant")
class FixedFragmentPagerAdapter(fm: FragmentManager,
                                fragmentList: List<Fragment>
) : FragmentPagerAdapter(fm, 1) {

    /**
     * Reassigning this list does not refresh the pager by itself.
     */
    var fragments: List<Fragment> = fragmentList

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
