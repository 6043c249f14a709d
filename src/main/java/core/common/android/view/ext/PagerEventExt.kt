package core.common.android.view.ext

import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.ViewPager
import com.jeremyliao.liveeventbus.core.Observable

/** Calls [block] with the index of each page the pager selects. */
fun ViewPager.onPageSelected(block: (Int) -> Unit) {
    addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) = block(position)
    })
}

/** Receives the bus events of this key while [owner] is active. */
fun <T> Observable<T>.observeEvent(owner: LifecycleOwner, block: (T) -> Unit) = observe(owner) { block(it) }
