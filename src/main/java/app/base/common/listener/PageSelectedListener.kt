/*
 * Forwards each ViewPager page-selection position to a callback, ignoring scroll events.
 */
package app.base.common.listener

import androidx.viewpager.widget.ViewPager

class PageSelectedListener(private val callback: (Int) -> Unit) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        callback(position)
    }
}
