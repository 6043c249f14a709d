/*
 * A full-width popup holds camera settings: three delay rows, three orientation rows, three
 * switches, a close button and a cache-clear row. In init, each row and switch gets a listener
 * object that receives this dialog, and then the current state is painted from Preferences. Rows
 * are addressed by their index in delayButtons and directButtons. selectOption keeps the shown
 * text and the single selected row in step. The switches named autoSwitch, vibrateSwitch and
 * soundSwitch stand for grid lines, auto crop and auto capture.
 */
package com.solnoren.aiocr.ui.dialog

import ocr.app.ui.widget.listener.AutoCaptureSwitchListener
import ocr.app.ui.widget.listener.CacheClearClickListener
import ocr.app.ui.widget.listener.CameraAutoFrameCheckListener
import ocr.app.ui.widget.listener.CameraOrientationClickListener
import ocr.app.ui.widget.listener.DelayOptionClickListener
import ocr.app.ui.widget.listener.GridLineCheckedListener
import app.main.ui.databinding.SettingsBinding
import app.ocr.data.source.local.AppSettings as Preferences
import app.base.views.dialog.BaseBindingPopup
import core.common.android.view.ext.onClick
import com.solnoren.aiocr.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

class CameraSettingDialog(context: Context) : BaseBindingPopup<SettingsBinding>(
    LayoutInflater.from(context).inflate(
        R.layout.dialog_camera_setting, null
    ), true
) {
    /**
     * These nullable hooks stay null until something outside assigns them, and this class never
     * calls them itself.
     */
    var onDelayChanged: ((Int) -> Unit)? = null
    var onGridLineChanged: ((Boolean) -> Unit)? = null
    var onDirectChanged: ((Int) -> Unit)? = null
    var onAutoTakeChanged: ((Boolean) -> Unit)? = null
    var onAutoCropChanged: ((Boolean) -> Unit)? = null
    /**
     * This list's order defines the index given to each row's click listener and the meaning of
     * Preferences.orientationMode.
     */
    private val mDirectBtnList: Lazy<ArrayList<RelativeLayout>> = lazy {
        arrayListOf(
            mDataBinding.fourthRow,
            mDataBinding.fifthRow,
            mDataBinding.sixthRow
        )
    }
    /**
     * Index 0 is thirdRow, 1 is firstRow and 2 is secondRow. This order, not the layout order,
     * sets the index each row passes to DelayOptionClickListener and the meaning of
     * Preferences.delayLevel.
     */
    private val mDelayBtnList: Lazy<ArrayList<RelativeLayout>> = lazy {
        arrayListOf(
            mDataBinding.thirdRow,
            mDataBinding.firstRow,
            mDataBinding.secondRow
        )
    }

    init {
        width = RelativeLayout.LayoutParams.MATCH_PARENT
        height = RelativeLayout.LayoutParams.WRAP_CONTENT
        // delayButtons and directButtons are declared below init, but they are plain getters over
        // lazies declared above, so they already resolve here.
        for ((index, button) in delayButtons.withIndex()) {
            button.setOnClickListener(DelayOptionClickListener(this, index))
        }
        for ((index, button) in directButtons.withIndex()) {
            button.setOnClickListener(CameraOrientationClickListener(this, index))
        }
        mDataBinding.autoSwitch.setOnCheckedChangeListener(GridLineCheckedListener(this))
        mDataBinding.vibrateSwitch.setOnCheckedChangeListener(CameraAutoFrameCheckListener(this))
        mDataBinding.soundSwitch.setOnCheckedChangeListener(AutoCaptureSwitchListener(this))
        // Preferences.delayLevel must be within 0..2, or this list lookup throws
        // IndexOutOfBoundsException while the dialog is being built.
        selectOption(
            delayButtons,
            delayButtons[Preferences.delayLevel],
            mDataBinding.valueText
        )
        // Preferences.orientationMode has the same 0..2 range requirement.
        selectOption(
            directButtons,
            directButtons[Preferences.orientationMode],
            mDataBinding.summaryText
        )
        // The listeners are attached above, so any switch whose stored value differs from its
        // layout state fires its listener during this step.
        mDataBinding.autoSwitch.isChecked = Preferences.gridLineVisible
        mDataBinding.vibrateSwitch.isChecked = Preferences.autoCrop
        mDataBinding.soundSwitch.isChecked = Preferences.autoTakePhoto
        // A switch set to the state it already has calls no listener, so its word is written here.
        mDataBinding.footerText.text = if (Preferences.gridLineVisible) "打开" else "关闭"
        mDataBinding.detailText.text = if (Preferences.autoCrop) "打开" else "关闭"
        mDataBinding.hintText.text = if (Preferences.autoTakePhoto) "打开" else "关闭"
        mDataBinding.closeButton.onClick {  dismiss() }
        // The cache-clear listener is built from the context, not from this dialog.
        mDataBinding.labelText.setOnClickListener(
            CacheClearClickListener(
                context
            )
        )
    }

    val directButtons: ArrayList<RelativeLayout>
        get() = mDirectBtnList.value

    val delayButtons: ArrayList<RelativeLayout>
        get() = mDelayBtnList.value

    // Shows the chosen option's tag as text and marks only that option as selected.
    fun selectOption(list: List<View>, view: View, textView: TextView) {
        // A row without a tag clears the text instead of showing a null value.
        textView.text = view.tag?.toString() ?: ""
        for (optionView in list) {
            // View does not override equals, so this compares identity and selects only the passed
            // view.
            optionView.isSelected = (optionView == view)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
