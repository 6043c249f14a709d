/*
 * Keeps the stroke list scrolling upward by reposting itself on the fragment's root view; if
 * rootView is null the loop stops.
 */
package app.ocr.main.ui.fragment

import com.solnoren.aiocr.ui.fragment.RCSetSignFragment

/**
 * 这个类是一个自动滚动任务，每次执行都将列表向上滚动15像素，并在10毫秒后再次投递自己。
 */
class AutoScrollRunnable(val fragment: RCSetSignFragment) : Runnable {
    override fun run() {
        fragment.mDataBinding.strokeList.scrollBy(0, -15)
        fragment.rootView?.postDelayed(this, 10L)
    }

}
