package com.solnoren.aiocr.ui.dialog

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import app.ocr.data.source.local.AppSettings
import com.solnoren.aiocr.model.bean.RCMask

/**
 * 水印设置：edits the text watermark (an [RCMask]) of a page in the watermark settings panel
 * ([WaterMarkSettingDialog]). [onMaskChanged] gets (mask, save, closed): each change in the panel
 * previews the edited mask (save false), confirm hands it over to be kept (save true) and then
 * reports it once more as the panel closes (closed true); cancel reports the mask the panel was
 * opened with, closed. The mask keeps [scale], the scale of the page it is drawn on.
 */
class PdfWaterMarkSettingDialog(
    private val activity: AppCompatActivity,
    private val scale: Float,
    private val onMaskChanged: (mask: RCMask?, save: Boolean, closed: Boolean) -> Unit
) : WaterMarkSettingDialog.WaterMarkCallback {

    private var original: RCMask? = null
    private var editing = RCMask()

    /** Opens the panel on [mask]; without one, on a new watermark with the saved settings. */
    fun setMask(mask: RCMask?) {
        original = mask
        editing = mask?.copy() ?: RCMask(
            AppSettings.watermarkText,
            AppSettings.watermarkAlpha,
            AppSettings.watermarkSize,
            AppSettings.autoFocus
        )
        editing.scale = scale
        val panel = WaterMarkSettingDialog()
        panel.arguments = bundleOf("text" to editing.text)
        panel.callback = this
        panel.show(activity.supportFragmentManager, "pdf_water_mark")
        onMaskChanged(editing, false, false)
    }

    fun showWithMask(mask: RCMask?) = setMask(mask)

    override fun onAlphaChanged(alpha: Float) {
        editing.alpha = alpha
        onMaskChanged(editing, false, false)
    }

    override fun onColorSelected(color: Int) {
        editing.textColor = color
        onMaskChanged(editing, false, false)
    }

    override fun onSizeChanged(size: Float) {
        editing.textSize = size
        onMaskChanged(editing, false, false)
    }

    override fun onTextChanged(text: String) {
        editing.text = text
        onMaskChanged(editing, false, false)
    }

    override fun onConfirm(text: String) {
        editing.text = text
        onMaskChanged(editing, true, false)
        onMaskChanged(editing, false, true)
    }

    override fun onCancel() {
        onMaskChanged(original, false, true)
    }
}
