/*
 * Switches a result screen between its file view and its original-image view as tabs change, and
 * retitles the action text to match.
 */
package app.ocr.main.ui.fragment

import app.main.ui.databinding.MainTabBinding
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils
import com.google.android.material.tabs.TabLayout
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class ResultTabSelectedListener(
    val binding: MainTabBinding,
    val record: RCOcrRecordBean
) : TabLayout.OnTabSelectedListener {

    @SensorsDataInstrumented
    override fun onTabSelected(tab: TabLayout.Tab) {
        // Tab 0 is the file tab, which shows viewFile and flBottom and hides clImage; any other
        // tab index reverses all three.
        val selected = tab.position == 0
        ViewVisibilityUtils.setVisible(binding.viewFile, selected)
        ViewVisibilityUtils.setVisible(binding.clImage, !selected)
        ViewVisibilityUtils.setVisible(binding.flBottom, selected)
        if (selected) {
            // On the file tab the title reads export table for Image2Excel records and share now
            // for all others, while other tabs read share original image.
            binding.titleText.text =
                if (record.ocrType == RCOcrType.Image2Excel) "导出表格" else "立即分享"
        } else {
            binding.titleText.text = "分享原图"
        }
        // Reports the selection to the autotrack helper after the views are updated.
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
    }

    /**
     * Reselecting or leaving a tab does nothing, so the layout only changes on a new selection.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }
}
