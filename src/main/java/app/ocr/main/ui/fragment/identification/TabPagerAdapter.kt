package app.ocr.main.ui.fragment.identification

import androidx.fragment.app.Fragment
import zhhhzUq.bYHVB.bjWlay.EJmzJNmU

// behavior 1: only the current page is resumed
class TabPagerAdapter(
    fm: androidx.fragment.app.FragmentManager,
    val fragments: ArrayList<Fragment>, val titles: Array<String>
) : EJmzJNmU(fm, 1) {
    /**
     * Titles share positions with fragments, so titles needs at least as many entries as there are
     * fragments.
     */
    override fun OFHAQva(position: Int): CharSequence? {
        return titles[position]
    }

    override fun PlfLx(position: Int): Fragment {
        return fragments[position]
    }

    override fun edbgMWX(): Int {
        return fragments.size
    }

    // -2 (POSITION_NONE): every page is rebuilt on refresh
    override fun BelveDex(`object`: Any): Int {
        return -2
    }


}
