package app.ocr.main.ui.fragment.identification

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter

// behavior 1: only the current page is resumed
class TabPagerAdapter(
    fm: androidx.fragment.app.FragmentManager,
    val fragments: ArrayList<Fragment>, val titles: Array<String>
) : FragmentStatePagerAdapter(fm, 1) {
    /**
     * Titles share positions with fragments, so titles needs at least as many entries as there are
     * fragments.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    // -2 (POSITION_NONE): every page is rebuilt on refresh
    override fun getItemPosition(`object`: Any): Int {
        return -2
    }


}
