/*
 * Serves a list of fragments to a pager through FragmentStatePagerAdapter, which saves and
 * destroys the state of pages that move out of range. Only the current page is resumed (behavior
 * 1).
 */
package app.ocr.scan.ui.adapter

import android.annotation.SuppressLint

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import androidx.fragment.app.FragmentStatePagerAdapter

@SuppressLint("WrongConstant")
class FragmentListPagerAdapter2(fm: FragmentManager,
                                fragmentList: List<Fragment>
) : FragmentStatePagerAdapter(fm, 1) {

    /**
     * This list is private and is never reassigned, so the set of pages is fixed for the adapter's
     * lifetime.
     */
    private var fragments: List<Fragment> = fragmentList

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * 返回 POSITION_NONE（-2），使 adapter.notifyDataSetChanged() 后页面重新创建
     */
    override fun getItemPosition(`object`: Any): Int {
        return -2
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
