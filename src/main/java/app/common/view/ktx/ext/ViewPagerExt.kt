package app.common.view.ktx.ext

import androidx.viewpager.widget.ViewPager

/** Registers [listener] for this pager's page changes. */
fun ViewPager.setupPageChange(listener: ViewPager.OnPageChangeListener) = addOnPageChangeListener(listener)
