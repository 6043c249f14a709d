/*
 * Switches a detail page between two panes when a tab is selected: tab 0 shows the left pane, and
 * any other tab shows the right. Selecting tab 0 also stops audio or video playback through each
 * player's own play control. For voice-to-text records, the copy and translate buttons follow the
 * left pane's visibility. Each selection is reported to the analytics auto-track helper.
 */
package app.ocr.main.ui.fragment

import app.main.ui.databinding.DetailPageBinding
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils
import com.google.android.material.tabs.TabLayout
import com.solnoren.aiocr.model.bean.RCOcrRecordBean
import com.solnoren.aiocr.model.bean.RCOcrType
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class TabSwitchListener(val binding: DetailPageBinding, val record: RCOcrRecordBean):
    TabLayout.OnTabSelectedListener {

    @SensorsDataInstrumented
    override fun onTabSelected(tab: TabLayout.Tab) {
        val nextLeft = tab.position == 0
        ViewVisibilityUtils.setVisible(binding.flLeft,
            nextLeft)
        ViewVisibilityUtils.setVisible(binding.flRight,
            !nextLeft)
        if (nextLeft) { //关闭音频播放
            if (binding.audioPlayer.isPlaying) {
                // Playback is stopped through the control's click handler, and only when isPlaying
                // reports true.
                binding.audioPlayer.playControl.performClick()
            }
            if (binding.videoPlayer.isPlaying) {
                binding.videoPlayer.playControl.performClick()
            }
        }

        // For other OCR types the copy and translate buttons keep their current visibility.
        if (record.ocrType == RCOcrType.VideoVoice2Text || record.ocrType == RCOcrType.ImportAudio2Text) {
            ViewVisibilityUtils.setVisible(binding.btnCopy,
                nextLeft)
            ViewVisibilityUtils.setVisible(binding.btnTranslate,
                nextLeft)
        }
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
