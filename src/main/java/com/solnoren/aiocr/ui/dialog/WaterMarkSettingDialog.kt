/*
 * A watermark settings panel where the user picks one of five colors, edits the text, and sets
 * opacity and size with two seek bars. The chosen color index lives in an activity-scoped
 * WaterSettingViewModel, whose LiveData redraws the five swatches. The bound actions object
 * changes that index and reports each live change to the optional WaterMarkCallback. onStart fills
 * the controls once from AppSettings and the "text" argument. Confirm writes all four values back
 * to AppSettings, then calls onConfirm and dismisses; cancel, back and an outside tap report
 * onCancel.
 */
package com.solnoren.aiocr.ui.dialog

import ocr.app.ui.widget.listener.TextInputDialog
import app.main.ui.databinding.WatermarkSettingsBinding
import app.ocr.data.source.local.AppSettings
import lib.common.ui.dialog.BaseBindingDialog
import core.common.android.view.ext.setOnSeekChanged

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.solnoren.aiocr.R
import com.solnoren.aiocr.model.bean.RCWaterMarkColor
import com.solnoren.frame.base.BaseViewModel

/**
 * 水印设置弹窗
 */
class WaterMarkSettingDialog : BaseBindingDialog<WatermarkSettingsBinding>(R.layout.watermark_settings) {

    /**
     * Scoped to the host activity, so the selection is shared with that activity and outlives a
     * recreated dialog instance.
     */
    val viewModel: WaterSettingViewModel by activityViewModels()
    /**
     * Position is the color index: entry i matches swatch i in the observer, the mapping in
     * onStart, and the lookup in confirm.
     */
    val colorValues = listOf(
        RCWaterMarkColor.BLACK,
        RCWaterMarkColor.WHITE,
        RCWaterMarkColor.BLUE,
        RCWaterMarkColor.ORANGE,
        RCWaterMarkColor.RED
    )

    override fun isFullScreen(): Boolean {
        return false
    }

    override fun getDimAmount(): Float {
        return 0f
    }

    /**
     * Every call through it is null-safe, so without a callback edits are only kept by confirm
     * writing AppSettings.
     */
    var callback:WaterMarkCallback?=null

    var initialText: String=""

    /**
     * onStart runs on every restart; this flag makes the controls load their saved values only the
     * first time, so unsaved edits survive.
     */
    private var valuesFilled = false

    override fun initView() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument yields an empty string, which onStart replaces with the default text.
        initialText=arguments?.getString("text", "")?:""

    }
    override fun onStart() {
        super.onStart()
        dataBinding.setActions(actionListener)
        viewModel.selectIndex.observe(this) {
            dataBinding.blackView.setImageResource(if (it == 0) R.mipmap.select_journal else R.mipmap.shape_f5f5f5_12)
            dataBinding.whiteView.setImageResource(if (it == 1) R.mipmap.select_white else R.mipmap.shape_f5f5f5_12_line)
            dataBinding.blueView.setImageResource(if (it == 2) R.mipmap.select_blue else R.mipmap.shape_f5f5f5_12_light_blue)
            dataBinding.orangeView.setImageResource(if (it == 3) R.mipmap.select_orange else R.mipmap.shape_f5f5f5_12_orange)
            dataBinding.redView.setImageResource(if (it == 4) R.mipmap.select_red else R.mipmap.shape_f5f5f5_12_red)
        }
        // Any stored color other than the first four maps to index 4.
        val color = AppSettings.autoFocus
        val index = if (color == RCWaterMarkColor.BLACK) {
            0
        } else if (color == RCWaterMarkColor.WHITE) {
            1
        } else if (color == RCWaterMarkColor.BLUE) {
            2
        } else if (color == RCWaterMarkColor.ORANGE) {
            3
        } else {
            4
        }
        if (!valuesFilled) viewModel.setSelectIndex(index)
        // Only an empty string gets the default text; a whitespace-only argument is shown as is.
        if (!valuesFilled) dataBinding.contentEditText.setText(if (TextUtils.isEmpty(initialText)) getString(R.string.default_text) else initialText)
        dataBinding.alphaSeekBar.setOnSeekChanged {
            // Progress is scaled to 0..1, e.g. progress 40 on a max of 100 sends 0.4.
            callback?.onAlphaChanged(it.toFloat().div(dataBinding.alphaSeekBar.max))
        }
        if (!valuesFilled) dataBinding.alphaSeekBar.progress = AppSettings.watermarkAlpha.times(dataBinding.alphaSeekBar.max).toInt()
        // Size progress 0..30 plus an offset of 6 gives sizes 6 to 36; the same offset is undone
        // below and reapplied in confirm.
        dataBinding.sizeSeekBar.max =30
        dataBinding.sizeSeekBar.setOnSeekChanged {
            callback?.onSizeChanged(it+6f)
        }
        // A saved size of 12 sets progress 6; fractions are truncated.
        if (!valuesFilled) dataBinding.sizeSeekBar.progress = AppSettings.watermarkSize.minus(6f).toInt()
        valuesFilled = true

    }

    /** The back key and a tap outside close the panel as its cancel button does: the page is put back. */
    override fun onBackPressed(): Boolean {
        // Only a cancelable dialog reports cancel here, matching whether the back key actually
        // closes it.
        if (isDialogCancelable()) callback?.onCancel()
        return super.onBackPressed()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        callback?.onCancel()
    }

    companion object {
        const val DEFAULT_SELECT_INDEX = 0

    }

    /**
     * actions
     */
    var actionListener: WaterMarkActions = object : WaterMarkActions {
        // Each selector sets the index first, so the swatches redraw, then sends the color at that
        // same index.
        override fun onRedSelected() {
            viewModel.setSelectIndex(4)
            callback?.onColorSelected(colorValues[4])
        }

        override fun confirm() {
            // All four settings are persisted before the callback fires, so onConfirm can read
            // them from AppSettings.
            AppSettings.watermarkText = dataBinding.contentEditText.text.toString().trim()
            AppSettings.watermarkAlpha = dataBinding.alphaSeekBar.progress.toFloat().div(dataBinding.alphaSeekBar.max)
            AppSettings.watermarkSize = dataBinding.sizeSeekBar.progress.toFloat()+6
            // Stores the selected color's constant, not its index, which onStart maps back on the
            // next opening.
            AppSettings.autoFocus = colorValues[viewModel.selectIndex.value!!]
            callback?.onConfirm(dataBinding.contentEditText.text.toString().trim())
            dismissSafely()
        }

        override fun onCancelClicked() {
            callback?.onCancel()
            dismissSafely()
        }

        override fun onBlackSelected() {
            viewModel.setSelectIndex(0)
            callback?.onColorSelected(colorValues[0])

        }

        override fun onWhiteSelected() {
            viewModel.setSelectIndex(1)
            callback?.onColorSelected(colorValues[1])

        }

        override fun onBlueSelected() {
            viewModel.setSelectIndex(2)
            callback?.onColorSelected(colorValues[2])
        }

        override fun onOrangeSelected() {
            viewModel.setSelectIndex(3)
            callback?.onColorSelected(colorValues[3])
        }

        override fun onEditContent() {
            // The editor starts with the trimmed current text; a confirmed result both fills the
            // field and is reported live. Being shown on the child manager ties it to this dialog.
            val wp = TextInputDialog.newInstance(this@WaterMarkSettingDialog.dataBinding.contentEditText.text.toString().trim())
            wp.setListener(object : TextInputDialog.OnTextConfirmListener {
                override fun onTextConfirmed(text: String) {
                    callback?.onTextChanged(text)
                    dataBinding.contentEditText.setText(text)
                }
            })
            wp.show(childFragmentManager, "edit_content")
        }
    }


    interface WaterMarkActions {
        fun onBlackSelected()
        fun onCancelClicked()
        fun onRedSelected()
        fun onWhiteSelected()
        fun onBlueSelected()
        fun onOrangeSelected()
        fun onEditContent()
        fun confirm()
    }

    interface WaterMarkCallback {
        fun onAlphaChanged(alpha: Float)
        fun onColorSelected(color: Int)
        fun onSizeChanged(size: Float)
        fun onTextChanged(text: String)
        fun onConfirm(text: String)
        fun onCancel()
    }

    /**
     * Holds only the selected color index, written through setSelectIndex and observed read-only
     * via selectIndex.
     */
    class WaterSettingViewModel : BaseViewModel() {

        val mutableSelectIndex = MutableLiveData<Int>()
        val selectIndex: LiveData<Int> = mutableSelectIndex
        fun setSelectIndex(index: Int) {
            mutableSelectIndex.value = index
        }
    }
}
