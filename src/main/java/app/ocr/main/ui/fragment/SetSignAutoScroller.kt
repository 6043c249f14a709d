package app.ocr.main.ui.fragment

import com.solnoren.aiocr.ui.fragment.RCSetSignFragment

// Scrolls the stroke list by 15px and reschedules itself every 10ms.
class SetSignAutoScroller(val fragment:RCSetSignFragment):Runnable {
    override fun run() {
        fragment.mDataBinding.run {
            strokeList.scrollBy(0,15)
        }
        // Posting itself again keeps the scroll going until its callbacks are removed from the
        // handler.
        fragment.getScrollHandler().postDelayed(this,10)
    }
}
