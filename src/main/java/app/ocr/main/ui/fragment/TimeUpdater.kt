/*
 * Each run formats the current time with the fragment's timeFormat, shows it, and stores it in the
 * watermark data: brand-style watermarks keep it in brand.takeTime, all others in waterInfo.time.
 */
package app.ocr.main.ui.fragment

import com.solnoren.aiocr.ui.dialog.WaterStyle
import com.solnoren.aiocr.ui.fragment.BaseWaterFragment

// Writes the current time into the watermark and repeats every second.
class TimeUpdater(val fragment: BaseWaterFragment<*>):Runnable {
    override fun run() {
        val currentTime=fragment.timeFormat.format(System.currentTimeMillis())
        // When getTimeView returns null, only the stored value is updated.
        fragment.getTimeView()?.text = currentTime
        if (fragment.waterInfo.style==WaterStyle.BrandWater){
            fragment.waterInfo.brand.takeTime.value=currentTime
        }else{
            fragment.waterInfo.time=currentTime
        }
        // Reposts itself on the fragment's handler, so the loop runs until this runnable is
        // removed from that handler.
        fragment.handler.postDelayed(this,1000)
    }
}
