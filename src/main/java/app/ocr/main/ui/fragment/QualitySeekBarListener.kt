/*
 * Turns seek bar movement into an image quality percentage. The value is stored on the fragment
 * and on every image item, and then all items are redrawn.
 */
package app.ocr.main.ui.fragment

import android.widget.SeekBar
import com.solnoren.aiocr.model.bean.ConvertImageInfo
import com.solnoren.aiocr.ui.fragment.ImageConvertFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.main.ui.databinding.SettingsFormBinding2

/**
 * Quality SeekBar Change Listener
 * 
 * Applies the seek bar's quality value to every image and refreshes them
 */
class QualitySeekBarListener(
    @JvmField val binding: SettingsFormBinding2,
    @JvmField val fragment: ImageConvertFragment
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Progress is shifted by one, so progress 0 shows 1% and progress 49 shows 50%.
        val number = progress + 1
        binding.headerText.text = "$number%"
        
        fragment.quality = number
        // Every item must be a ConvertImageInfo, or the cast throws.
        for (i in fragment.imageVm.items) {
            (i as ConvertImageInfo).quality = number
        }
        
        fragment.imageVm.notifyItemRangeChanged(0, fragment.imageVm.itemCount)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    /**
     * Only the end of a drag is reported to analytics.
     */
    @SensorsDataInstrumented
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        SensorsDataAutoTrackHelper.trackViewOnClick(seekBar)
    }
}
