/*
 * Shows a four-step video guide before AR measuring, at most until it is acknowledged once per
 * type. Each ArType maps to its own AppSettings flag, and when that flag is false the method
 * returns without showing anything. Otherwise it builds the step list and opens VideoTipDialog at
 * full width, and the dialog's callback clears the same flag.
 */
package com.solnoren.aiocr.ui.fragment.area

import androidx.appcompat.app.AppCompatActivity
import app.ocr.data.source.local.AppSettings
import ocr.app.ui.widget.listener.VideoTipsData as VideoTipData
import com.solnoren.aiocr.R
import com.solnoren.aiocr.ui.dialog.VideoTipDialog

object ArGuideUtils {
    fun showGuide(activity: AppCompatActivity, type: ArType) {
        val isShowTip = when (type) {
            ArType.Height -> AppSettings.isAreaGuideShow2
            ArType.Width -> AppSettings.isAreaGuideShow4
            ArType.Area -> AppSettings.isAreaGuideShow5
        }
        if (!isShowTip) {
            return
        }

        // Each entry holds a video asset name, a still image, a tip text and its step number, and
        // only the last step passes a fifth text argument.
        val videoTipDataList = mutableListOf(
            VideoTipData(
                "ar_guide_1.mp4",
                R.drawable.img_ar_step1,
                "请确保测量环境光线照明良好",
                1
            ),
            VideoTipData(
                "ar_guide_2.mp4",
                R.drawable.img_ar_step2,
                "请确保被测物体有纹理，以便更好识别",
                2
            ),
            VideoTipData(
                "ar_guide_3.mp4",
                R.drawable.img_ar_step3,
                "缓慢移动手机，寻找物体所在平面",
                3
            ),
            VideoTipData(
                "ar_guide_4.mp4",
                R.drawable.img_ar_step4,
                "出现白球时，即可点击添加测量点",
                4,
                "开始测量"
            )
        )
        // The flag is cleared only when the dialog invokes this callback, and until then later
        // calls show the guide again.
        VideoTipDialog(activity, videoTipDataList) {
            // Mark the guide for this type as shown
            when (type) {
                ArType.Height -> AppSettings.isAreaGuideShow2 = false
                ArType.Width -> AppSettings.isAreaGuideShow4 = false
                ArType.Area -> AppSettings.isAreaGuideShow5 = false
            }
        }.showFullWidth()
    }
}
