package app.ocr.main.ui.fragment

import com.solnoren.aiocr.ui.fragment.WaterBrandEditFragment

/**
 * Reposts itself every 2000 ms on the fragment's handler, so the time text keeps refreshing until
 * the callback is removed.
 */
class TimeTicker(val fragment: WaterBrandEditFragment) : Runnable {

    override fun run() {
        val format = fragment.timeFormat.value
            .format(System.currentTimeMillis())
        fragment.brandConfig.takeTime.value = format
        fragment.brandItemVm.refreshItem(1)
        fragment.handler.postDelayed(this, 2000)
    }

}
