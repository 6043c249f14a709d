/*
 * Refreshes the watermark's capture time every two seconds. It formats the current clock,
 * refreshes item 1 and reposts itself on the fragment's handler.
 */
package app.ocr.main.ui.fragment

import com.solnoren.aiocr.ui.fragment.WaterBrandEditFragment

class TimeTicker(val fragment: WaterBrandEditFragment) : Runnable {

    override fun run() {
        val format = fragment.mTimeFormat
            .format(System.currentTimeMillis())
        fragment.mBrandConfig.takeTime.value = format
        fragment.mBrandItemVm.refreshItem(1)
        fragment.mHandler.postDelayed(this, 2000)
    }

}
