/*
 * Switches the control panel between the batch-selection layout and the normal layout when the
 * mode flag changes, then stores the flag in the image view model and refreshes its list. In
 * selection mode the title shows the selected count. The check button reads cancel-all only when
 * every visible item is selected. In normal mode the record name returns as the title.
 */
package com.solnoren.aiocr.ui.fragment

import android.graphics.Color
import mapsdk.internal.maps.offline.download.ViewVisibilityUtils
import app.main.ui.databinding.ControlPanelBinding2
import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCOcrType

/**
 * 进入或退出批量选择模式时更新标题栏和按钮
 */
class SelectAllHandler(
    private val controlPanel: ControlPanelBinding2,
    private val fragment: MultipleImageOcrFragment
) : Function1<Boolean, Unit> {
    override fun invoke(isSelectAll: Boolean) {
        if (isSelectAll) {
            controlPanel.tvMiddle.text = String.format(
                fragment.getString(R.string.select_office),
                fragment.imageVm.selectedBeans.size.toString()
            )
            // Example: 3 selected of 3 visible marks the button selected with cancel-all and keeps
            // the header opaque; 2 of 3 shows select-all and dims the header to 0.3.
            if (fragment.imageVm.selectedBeans.size == fragment.imageVm.getVisibleCount()) {
                fragment.binding.btnCheck.isSelected = true
                fragment.binding.btnCheck.setText(R.string.cancel_all)
                controlPanel.headerLayout.alpha=1f
            } else {
                fragment.binding.btnCheck.isSelected = false
                fragment.binding.btnCheck.setText(R.string.select_all)
                controlPanel.headerLayout.alpha=0.3f
            }
            ViewVisibilityUtils.setVisible(controlPanel.btnBack, false)
            ViewVisibilityUtils.setVisible(controlPanel.btnCancel, true)
            ViewVisibilityUtils.setVisible(controlPanel.btnCheck, true)
            ViewVisibilityUtils.setVisible(controlPanel.tvPrompt, false)
            ViewVisibilityUtils.setVisible(controlPanel.btnManager, false)
            ViewVisibilityUtils.setVisible(controlPanel.clBtnRemove, true)
            ViewVisibilityUtils.setVisible(controlPanel.clBtnAdd, false)
            ViewVisibilityUtils.setTextColor(controlPanel.tvMiddle, Color.WHITE)
        } else {
            controlPanel.tvMiddle.text = fragment.recordBean!!.recordName
            ViewVisibilityUtils.setVisible(controlPanel.btnBack, true)
            ViewVisibilityUtils.setVisible(controlPanel.btnCancel, false)
            ViewVisibilityUtils.setVisible(controlPanel.btnCheck, false)
            ViewVisibilityUtils.setVisible(controlPanel.tvPrompt, true)
            // The manager button appears only for records whose type is not UserManual.
            ViewVisibilityUtils.setVisible(
                controlPanel.btnManager,
                fragment.recordBean!!.ocrType != RCOcrType.UserManual
            )
            ViewVisibilityUtils.setVisible(controlPanel.clBtnRemove, false)
            ViewVisibilityUtils.setVisible(controlPanel.clBtnAdd, true)
            controlPanel.headerLayout.alpha=1f
            // UserManual records skip this, so their title keeps the white color set on entering
            // selection mode.
            if (fragment.recordBean!!.ocrType != RCOcrType.UserManual) {
                ViewVisibilityUtils.setTextColor(controlPanel.tvMiddle, controlPanel.tvMiddle.context.getColor(R.color.color_00BBE4))
            }
        }
        fragment.imageVm.let {
            it.selectMode = isSelectAll
            // updateList receives the inverse flag, true when leaving selection mode.
            it.updateList(!isSelectAll)
        }
    }
}
