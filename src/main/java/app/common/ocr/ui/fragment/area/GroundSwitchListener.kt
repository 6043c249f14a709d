/*
 * On each ground-switch toggle, registers the fragment's dialogs, sets the inner fragment's mode
 * to groundOn when checked or groundOff otherwise, then resets its measurement under the new mode.
 */
package app.common.ocr.ui.fragment.area

import com.bravotra.mesurecore.bean.MeasureMode
import com.solnoren.aiocr.ui.fragment.area.AutoMeasureFragment
import com.solnoren.aiocr.ui.view.SpringSwitchButton

class GroundSwitchListener(
    val fragment: AutoMeasureFragment
) : SpringSwitchButton.OnSwitchListener {

    override fun onSwitch(checked: Boolean) {
        // 注册对话框等资源
        fragment.registerDialogs()

        // 获取内部的测量片段，并更新测量模式
        fragment.mFragment.measureMode =
            if (checked) MeasureMode.groundOn else MeasureMode.groundOff

        // 重置测量状态
        fragment.mFragment.resetMeasure()
    }
}
