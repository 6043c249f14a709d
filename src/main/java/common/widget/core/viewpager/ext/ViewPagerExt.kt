package common.widget.core.viewpager.ext

import androidx.viewpager.widget.ViewPager

/** Calls [onSelected] with the position of each page the pager settles on. */
fun ViewPager.addPageChangeListener(onSelected: (position: Int) -> Unit) {
    addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            onSelected(position)
        }
    })
}

/** The same listener under the name the OCR result pages use. */
fun ViewPager.setOnPageChange(onSelected: (position: Int) -> Unit) = addPageChangeListener(onSelected)
